/*
 * Drives one list item's TextView from a ChannelFilterCommonViewModel: the label and click command
 * come from plain model fields, while the colour and background follow its observable selected
 * flag. Setters and field-change callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits and reapplies just the matching
 * view properties. 0x1 marks a selection change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.viewmodel.ChannelFilterCommonViewModel;

public class ItemLookChannnelFilterCommonBindingImpl extends ItemLookChannnelFilterCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is included or looked up by id, so both views are reached only through the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLookChannnelFilterCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: 0 for the root layout and 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLookChannnelFilterCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and updateRegistration(0, ...) uses it for the selected
        // field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root back to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // A full invalidation up front makes the first pass fill in the label, click handler,
        // colour and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which every block in executeBindings tests for,
                // so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4; other ids return false and leave state unchanged.
        if (4 == variableId) {
            setNetCineVarviewModel((ChannelFilterCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ChannelFilterCommonViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x2 lets both the selection block and the label/click block run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the selected field, hence the cast.
                return onChangeNetCineVarviewModelNetCineVarselect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarselect(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarselect, int fieldId) {
        // Other field ids reported by the same observable are ignored and count as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reaches only the selection block, so the label and click command stay as
                    // last set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change that lands mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a missing view model or field renders as unselected.
        java.lang.Boolean netCineVarviewModelNetCineVarselectGet = false;
        ChannelFilterCommonViewModel netCineVarviewModel = mNetCineVarviewModel;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarselect = null;
        int androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGetMboundView1AndroidColorColorTextLight5MboundView1AndroidColorColor999999 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGet = false;
        java.lang.String netCineVarviewModelNetCineVarName = null;
        BindingCommand netCineVarviewModelClickItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.NetCineVarselect
                    netCineVarviewModelNetCineVarselect = netCineVarviewModel.selected;
                }
                // Re-pointing slot 0 on each pass drops the listener from a previous view model's
                // field, and passing null simply clears it.
                updateRegistration(0, netCineVarviewModelNetCineVarselect);


                if (netCineVarviewModelNetCineVarselect != null) {
                    // read NetCineVarviewModel.NetCineVarselect.get()
                    netCineVarviewModelNetCineVarselectGet = netCineVarviewModelNetCineVarselect.get();
                }
                // For example, selected holding TRUE yields color_text_light_5 and
                // bg_channel_filter_type_selector, while FALSE or null yields color_999999 and
                // bg_channel_filter_type_normal.
                androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGet = androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarselectGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModel.NetCineVarselect.get())
            androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGetMboundView1AndroidColorColorTextLight5MboundView1AndroidColorColor999999 = ((androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGet) ? (getColorFromResource(mboundView1, R.color.color_text_light_5)) : (getColorFromResource(mboundView1, R.color.color_999999)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModel.NetCineVarselect.get()) ? @drawable/bg_channel_filter_type_selector : @drawable/bg_channel_filter_type_normal
            mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = ((androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_normal)));
        }
        // Skipped when only the selected field changed, that is when the flags are 0x1.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, both the label and the command stay null and are applied as
                // null.
                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.netCineVarName
                    netCineVarviewModelNetCineVarName = netCineVarviewModel.netCineVarName;
                    // read NetCineVarviewModel.clickItem
                    netCineVarviewModelClickItem = netCineVarviewModel.clickItem;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Colour and background are set in the same pass, so both follow one selection value.
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGetMboundView1AndroidColorColorTextLight5MboundView1AndroidColorColor999999);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netCineVarviewModelNetCineVarName);
            // The click command is reapplied alongside the label whenever the view model reference
            // changes.
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelClickItem, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
