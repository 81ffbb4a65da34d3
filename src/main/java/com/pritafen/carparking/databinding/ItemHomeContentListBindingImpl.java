/*
 * Fills one home content row from an ItemSelectViewModel: cover image with a default drawable, a
 * click command on the root, and two TextViews for the video name and description. No observable
 * fields are registered, so the only triggers are replacing the model and invalidateAll, and
 * onFieldChange never asks for a rebind. Each executeBindings that sees either bit rereads the
 * model's vod and selectCommand and writes all four views.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ItemHomeContentListBindingImpl extends ItemHomeContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the model was replaced, 0x2 means a full rebind; -1 keeps hasPendingBindings
     * true until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: the root, the cover image, and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; bindings[1] is the cover ItemImageView held by the base class, while
        // 0, 2 and 3 are kept here.
        super(bindingComponent, root, 0
            , (ve.cli.widget.image.ItemImageView) bindings[1]
            );
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first bind writes every view.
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
        // Only variable id 4 is the view model; other ids return false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.vod.ItemSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.vod.ItemSelectViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x1 alone also passes 0x3, so a new model rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a model set during this pass mark a fresh
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String videoDescVideoDesc = null;
        int androidXDatabindingViewDataBindingSafeUnboxIvSetIconImageViewBindingAdaptersImageUrlIvSetIconNull = 0;
        java.lang.String videoInfoName = null;
        ve.cli.home.vod.ItemSelectViewModel NetCineVarviewModel = this.mNetCineVarviewModel;
        java.lang.String skitImgUrl = null;
        command.BindingCommand itemClick = null;
        ve.cli.model.VideoInfo videoInfo = null;

        // Both bits lead to the same work: every value is reread and every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder shown for the cover image
                androidXDatabindingViewDataBindingSafeUnboxIvSetIconImageViewBindingAdaptersImageUrlIvSetIconNull = R.drawable.ic_video_default;

                // With a null model, the command and vod stay null, so the root gets a null
                // command and both texts are null.
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.itemClick
                    itemClick = NetCineVarviewModel.selectCommand;
                    // read NetCineVarviewModel.videoInfo
                    videoInfo = NetCineVarviewModel.vod;
                }


                if (videoInfo != null) {
                    // read NetCineVarviewModel.videoInfo.skitImgUrl
                    skitImgUrl = videoInfo.getNetCineVarVod_pic();
                    // read NetCineVarviewModel.videoInfo.name
                    videoInfoName = videoInfo.getName();
                    // read NetCineVarviewModel.videoInfo.videoDesc
                    videoDescVideoDesc = videoInfo.getVideoDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUri receives a null URL when vod is null, together with the ic_video_default
            // drawable id.
            imageadapter.ImageBindingAdapter.setImageUri(this.itemImg, skitImgUrl, androidXDatabindingViewDataBindingSafeUnboxIvSetIconImageViewBindingAdaptersImageUrlIvSetIconNull);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, itemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoDescVideoDesc);
        }
    }
}
