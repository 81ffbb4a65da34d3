/*
 * Binds the home screen's views to a HomeViewModel: six clickable views get the view model's
 * commands, and three views take visibility from its isLoading, loadError and loadBg observables.
 * Changes set bits in mDirtyFlags: 0x1 to 0x4 from observable listeners through onFieldChange, 0x8
 * from setNetCineVarviewModel, and 0x10 from invalidateAll. executeBindings later takes and clears
 * those bits, re-reads only the members whose masks they touch, re-registers listeners and updates
 * the matching views. Views that only carry an id are looked up through sViewsWithIds and passed
 * to the base class without binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.util.ScrollTextView;
import ve.cli.widget.pager.ContentViewPager2;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no binding expression to array slots 10 to 16, after the
        // bound views in slots 0 to 9; mapBindings fills all 17 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.iv_home_search, 11);
        sViewsWithIds.put(R.id.marqueeText, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.vp_content, 14);
        sViewsWithIds.put(R.id.img_loading, 15);
        sViewsWithIds.put(R.id.tv_empty, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots. The view order follows the base constructor, so
        // bindings[15] becomes imgLoading, bindings[0] becomes the root llHome and bindings[10]
        // becomes rlTop.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (ScrollTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (ContentViewPager2) bindings[14]
            );
        // Only views at indices 0 to 9 have their tags cleared; the id-mapped views at 10 to 16
        // are left as they are.
        this.ivDownload.setTag(null);
        this.ivLook.setTag(null);
        this.llHome.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rlHomeTopSearch.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so one full pass re-reads every
                // member. Assigning it also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 4; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 4 is the binding id of the view model variable
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.HomeViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks, so a new or null view model
            // re-reads every observable and command and moves the listeners to the new
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the updateRegistration calls for isLoading, loadError and loadBg.
        // Each handler reacts only to field id 0, the whole-value change, and otherwise returns
        // false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so bits set during
        // this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelFilterCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;
        BindingCommand viewModelLookCommand = null;
        BindingCommand viewModelStartCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadBg = null;
        ve.cli.home.vod.HomeViewModel viewModel = mNetCineVarviewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        BindingCommand viewModelDownloadCommand = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        java.lang.Boolean viewModelLoadBgGet = null;

        // Example: loadError.set(true) gives flags 0x2. 0x2 & 0x1a is non-zero, so only loadError
        // is re-read; 0x2 & 0x18 is 0, so click handlers are untouched and only mboundView8's
        // visibility changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Registers slot 0 on the current observable so its changes reach
                    // onFieldChange; a null observable drops the earlier listener.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadError
                        viewModelLoadError = viewModel.loadError;
                    }
                    updateRegistration(1, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read ViewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadBg
                        viewModelLoadBg = viewModel.loadBg;
                    }
                    updateRegistration(2, viewModelLoadBg);


                    if (viewModelLoadBg != null) {
                        // read ViewModel.loadBg.get()
                        viewModelLoadBgGet = viewModelLoadBg.get();
                    }
            }
        }
        // Commands are plain fields without listeners, so only a new view model (0x8) or a full
        // pass (0x10) re-reads them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.filterCommand
                    viewModelFilterCommand = viewModel.filterCommand;
                    // read ViewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read ViewModel.lookCommand
                    viewModelLookCommand = viewModel.lookCommand;
                    // read ViewModel.startCommand
                    viewModelStartCommand = viewModel.startCommand;
                    // read ViewModel.downloadCommand
                    viewModelDownloadCommand = viewModel.downloadCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.onClickCommand(this.ivDownload, viewModelDownloadCommand, false);
            ViewBindingAdapters.onClickCommand(this.ivLook, viewModelLookCommand, false);
            // searchCommand is attached to both mboundView2 and rlHomeTopSearch, so either view
            // triggers the same command.
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelSearchCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelStartCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlHomeTopSearch, viewModelSearchCommand, false);
            ViewBindingAdapters.onClickCommand(this.tvFilter, viewModelFilterCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // These Boolean values may be null, either from a null view model or from the
            // observable itself; isVisible receives them unchanged.
            ViewBindingAdapters.isVisible(this.mboundView6, viewModelLoadBgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView7, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView8, viewModelLoadErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.loadError
        flag 2 (0x4L): viewModel.loadBg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
