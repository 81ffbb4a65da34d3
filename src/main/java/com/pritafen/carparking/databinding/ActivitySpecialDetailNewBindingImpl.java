/*
 * Binds a SpecialDetailViewModel to a detail screen. A back image and a retry button are wired to
 * the model's commands, and three sections show or hide with loadEmpty, loadError and
 * isVideoResultLoading. A toolbar title follows moduleName, and a RecyclerView is fed from
 * observableList through itemBinding. Setting the model, or a change in any of its five observed
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and re-reads only the parts whose bits are set. updateRegistration
 * keeps one listener per observable slot, so fields of a replaced model stop driving the views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import app.widget.HeaderView;

public class ActivitySpecialDetailNewBindingImpl extends ActivitySpecialDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by layout id and given slots 8 to 13.
        // Slots 0 to 7 hold the views with expressions, slot 2 being sortToolbarTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortToolbar, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.img_loading1, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.header, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public ActivitySpecialDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13 from both groups of views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It matches registration ids 0 to 4 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (HeaderView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker from each view; the view stays
        // reachable through its final field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.sortToolbarTitle.setTag(null);
        // setRootTag ties this binding to the root view so a later lookup on that root finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every section in executeBindings tests a mask that
                // includes 0x40, so a full invalidate rebinds everything. The layout-manager step
                // tests 0x40 alone, so it runs only after this call.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by the constructor's
            // invalidateAll; sIncludes is null, so there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same variable id passed to notifyPropertyChanged below. Any other id changes
        // nothing and returns false, so the caller can tell this layout has no such variable.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.SpecialDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.SpecialDetailViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the 0x40-only layout-manager step. A new model, or
            // null, therefore re-reads commands, list, title and all three visibilities. Example:
            // with flags 0x20, 0x20 & 0x68 is nonzero, so mboundView4 is recomputed from the new
            // loadError.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row collapse into one bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loadEmpty, 1 observableList, 2
        // moduleName, 3 loadError, 4 isVideoResultLoading. Each handler sets bit 1 << localFieldId
        // and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ve.cli.viewmodel.VideoCardViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelModuleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVideoResultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the flag;
        // any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ve.cli.viewmodel.VideoCardViewModel> ViewModelObservableList, int fieldId) {
        // Any list content change arrives as fieldId 0. Setting 0x2 reruns setAdapter, whose mask
        // 0x62 includes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleName(androidx.databinding.ObservableField<java.lang.String> ViewModelModuleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoResultLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoResultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that lands during the
        // bind sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadEmptyGet = null;
        BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableList<ve.cli.viewmodel.VideoCardViewModel> viewModelObservableList = null;
        java.lang.String viewModelModuleNameGet = null;
        BindingCommand viewModelBackCommand = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        java.lang.Boolean viewModelIsVideoResultLoadingGet = null;
        ItemBinding viewModelItemBinding = null;
        // The model is read once so every section works on the same instance, even if the setter
        // runs on another thread meanwhile.
        ve.cli.viewmodel.SpecialDetailViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelModuleName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoResultLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;

        // 0x7f covers all seven flags. With none set, every local stays null and every later mask
        // test fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is set (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.B
                        viewModelRetryCommand = viewModel.retryCommand;
                        // read viewModel.A
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // The item binding and the list are read together because setAdapter needs both; bit
            // 0x2 joins the mask so a list content change refreshes the adapter.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.z
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.y
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registering slot 1 even with a null list drops the listener left on the
                    // previous model's list.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s
                        viewModelLoadEmpty = viewModel.loadEmpty;
                    }
                    updateRegistration(0, viewModelLoadEmpty);


                    // The value stays null if either the model or the field is null, and that null
                    // is passed on to isVisible unchanged.
                    if (viewModelLoadEmpty != null) {
                        // read viewModel.s.get()
                        viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.k
                        viewModelModuleName = viewModel.moduleName;
                    }
                    updateRegistration(2, viewModelModuleName);


                    if (viewModelModuleName != null) {
                        // read viewModel.k.get()
                        viewModelModuleNameGet = viewModelModuleName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.q
                        viewModelLoadError = viewModel.loadError;
                    }
                    updateRegistration(3, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.q.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.r
                        viewModelIsVideoResultLoading = viewModel.isVideoResultLoading;
                    }
                    updateRegistration(4, viewModelIsVideoResultLoading);


                    if (viewModelIsVideoResultLoading != null) {
                        // read viewModel.r.get()
                        viewModelIsVideoResultLoadingGet = viewModelIsVideoResultLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The third argument is false for both buttons; both handlers are replaced together
            // whenever the model changes.
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView6, viewModelIsVideoResultLoadingGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A fresh linear layout manager is set only on the 0x40 bit, so swapping the model
            // keeps the current manager.
            RecyclerViewBindings.setLayoutManager(this.mboundView7, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter gets the current item binding and list each time bit 0x2, 0x20 or 0x40
            // is set; with a null model both arrive as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // sortToolbarTitle is the slot-2 view held by the base class. A null model or
            // moduleName passes null text.
            TextViewBindingAdapter.setText(this.sortToolbarTitle, viewModelModuleNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each visibility is recomputed only when its own bit, 0x20 or 0x40 is set. For
            // example, a loadError change alone (0x8) touches only mboundView4.
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelLoadErrorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView3, viewModelLoadEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadEmpty
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.moduleName
        flag 3 (0x8L): viewModel.loadError
        flag 4 (0x10L): viewModel.isVideoResultLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
