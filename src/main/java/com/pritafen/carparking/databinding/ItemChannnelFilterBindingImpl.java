/*
 * Shows one filter tag from a TagItemViewModel. The type name and click command go on a text view,
 * together with a background drawable and text color that follow the model's selectedState field.
 * Replacing the model sets bit 0x2, a selectedState change arriving through onFieldChange sets
 * 0x1, and invalidateAll sets 0x4. executeBindings redoes the text and click for mask 0x6, and the
 * background and color for mask 0x7. A selection toggle therefore restyles the tag without
 * resetting its text. All access to mDirtyFlags happens under the instance lock.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import viewadapter.ViewBindingAdapters;

import command.BindingCommand;

import ve.cli.viewmodel.TagItemViewModel;

public class ItemChannnelFilterBindingImpl extends ItemChannnelFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemChannnelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the text view at 1. No view has a fixed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannnelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the selectedState field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial full bind, so the tag is styled before any selection change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 4 is the value the setter reports through notifyPropertyChanged. Other ids return
        // false.
        if (4 == variableId) {
            setNetCineVarviewModel((TagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable TagItemViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarselect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarselect(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarselect, int fieldId) {
        // Only field id 0, a whole-value change, dirties the binding. Other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock, so updates made during the pass
            // set bits for a new pass.
            mDirtyFlags = 0;
        }
        BindingCommand netCineVarviewModelClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarselect = null;
        ve.cli.model.VideoTypeFilter netCineVarviewModelVideoTypeFilter = null;
        boolean netCineVarviewModelNetCineVarselectGet = false;
        android.graphics.drawable.Drawable mboundView1Background = null;
        java.lang.Boolean lNetCineVarviewModelNetCineVarselectGet = null;
        java.lang.String netCineVarviewModelVideoTypeFilterGetNetCineVarTypeName = null;
        int mboundView1TextColor = 0;
        TagItemViewModel netCineVarviewModel = mNetCineVarviewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.clickItem
                    netCineVarviewModelClickItem = netCineVarviewModel.clickItem;
                    // read netCineVarviewModel.videoTypeFilter
                    netCineVarviewModelVideoTypeFilter = netCineVarviewModel.videoTypeFilter;
                }


                // The name stays null when the model or its videoTypeFilter is null.
                if (netCineVarviewModelVideoTypeFilter != null) {
                    // read netCineVarviewModel.videoTypeFilter.getNetCineVarTypeName()
                    netCineVarviewModelVideoTypeFilterGetNetCineVarTypeName = netCineVarviewModelVideoTypeFilter.getNetCineVarTypeName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The field read here is selectedState, the same one registered in slot 0 just
                // below.
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.netCineVarselect
                    netCineVarviewModelNetCineVarselect = netCineVarviewModel.selectedState;
                }
                // Re-registers on the current field. A null model leaves slot 0 unobserved, so no
                // selection updates reach this binding.
                updateRegistration(0, netCineVarviewModelNetCineVarselect);


                if (netCineVarviewModelNetCineVarselect != null) {
                    // read netCineVarviewModel.netCineVarselect.get()
                    lNetCineVarviewModelNetCineVarselectGet = netCineVarviewModelNetCineVarselect.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModel.netCineVarselect.get())
                netCineVarviewModelNetCineVarselectGet = androidx.databinding.ViewDataBinding.safeUnbox(lNetCineVarviewModelNetCineVarselectGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(netCineVarviewModelNetCineVarselectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Take selectedState set to true: the flags become 0x1. Since 0x1 & 0x7 is nonzero,
            // the drawable switches to bg_channel_filter_type_selector and the color to white.
            // Since 0x1 & 0x6 is 0, the text stays as it was. A null Boolean unboxes to false and
            // gives the normal drawable.
            if (netCineVarviewModelNetCineVarselectGet) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_selector)
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_selector);
            }
            else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_normal)
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_channel_filter_type_normal);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // getColorFromResource resolves the color id against the text view's context.
                if (netCineVarviewModelNetCineVarselectGet) {
                        if((dirtyFlags & 0x7L) != 0) {
                                dirtyFlags |= 0x40L;
                        }
                        // read R.color.white
                        mboundView1TextColor = getColorFromResource(mboundView1, R.color.white);
                }
                else {
                        if((dirtyFlags & 0x7L) != 0) {
                                dirtyFlags |= 0x20L;
                        }
                        // read R.color.color_999999
                        mboundView1TextColor = getColorFromResource(mboundView1, R.color.color_999999);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netCineVarviewModelVideoTypeFilterGetNetCineVarTypeName);
            // Text, click handling and styling all target the text view, not the root layout.
            ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelClickItem, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Color and background are applied in the same pass, so both always reflect the same
            // selection value.
            this.mboundView1.setTextColor(mboundView1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.netCineVarselect
        flag 1 (0x2L): netCineVarviewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): netCineVarviewModel.netCineVarselect.get() is false (background)
        flag 4 (0x10L): netCineVarviewModel.netCineVarselect.get() is true (background)
        flag 5 (0x20L): netCineVarviewModel.netCineVarselect.get() is false (text color)
        flag 6 (0x40L): netCineVarviewModel.netCineVarselect.get() is true (text color)
    flag mapping end*/
}
