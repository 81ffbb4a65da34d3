/*
 * Binds a SpecialItemViewModel to a single-image layout: the root ImageView shows the banner
 * picture of the model's block and carries the model's onClick command. No observable fields are
 * registered, so only setting the view model (bit 0x1) or calling invalidateAll (bit 0x2) makes
 * executeBindings refresh the image and the click handler.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;
import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.home.vod.SpecialItemViewModel;
import ve.cli.model.HomeBlock;

public class ItemHomeContentMultipleListItemSpecialListBindingImpl extends ItemHomeContentMultipleListItemSpecialListBinding  {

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
    private final android.widget.ImageView bannerView;

    public ItemHomeContentMultipleListItemSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and index 0 is the root ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.bannerView = (android.widget.ImageView) bindings[0];
        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full refresh needs no
                // other bit.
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
        if (4 == variableId) {
            setNetCineVarviewModel((SpecialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable SpecialItemViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, then a rebind is requested after listeners hear of
            // variable 4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand netCineVarviewModelOnClick = null;
        int ic_video_default_smart_horizR3Drawableic_video_default_smart_horiz = 0;
        SpecialItemViewModel netCineVarviewModel = mNetCineVarviewModel;
        java.lang.String netCineVarscreenInfoNetCineVarbanner_pic = null;
        HomeBlock netCineVarscreenInfo = null;

        // Both bits fall under 0x3, so either a new view model or a full invalidation re-reads
        // onClick and the block and rewrites both bindings.
        if ((dirtyFlags & 0x3L) != 0) {
                ic_video_default_smart_horizR3Drawableic_video_default_smart_horiz = R.drawable.ic_video_default_smart_horiz;

                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.onClick
                    netCineVarviewModelOnClick = netCineVarviewModel.onClick;
                    // read netCineVarviewModel.screenInfo
                    netCineVarscreenInfo = netCineVarviewModel.block;
                }


                // A missing view model or block leaves the banner URL null, while the horizontal
                // default drawable is still passed to setImageUri.
                if (netCineVarscreenInfo != null) {
                    // read netCineVarviewModel.screenInfo.netCineVarBanner_pic
                    netCineVarscreenInfoNetCineVarbanner_pic = netCineVarscreenInfo.getNetCineVarBanner_pic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUri(this.bannerView, netCineVarscreenInfoNetCineVarbanner_pic, ic_video_default_smart_horizR3Drawableic_video_default_smart_horiz);
            // The click command goes on the same ImageView that shows the banner, and is null when
            // no view model is set.
            ViewBindingAdapters.onClickCommand(this.bannerView, netCineVarviewModelOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
