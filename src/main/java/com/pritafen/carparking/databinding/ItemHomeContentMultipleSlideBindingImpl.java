/*
 * Holds the slide row's view references: the root layout and a banner view that is found by its
 * id. There are no observed fields. Its setter only stores the ModuleBlockViewModel, without
 * setting a dirty bit or requesting a rebind, and executeBindings only clears the flags. The view
 * model therefore never reaches the views here, and the banner's content is not set by this
 * binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import ve.cli.home.vod.ModuleBlockViewModel;
import app.widget.AdBannerHolder;

public class ItemHomeContentMultipleSlideBindingImpl extends ItemHomeContentMultipleSlideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner has an id but no binding tag, so this map tells mapBindings to place the view
        // with R.id.home_banner at index 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_banner, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeContentMultipleSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 is the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AdBannerHolder) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, the only bit used here; the pass it schedules just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 4 is still accepted, so a caller that sets the view model gets true back.
        if (4 == variableId) {
            setNetCineVarviewModel((ModuleBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ModuleBlockViewModel ViewModel) {
        // No dirty bit, property notification or rebind follows, because no view reads this value.
        this.mNetCineVarviewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
