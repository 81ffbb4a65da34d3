package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

/**
 * Binds the share layout to an ExtensionViewModel. Each source of change sets one bit in
 * mDirtyFlags, and executeBindings updates only the views whose mask overlaps those bits.
 */
public class ActivityExtensionShareBindingImpl extends ActivityExtensionShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses 8 slots. Slot 5 is the included actionbar_back, and slots 6 and 7 are
        // views found only by id. Constructor indices must stay within 0..7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {5}, new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_code, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityExtensionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the slots that the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, ids 0 to 3, which match onFieldChange.
        super(bindingComponent, root, 4
            , (ActionbarBackBinding) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        // Registering the included binding lets its changes propagate here.
        setContainedBinding(this.actionbar);
        // These tags only served to locate views during mapping.
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // The first pass must write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20, flag 5, is part of every mask in executeBindings, so on its own it forces
                // a full refresh. Assignment is enough because it covers any pending bits.
                mDirtyFlags = 0x20L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included actionbar also counts.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view-model id is 4. Any other id returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.ExtensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.ExtensionViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x10 is part of every view-model mask, so a new model re-reads every field and
            // re-registers every observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids given to updateRegistration. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarinvitedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActionbar((ActionbarBackBinding) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarshareIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarinvitedBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarinvitedCount(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarinvitedCount, int fieldId) {
        // Only a whole-object change, fieldId 0, counts. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2. The actionbar refreshes through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshareIcon(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarshareIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarinvitedBy(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarinvitedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarinvitedCount = null;
        java.lang.String NetCineVarviewModelNetCineVarinvitedByGet = null;
        java.lang.String NetCineVarviewModelNetCineVarshareIconGet = null;
        ve.cli.viewmodel.ExtensionViewModel NetCineVarviewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarinvitedBy = null;
        java.lang.String NetCineVarviewModelNetCineVarinvitedCountGet = null;
        ve.cli.tc.base.EditableViewModel NetCineVarviewModelSelf = null;
        command.BindingCommand NetCineVarviewModelClickHistory = null;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarshareIcon = null;

        // 0x3d combines every bit that needs a view-model read and leaves out the actionbar bit
        // 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.NetCineVarinvitedCount
                        NetCineVarviewModelNetCineVarinvitedCount = NetCineVarviewModel.sharedCountText;
                    }
                    // Called even with null, so the previous model's field stops being observed.
                    updateRegistration(0, NetCineVarviewModelNetCineVarinvitedCount);


                    if (NetCineVarviewModelNetCineVarinvitedCount != null) {
                        // read NetCineVarviewModel.NetCineVarinvitedCount.get()
                        NetCineVarviewModelNetCineVarinvitedCountGet = NetCineVarviewModelNetCineVarinvitedCount.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.NetCineVarshareIcon
                        NetCineVarviewModelNetCineVarshareIcon = NetCineVarviewModel.codeText;
                    }
                    updateRegistration(2, NetCineVarviewModelNetCineVarshareIcon);


                    if (NetCineVarviewModelNetCineVarshareIcon != null) {
                        // read NetCineVarviewModel.NetCineVarshareIcon.get()
                        NetCineVarviewModelNetCineVarshareIconGet = NetCineVarviewModelNetCineVarshareIcon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.NetCineVarinvitedBy
                        NetCineVarviewModelNetCineVarinvitedBy = NetCineVarviewModel.myCodeText;
                    }
                    updateRegistration(3, NetCineVarviewModelNetCineVarinvitedBy);


                    if (NetCineVarviewModelNetCineVarinvitedBy != null) {
                        // read NetCineVarviewModel.NetCineVarinvitedBy.get()
                        NetCineVarviewModelNetCineVarinvitedByGet = NetCineVarviewModelNetCineVarinvitedBy.get();
                    }
            }
            // clickHistory and self are not observed, so only a full refresh or a new model
            // re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.clickHistory
                        NetCineVarviewModelClickHistory = NetCineVarviewModel.clickHistory;
                        // read NetCineVarviewModel.self
                        NetCineVarviewModelSelf = NetCineVarviewModel.toolbarViewModel;
                    }
            }
        }
        // A null model leaves these values null, and the adapters receive null.
        if ((dirtyFlags & 0x34L) != 0) {

            imageadapter.ImageBindingAdapter.setImageUri(this.ivCode, NetCineVarviewModelNetCineVarshareIconGet, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, NetCineVarviewModelNetCineVarinvitedByGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionbar.setToolbarViewModel(NetCineVarviewModelSelf);
            viewadapter.ViewBindingAdapters.onClickCommand(this.tvShare, NetCineVarviewModelClickHistory, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, NetCineVarviewModelNetCineVarinvitedCountGet);
        }
        // Runs the included layout's pending bindings in this same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NetCineVarviewModel.NetCineVarinvitedCount
        flag 1 (0x2L): actionbar
        flag 2 (0x4L): NetCineVarviewModel.NetCineVarshareIcon
        flag 3 (0x8L): NetCineVarviewModel.NetCineVarinvitedBy
        flag 4 (0x10L): NetCineVarviewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
