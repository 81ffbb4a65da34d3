/*
 * Binds the activity_extension_share layout's views to an ExtensionViewModel passed to
 * setNetCineVarviewModel, as a second concrete subclass of ActivityExtensionShareBinding with the
 * same wiring as ActivityExtensionShareBindingImpl. Setters and observable-field callbacks OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose masks they hit. Three ObservableField<String> values
 * feed two text views and the image view, while two plain fields feed the actionbar include and
 * the share button's click command. Lifecycle owner, invalidation and execution are forwarded to
 * the included actionbar binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

public class ActivityExtensionShareBackupBindingImpl extends ActivityExtensionShareBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 to 4 are views bound by expressions, 5 is the
        // actionbar_back include placed inside the root, and 6 and 7 are views that only carry
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {5}, new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_code and ll_add get slots 6 and 7 so they are exposed as fields, although no
        // expression touches them.
        sViewsWithIds.put(R.id.cl_code, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityExtensionShareBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 8-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionShareBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ActionbarBackBinding) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        // Registers the include as a child binding so that it is executed along with this one.
        setContainedBinding(this.actionbar);
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Sets flag 5 so the first executeBindings refreshes every view; this replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x3d, 0x31, 0x34, 0x38,
                // 0x30), so a full invalidation reruns all branches; for example 0x20 & 0x31 =
                // 0x20, which is non-zero.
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
        // Pending work in the include also counts, since executeBindings runs it at the end.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with ClassCastException.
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
            // Flag 4 is part of every mask except the actionbar bit, so a new view model, even
            // null, makes all three observable fields and both plain fields be read and registered
            // again.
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

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration (0, 2, 3) or slot 1 for the include. Unknown slots return false, so no
     * rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only fieldId 0 marks the field dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        // Bit 0x2 is never tested in executeBindings; the include refreshes itself through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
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

        // 0x3d is the union of flags 0, 2, 3, 4 and 5; only the actionbar bit 0x2 is left out.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means flag 0 (sharedCountText changed), flag 4 (new view model) or flag 5 (full
            // invalidation).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.NetCineVarinvitedCount
                        NetCineVarviewModelNetCineVarinvitedCount = NetCineVarviewModel.sharedCountText;
                    }
                    // Re-registering moves the listener to the current observable, or drops it
                    // when the view model is null, so a later set() on it reaches onFieldChange
                    // slot 0.
                    updateRegistration(0, NetCineVarviewModelNetCineVarinvitedCount);


                    if (NetCineVarviewModelNetCineVarinvitedCount != null) {
                        // read NetCineVarviewModel.NetCineVarinvitedCount.get()
                        NetCineVarviewModelNetCineVarinvitedCountGet = NetCineVarviewModelNetCineVarinvitedCount.get();
                    }
            }

            // 0x34 means flags 2, 4 or 5; codeText supplies the image source.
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
            // 0x38 means flags 3, 4 or 5; myCodeText supplies the text of mboundView3.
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
            // 0x30 means flags 4 or 5 only: clickHistory and toolbarViewModel are plain fields
            // with no registration, so replacing them on the same view model shows up only after
            // the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.clickHistory
                        NetCineVarviewModelClickHistory = NetCineVarviewModel.clickHistory;
                        // read NetCineVarviewModel.self
                        NetCineVarviewModelSelf = NetCineVarviewModel.toolbarViewModel;
                    }
            }
        }
        // When the view model or its field is null, the local stays null and that null is what the
        // adapter receives.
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
        // Runs the include's own pending bindings after this layout's, so it sees the toolbar view
        // model just handed to it.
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
