/*
 * Gives every screen the same start-up order: read parameters, inflate the data-bound layout,
 * obtain a view model, wire its UI events, then set up views, data and observers. Each step is a
 * chain of overridable methods that ends in an empty or default method. A subclass may override
 * any name in a chain, and the rest of that chain is then skipped. The view model's event LiveData
 * drive the shared progress dialog, navigation and finishing. Subscriptions added through
 * addSubscribe are cleared when the activity is destroyed.
 */
package app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import ve.mod.m12.base.BaseViewModel;

/**
 * MVVM screen base: binds the layout, creates the view model, sets it as the binding variable and
 * carries out the view model's UI events. Each step has the names the screens override; a name
 * not overridden hands on to the next.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before the layout is inflated, so values it reads are ready for
        // initContentView. The UI-event observers need the view model, so they are registered
        // after the binding step.
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        dismissDialog();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        // The layout id comes from initContentView, which falls through getLayoutId to
        // getLayoutResId; a screen that overrides none of these passes 0.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // When initViewModel gives nothing, the class is taken from the screen's generic
        // superclass and built by the Application-aware factory. That class therefore needs a
        // constructor taking only the Application, or none at all.
        if (viewModel == null) {
            Class modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is VM in BaseActivity<V, VM>. When the direct superclass carries no type
                // arguments, modelClass stays BaseViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
        // The binding watches LiveData through this activity as lifecycle owner, and the view
        // model also receives this activity's lifecycle events.
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // All five observers follow this activity's lifecycle, so an event raised while the
        // activity is stopped is delivered when it starts again.
        uc.showDialogEvent.observe(this, this::showDialog);
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        // The event's Bundle carries the target Class under BaseViewModel.CLASS and optional
        // extras under BaseViewModel.BUNDLE.
        uc.startActivityEvent.observe(this, params -> startActivity((Class<?>) params.getSerializable(BaseViewModel.CLASS), params.getBundle(BaseViewModel.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
    }

    public int initContentView(Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    public int getLayoutId(Bundle savedInstanceState) {
        return getLayoutResId(savedInstanceState);
    }

    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    /**
     * The chain runs from initVariableId to getViewType, so by default every screen binds its view
     * model to the id that getViewType returns.
     */
    public int initVariableId() {
        return getVariableId();
    }

    public int getVariableId() {
        return getBindingVariableId();
    }

    public int getBindingVariableId() {
        return getBindingVariable();
    }

    public int getBindingVariable() {
        return getViewType();
    }

    /** BR.netCineVarviewModel, the variable every screen layout declares. */
    public int getViewType() {
        return 4;
    }

    public VM initViewModel() {
        return createViewModel();
    }

    /**
     * Returning null here hands creation to the reflection path in initViewDataBinding.
     */
    public VM createViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
        addTextWatchers();
    }

    public void addTextWatchers() {
    }

    public void initData() {
        loadData();
    }

    public void loadData() {
    }

    public void initViewObservable() {
        observeViewModel();
    }

    public void observeViewModel() {
        bindObservers();
    }

    public void bindObservers() {
    }

    /**
     * Subscriptions are held until onDestroy, where clear disposes them.
     */
    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * One dialog per activity is created on first use and reused; only its message changes between
     * calls.
     */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden, so onDestroy can call it
        // unconditionally.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showLoading(String title) {
        showDialog(title);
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
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Always uses request code 1, so onActivityResult cannot use the code to tell apart
        // results from different targets.
        startActivityForResult(intent, 1);
    }
}
