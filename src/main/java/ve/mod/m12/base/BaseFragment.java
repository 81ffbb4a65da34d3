/*
 * Fragment base that runs a fixed sequence. onCreate calls initParam, onCreateView inflates the
 * layout through data binding, and onViewCreated obtains the view model, binds it and wires its UI
 * events to fragment actions. Only then does it call netCineFuninitData and initViewObservable.
 * The dialog and the disposables live with the fragment, and onDestroy releases both.
 */
package ve.mod.m12.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** MVVM fragment base: inflates the bound layout, creates the view model and carries out its UI events. */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V netCineVarbinding;
    protected VM netCineVarviewModel;
    private ProgressDialog dialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass supplies the layout id. attachToParent is false because the fragment
        // manager adds the returned root itself.
        netCineVarbinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return netCineVarbinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A model returned by the subclass override wins. Otherwise the class is found by
        // reflection below.
        netCineVarviewModel = netCineFuninitViewModel();
        if (netCineVarviewModel == null) {
            Class modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is VM in BaseFragment<V, VM>. This reads concrete types only when the
                // subclass directly extends BaseFragment with real type arguments; otherwise
                // BaseViewModel.class stays.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            // The factory builds the class through its single-Application constructor. The
            // provider is scoped to this fragment, so the same instance returns after view
            // recreation.
            netCineVarviewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        }
        // The subclass's variable id decides which layout variable receives the model.
        netCineVarbinding.setVariable(initVariableId(), netCineVarviewModel);
        netCineVarbinding.setLifecycleOwner(this);
        // The model observes this fragment's lifecycle, so its onDestroy(owner) runs when the
        // fragment is destroyed.
        getLifecycle().addObserver(netCineVarviewModel);
        BaseViewModel.UIChangeLiveData uc = netCineVarviewModel.getUC();
        uc.showDialogEvent.observe(this, this::showDialog);
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        // Reads the CLASS and BUNDLE keys that BaseViewModel.startActivity writes; the bundle may
        // be null.
        uc.startActivityEvent.observe(this, params -> startActivity((Class<?>) params.getSerializable(BaseViewModel.CLASS), params.getBundle(BaseViewModel.BUNDLE)));
        uc.finishEvent.observe(this, v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(this, v -> requireActivity().onBackPressed());
        // Subclass setup runs only after binding and event wiring, so it can already use the model
        // and post events.
        netCineFuninitData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions added through addSubscribe are dropped here. The dialog is dismissed so it
        // does not outlive the fragment.
        disposables.clear();
        dismissDialog();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM netCineFuninitViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void netCineFuninitData() {
    }

    public void initViewObservable() {
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showDialog(String title) {
        // The dialog is created once and reused; each call only replaces the message.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext());
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The bundle's extras are copied into the intent only when a bundle is given.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
