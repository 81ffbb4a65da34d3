/*
 * Binds the activity_home_vod_detail_info layout to a VideoDetailViewModel variable without any
 * binding expressions. The 18 views with ids are found once by mapBindings and exposed through the
 * base class fields. Setting the view model only marks a dirty bit, notifies listeners and asks
 * for a rebind, and the binding pass clears the flags without writing to any view. No observables
 * are registered, so field change callbacks never cause a rebind.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

/**
 * Finds the views of activity_home_vod_detail_info by id; VodDetailActivity fills them from its VideoDetailViewModel.
 */
public class ActivityHomeVodDetailInfoBindingImpl extends ActivityHomeVodDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; every child view is located by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 18, and slot 0 is kept for the root; the slot number
        // is the index the private constructor reads.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.btnAddToList, 2);
        sViewsWithIds.put(R.id.btnRetry, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.ivCollection, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.layoutError, 7);
        sViewsWithIds.put(R.id.llTags, 8);
        sViewsWithIds.put(R.id.nativeAdContainer, 9);
        sViewsWithIds.put(R.id.progressLoading, 10);
        sViewsWithIds.put(R.id.rlEpisodesHeader, 11);
        sViewsWithIds.put(R.id.rvEpisodes, 12);
        sViewsWithIds.put(R.id.rvRecommend, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvCollection, 15);
        sViewsWithIds.put(R.id.tvEpisodeMore, 16);
        sViewsWithIds.put(R.id.tvExpand, 17);
        sViewsWithIds.put(R.id.tvSynopsis, 18);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHomeVodDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityHomeVodDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds, so adding a view means adding an
        // id entry, raising the count of 19 and adding a cast in the same position.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is accepted; any other returns false, so the caller knows it was not
        // applied.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.extra.cachedetail.VideoDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.extra.cachedetail.VideoDetailViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags is all this pass does, so afterwards
            // hasPendingBindings returns false until the next change.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
