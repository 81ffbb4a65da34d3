/*
 * Keeps one completed-download row in step with a DownloadItemViewModel: a check box, a title, a
 * size label, a cover image, and a check layout whose visibility follows the select mode of the
 * view model's context. Each input owns a bit in mDirtyFlags: the view model itself, its
 * selectedState and sizeText fields, and the context's selectMode. A setter or an observable
 * change sets the matching bit and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The check box also writes
 * back, because user toggles flow through an inverse listener into selectedState.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.DownloadItemViewModel;

/**
 * Dirty bits are 0x1 selectedState, 0x2 sizeText, 0x4 context selectMode, 0x8 the view model
 * reference and 0x10 a full invalidation. Every update mask in executeBindings includes 0x10, so a
 * pending full invalidation alone refreshes every view.
 */
public class ItemDownloadCompleteSecondBindingImpl extends ItemDownloadCompleteSecondBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id lookups, so
     * every bound view comes from the binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Check box at binding index 2, bound in both directions to selectedState.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Title label at index 4, filled from the download entry's complete name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Size label at index 5, filled from sizeText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // state field and requery flags
    private long mDirtyFlags = -1L;
    /**
     * Inverse half of the check box binding: runs when the user toggles mboundView2 and copies
     * isChecked into the view model's selectedState. Nothing is written when no view model or no
     * selectedState is bound. Otherwise the set fires slot 0, which marks bit 0x1, so a later pass
     * pushes the same value back into the box.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of context.selectedState.get()
            //         is context.selectedState.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();

            // localize variables for thread safety
            // context
            DownloadItemViewModel context = mNetCineVarviewModel;
            // context != null
            boolean contextJavaLangObjectNull = false;
            // context.selectedState
            androidx.databinding.ObservableField<java.lang.Boolean> contextSelectPosition = null;
            // context.selectedState != null
            boolean contextSelectPositionJavaLangObjectNull = false;



            contextJavaLangObjectNull = (context) != (null);
            if (contextJavaLangObjectNull) {


                contextSelectPosition = context.selectedState;

                contextSelectPositionJavaLangObjectNull = (contextSelectPosition) != (null);
                if (contextSelectPositionJavaLangObjectNull) {




                    contextSelectPosition.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: collects the row's six views (indices 0 to 5) from the inflated
     * hierarchy and hands the array to the private constructor.
     */
    public ItemDownloadCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDownloadCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots for selectedState, sizeText and selectMode; index 1
        // becomes layoutCheck and index 3 becomes the cover image, both held by the base class.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (ve.cli.widget.image.ItemImageView) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.layoutCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.roundImage.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings fills every view and
        // attaches the check box listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 on its own is enough because every mask
                // contains it, and the initial value of -1 is replaced here before any binding
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x10 from a full invalidation, means the views still lag behind
        // the data.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.DownloadItemViewModel ViewModel) {
        // Stores the new view model without unregistering the old observables; the next
        // executeBindings re-points each slot through updateRegistration.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 hits every update mask (0x19, 0x18, 0x1a, 0x1c), so a new view model
            // refreshes all views but does not re-attach the listeners, which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires. localFieldId is the slot passed to
        // updateRegistration in executeBindings, so cases 0, 1 and 2 must stay in step with those
        // calls. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContextSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedState, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, counts as a change. Returning
        // true makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContextSelectMode(androidx.databinding.ObservableBoolean ViewModelContextSelectMode, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedStateGetValue = null;
        ve.cli.viewmodel.DownloadItemViewModel viewModel = mNetCineVarviewModel;
        boolean viewModelContextSelectModeGet = false;
        java.lang.String viewModelVideoSizeText = null;
        int viewModelContextSelectModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectedState = null;
        app.cli.adnum.CacheEntryE viewModelData = null;
        command.BindingCommand viewModelClickSelect = null;
        java.lang.String viewModelNetCineVarCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;
        ve.cli.viewmodel.DownloadCompleteViewModel viewModelContext = null;
        command.BindingCommand viewModelClickDetail = null;
        java.lang.String viewModelDataTitle = null;
        androidx.databinding.ObservableBoolean viewModelContextSelectMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateGet = false;

        // 0x1f is the union of all five bits; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a toggled selectedState gives dirtyFlags 0x1. That matches 0x19 here and in
            // the check box update below, but none of 0x18, 0x1a or 0x1c, so only the check box is
            // touched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedState
                        viewModelSelectedState = viewModel.selectedState;
                    }
                    // Re-registers slot 0 on the current selectedState, or unregisters it when
                    // that is null, so later set calls reach onChangeViewModelSelectedState.
                    updateRegistration(0, viewModelSelectedState);


                    // A missing view model, field or value leaves the Boolean null; safeUnbox then
                    // yields false and the box shows unchecked.
                    if (viewModelSelectedState != null) {
                        // read viewModel.selectedState.get()
                        viewModelSelectedStateGetValue = viewModelSelectedState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedState.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedStateGetValue);
            }
            // The commands and the download entry are plain fields, not observables, so they are
            // re-read only when the view model changes (0x8) or on a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickSelect
                        viewModelClickSelect = viewModel.clickSelect;
                        // read viewModel.clickDetail
                        viewModelClickDetail = viewModel.clickDetail;
                        // read viewModel.downloadEntry
                        viewModelData = viewModel.downloadEntry;
                    }


                    // The cover URL and the title both come from the download entry; with no entry
                    // both stay null and are still passed on to the views below.
                    if (viewModelData != null) {
                        // read viewModel.downloadEntry.netCineVarCoverUrl
                        viewModelNetCineVarCoverUrl = viewModelData.getNetCineVarCoverUrl();
                        // read viewModel.downloadEntry.netCineVarComplete_name
                        viewModelDataTitle = viewModelData.getNetCineVarComplete_name();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.sizeText;
                    }
                    // Slot 1 follows sizeText, so a change to it sets bit 0x2 and reaches only the
                    // size label through mask 0x1a.
                    updateRegistration(1, viewModelSizeText);


                    if (viewModelSizeText != null) {
                        // read viewModel.sizeText.get()
                        viewModelVideoSizeText = viewModelSizeText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.context
                        viewModelContext = viewModel.context;
                    }


                    // The select mode is read through the view model's context rather than the
                    // view model itself.
                    if (viewModelContext != null) {
                        // read viewModel.context.selectMode
                        viewModelContextSelectMode = viewModelContext.selectMode;
                    }
                    // Slot 2 follows the context's selectMode. With no context it is unregistered
                    // and the mode counts as false, which hides the check layout.
                    updateRegistration(2, viewModelContextSelectMode);


                    if (viewModelContextSelectMode != null) {
                        // read viewModel.context.selectMode.get()
                        viewModelContextSelectModeGet = viewModelContextSelectMode.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelContextSelectModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.context.selectMode.get() ? View.VISIBLE : View.GONE
                    viewModelContextSelectModeViewVISIBLEViewGONE = ((viewModelContextSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation (0x10): no plain change listener,
            // plus the inverse listener that writes back to selectedState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Tapping the check layout runs clickSelect, and tapping the whole row runs
            // clickDetail.
            viewadapter.ViewBindingAdapters.onClickCommand(this.layoutCheck, viewModelClickSelect, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickDetail, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataTitle);
            // Passes the cover URL together with R.drawable.ic_video_default to the image adapter.
            imageadapter.ImageBindingAdapter.setImageUri(this.roundImage, viewModelNetCineVarCoverUrl, R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVideoSizeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE rather than INVISIBLE, so outside select mode the check layout takes no space
            // in the row.
            this.layoutCheck.setVisibility(viewModelContextSelectModeViewVISIBLEViewGONE);
        }
    }
}
