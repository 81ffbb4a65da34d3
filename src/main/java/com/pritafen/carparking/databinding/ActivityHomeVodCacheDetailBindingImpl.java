/*
 * Concrete binding for the cached video detail layout that only wires up views: five views are
 * found by id into slots 1 to 5, and the root FrameLayout is slot 0. No observable is registered,
 * so onFieldChange reports no change and executeBindings just clears the dirty flags.
 * setNetCineVarviewModel stores the view model without setting a flag or scheduling a pass.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;

import ve.cli.extra.cachedetail.SearchViewModel;

public class ActivityHomeVodCacheDetailBindingImpl extends ActivityHomeVodCacheDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its binding slot; the constructor casts slots by these numbers, so
        // both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.progressLoading, 2);
        sViewsWithIds.put(R.id.layoutError, 3);
        sViewsWithIds.put(R.id.btnRetry, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityHomeVodCacheDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHomeVodCacheDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange having nothing to handle.
        super(bindingComponent, root, 0, (Button)bindings[4], (ImageView)bindings[5],
                (LinearLayout)bindings[3], (ProgressBar)bindings[2], (ViewPager2)bindings[1], (FrameLayout) bindings[0]);
        this.vodPlayerRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Bit 2 marks a full invalidation; executeBindings clears it without touching any view.
        synchronized(this){ this.mDirtyFlags = 2L; }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 4, the view model, is accepted; any other id returns false.
        if (4 != variableId) return false;
        this.setNetCineVarviewModel((ve.cli.extra.cachedetail.SearchViewModel)object);
        return true;
    }

    public void setNetCineVarviewModel(@Nullable SearchViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
