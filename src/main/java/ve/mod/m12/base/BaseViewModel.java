/*
 * Lifecycle-aware view model base. UI requests such as dialogs, navigation, finish and back are
 * posted as events on UIChangeLiveData, which BaseFragment observes and carries out. Rx
 * subscriptions collect in one CompositeDisposable, cleared both when the observed owner is
 * destroyed and when the model is cleared.
 */
package ve.mod.m12.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;

/** MVVM view model base: holds the model, the view's Rx subscriptions and the UI-change events the view observes. */
public class BaseViewModel<M> extends AndroidViewModel implements DefaultLifecycleObserver {
    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";

    /**
     * model, repository, mRepository, self and e all hold the same reference given to the
     * constructor, and the one-argument constructor leaves them null.
     */
    protected M model;
    protected M repository;
    protected M mRepository;
    protected M self;
    protected M e;
    /**
     * One event set per view model; the view subscribes to each field.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.repository = model;
        this.mRepository = model;
        this.self = model;
        this.e = model;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void bindDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        // postValue lets this be called from any thread. If several values are posted before the
        // main thread runs, only the last is delivered.
        uc.showDialogEvent.postValue(title);
    }

    public void showLoading() {
        showDialog();
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.postValue(null);
    }

    public void hideLoading() {
        dismissDialog();
    }

    public void dismissLoading() {
        dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The class and bundle are packed under CLASS and BUNDLE for BaseFragment to unpack. A
        // null bundle is stored as null.
        Bundle params = new Bundle();
        params.putSerializable(CLASS, clz);
        params.putBundle(BUNDLE, bundle);
        uc.startActivityEvent.postValue(params);
    }

    public void finish() {
        uc.finishEvent.postValue(null);
    }

    public void closePage() {
        finish();
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.postValue(null);
    }

    public Application getContext() {
        return getApplication();
    }

    public Application getAppContext() {
        return getApplication();
    }

    /**
     * Hook for subclasses. It runs from the lifecycle onDestroy just before the disposables are
     * cleared.
     */
    public void onDestroy() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
        // Clearing disposes the current subscriptions but leaves the container usable for new
        // ones.
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Also cleared here, for a model that outlives its observed owner until the store clears
        // it.
        disposables.clear();
    }

    /**
     * Each UI request is a separate SingleLiveEvent field, observed one by one by BaseFragment.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Bundle> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}
