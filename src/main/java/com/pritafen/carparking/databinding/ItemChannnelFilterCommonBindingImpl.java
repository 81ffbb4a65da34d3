/*
 * Keeps one list row, a RelativeLayout holding a TextView, in step with a TypeFilterViewModel.
 * Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * A change to the model's selectedState field arrives through onFieldChange and sets its own bit.
 * executeBindings then takes and clears those bits and rewrites only what they cover: text colour
 * and background follow selectedState, while the label and click command follow the view model
 * object itself.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class ItemChannnelFilterCommonBindingImpl extends ItemChannnelFilterCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The row's only TextView; every value this binding computes is written here: text, text
     * colour, background and click command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // StateFields
    private long mDirtyFlags = -1L;

    public ItemChannnelFilterCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views under root into an array indexed 0 and 1, which
        // the private constructor then casts to the row layout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannnelFilterCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots; slot 0 is later filled with
        // selectedState by updateRegistration in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings fills every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means a full refresh. Plain assignment drops any smaller bits
                // already set, because 0x4 lies in both the 0x7 and 0x6 masks and so covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. For any other id the object is ignored and false tells the caller
        // this binding has no such variable. A value of the wrong type fails the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.TypeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.TypeFilterViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. It falls in both masks of executeBindings,
            // so every view property is recomputed from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that its bindable property 4 changed, then schedules
        // the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedState field registered in executeBindings; any other slot
                // returns false.
                return onChangeViewModelSelectedState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedState, int fieldId) {
        // Only fieldId 0 marks the row dirty. Bit 0x1 is inside mask 0x7 but not 0x6, so only
        // colour and background are redone, while text and click command stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.TypeFilterViewModel viewModel = mNetCineVarviewModel;
        java.lang.String viewModelTypeName = null;
        boolean viewModelSelectedStateGet = false;
        BindingCommand viewModelClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectedState = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = null;
        int mboundView1AndroidColorWhiteMboundView1AndroidColorColor999999 = 0;

        // Mask 0x7 matches any of the three bits, so selection styling is recomputed on every pass
        // that has work.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedState
                    viewModelSelectedState = viewModel.selectedState;
                }
                // Registering even when the field is null moves slot 0 to the current model's
                // field; null clears the slot, so a replaced model's old field stops triggering
                // rebinds.
                updateRegistration(0, viewModelSelectedState);

                if((dirtyFlags & 0x7L) != 0) {
                    // safeUnbox turns a null field or null value into false, so a missing model
                    // shows the unselected style.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedState != null ? viewModelSelectedState.get() : null)) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedState != null ? viewModelSelectedState.get() : null)
                    viewModelSelectedStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedState != null ? viewModelSelectedState.get() : null);

                if((dirtyFlags & 0x7L) != 0) {
                    // Example: selectedState true gives bg_channel_filter_type_selector with white
                    // text; false or null gives bg_channel_filter_type_normal with color_999999.
                    if(viewModelSelectedStateGet) {
                        mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_selector);
                        mboundView1AndroidColorWhiteMboundView1AndroidColorColor999999 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.white);
                    }
                    else {
                        mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_normal);
                        mboundView1AndroidColorWhiteMboundView1AndroidColorColor999999 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_999999);
                    }
                }
        }
        // typeName and clickItem are plain fields with no listener. They are read only when the
        // model is replaced or on full invalidation (mask 0x6), so changing them in place shows
        // nothing until one of those happens.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.clickItem;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(mboundView1AndroidColorWhiteMboundView1AndroidColorColor999999);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeName);
            // With a null model, both the text and the command passed here are null.
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelClickItem, false);
        }
    }
}
