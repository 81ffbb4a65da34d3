/*
 * Keeps one list item's TextView in step with a FilterItemViewModel: the item's label, click
 * command, text colour and background all come from that model. Setters and field-change callbacks
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and rewrites just the view properties they cover. Bit 0x1 means the
 * observed selectedState field changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidation, so the label and click handler appear only once a view model is set.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.viewmodel.FilterItemViewModel;

public class ItemLookChannnelFilterBindingImpl extends ItemLookChannnelFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views exist, so the bindings array holds only the
        // two bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLookChannnelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 2 entries, where index 0 is the root RelativeLayout and
        // index 1 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLookChannnelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, which updateRegistration and onFieldChange
        // use for the view model's selection field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the binding used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 passes both the 0x7 and 0x6 masks in
                // executeBindings and so already covers any pending 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, the same id the setter reports through
        // notifyPropertyChanged. Other ids return false so the caller can tell the variable does
        // not belong here, and a value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setNetCineVarviewModel((FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable FilterItemViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new view model, or null, refreshes the selection
            // styling as well as the label and click handler.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4 changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the view model's
                // selectedState field.
                return onChangeNetCineVarviewModelNetCineVarselect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarselect(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarselect, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x7 mask, so a selection change recolours the text
                    // and swaps the background but leaves the label and click handler as they
                    // were.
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
            // Snapshotting and zeroing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts false so that a null view model or a null field falls back to the unselected
        // look.
        java.lang.Boolean netCineVarviewModelNetCineVarselectGet = false;
        FilterItemViewModel netCineVarviewModel = mNetCineVarviewModel;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarselect = null;
        int androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGetMboundView1AndroidColorColorTextLight5MboundView1AndroidColorColor999999 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGet = false;
        java.lang.String netCineVarviewModelSectionNetCineVarName = null;
        BindingCommand netCineVarviewModelClickItem = null;
        ve.cli.model.Section netCineVarviewModelSection = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.NetCineVarselect
                    netCineVarviewModelNetCineVarselect = netCineVarviewModel.selectedState;
                }
                // Registering slot 0 with the current field, or with null, moves the change
                // listener to it so that a later set() reaches onFieldChange. This runs on every
                // 0x7 pass, so a replaced view model is followed.
                updateRegistration(0, netCineVarviewModelNetCineVarselect);


                if (netCineVarviewModelNetCineVarselect != null) {
                    // read NetCineVarviewModel.NetCineVarselect.get()
                    netCineVarviewModelNetCineVarselectGet = netCineVarviewModelNetCineVarselect.get();
                }
                // safeUnbox turns a null Boolean into false. For example, get() returning TRUE
                // gives color_text_light_5 and bg_channel_filter_type_selector, while null or
                // FALSE gives color_999999 and bg_channel_filter_type_normal.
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
        // Runs only for bits 0x2 or 0x4, because the label and click handler depend on the view
        // model reference and not on selection.
        if ((dirtyFlags & 0x6L) != 0) {



                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.clickItem
                    netCineVarviewModelClickItem = netCineVarviewModel.clickItem;
                    // read NetCineVarviewModel.section
                    netCineVarviewModelSection = netCineVarviewModel.section;
                }


                // A null view model or a null section leaves the name null, and that null is
                // passed to setText as is.
                if (netCineVarviewModelSection != null) {
                    // read NetCineVarviewModel.section.NetCineVarName
                    netCineVarviewModelSectionNetCineVarName = netCineVarviewModelSection.getNetCineVarName();
                }
        }
        // Colour and background are written together, so they always reflect the same selection
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarselectGetMboundView1AndroidColorColorTextLight5MboundView1AndroidColorColor999999);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name and click command come from the same view-model snapshot read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netCineVarviewModelSectionNetCineVarName);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelClickItem, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
