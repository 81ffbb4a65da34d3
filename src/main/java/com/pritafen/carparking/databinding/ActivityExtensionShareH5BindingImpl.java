/*
 * Connects an ExtensionViewModel to the activity_extension_share_h5 layout, whose only bound
 * element is the included actionbar_back binding; the web view is only looked up by its id.
 * Setting the view model marks a dirty bit and schedules a rebind, and executeBindings then passes
 * the model's toolbarViewModel to the action bar and runs the action bar's own bindings in the
 * same pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included binding, so parent and child stay in step.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.R;

/**
 * Hands the ExtensionViewModel to the included action bar of activity_extension_share_h5.
 */
public class ActivityExtensionShareH5BindingImpl extends ActivityExtensionShareH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: the root at 0, the included action bar at 1 and the web view at 2.
        // The include inside the root view is placed in slot 1 and inflated from
        // R.layout.actionbar_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {1}, new int[] {R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_webView, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExtensionShareH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-element array in that slot order,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityExtensionShareH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionbarBackBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]);
        // Makes the action bar's rebind requests go through this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag left by mapping keeps the root from being mapped again; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the invalidate bit before any
        // binding pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and 0x1 is the view model bit.
            mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts even when this binding has none of its own.
        return actionbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.ExtensionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.ExtensionViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the view model changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.ExtensionViewModel viewModel = mNetCineVarviewModel;
        // A null view model hands null to the action bar rather than failing.
        ve.cli.tc.base.EditableViewModel toolbar = viewModel != null ? viewModel.toolbarViewModel : null;
        this.actionbar.setToolbarViewModel(toolbar);
        // Runs the action bar's pending bindings now, so it shows the new toolbar model in the
        // same pass.
        executeBindingsOn(actionbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
