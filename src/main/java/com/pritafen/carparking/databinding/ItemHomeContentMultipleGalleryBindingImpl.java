/*
 * Binds a NetCineVarGalleryViewModel to a gallery header. The module's name goes to the title, and
 * the model's viewAll command is set on the header row. Only the model itself is tracked: bit 0x1
 * marks a new model and 0x2 a full invalidate. Both bits pass the single 0x3 mask in
 * executeBindings, so any rebind refreshes the title and the command together. No nested
 * observable is watched, and the view pager is not bound here.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ItemHomeContentMultipleGalleryBindingImpl extends ItemHomeContentMultipleGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_right and viewPager have ids but no binding expressions, so this table places them at
        // slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The header row that receives the viewAll command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemHomeContentMultipleGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views (indices 0 to 4) for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observer slots, which is why onFieldChange never has work to do.
        // Indices map as ivRight 3, tvTitle 2 and viewPager 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ve.cli.widget.pager.ContentViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the title and click command even before a model
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is within the 0x3 mask, so a full invalidate refreshes both views.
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
        // Only variable id 4 sets the model; other ids return false. A value of another type fails
        // the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.NetCineVarGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.NetCineVarGalleryViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x1 also falls in the 0x3 mask, so a new model refreshes both the title and the
            // click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with the base class, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a model set during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        ve.cli.home.vod.NetCineVarGalleryViewModel netCineVarviewModel = mNetCineVarviewModel;
        java.lang.String netCineVarviewModelNetCineVarname = null;
        command.BindingCommand netCineVarviewModelViewAll = null;
        ve.cli.model.VideoModule netCineVarviewModelNetCineVarModule = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (netCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarModule = netCineVarviewModel.module;
                    netCineVarviewModelViewAll = netCineVarviewModel.viewAll;
                }


                if (netCineVarviewModelNetCineVarModule != null) {
                    // The title stays null when the model or its module is null, and that null is
                    // passed to the text adapter.
                    netCineVarviewModelNetCineVarname = netCineVarviewModelNetCineVarModule.getNetCineVarModuleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null command, from a null model, is passed as is to the click adapter.
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelViewAll, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, netCineVarviewModelNetCineVarname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
