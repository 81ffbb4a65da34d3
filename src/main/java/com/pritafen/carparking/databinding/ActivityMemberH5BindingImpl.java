/*
 * Concrete binding for activity_member_h5. It maps the root, an included actionbar_back binding
 * and the WebView, then passes the InviteViewModel's toolbarViewModel into the action bar.
 * mDirtyFlags uses bit 0x1 for an action bar change, 0x2 for a new view model and 0x4 for a full
 * refresh. Invalidation, pending-work checks and the lifecycle owner are all forwarded to the
 * included binding. executeBindings ends by running the action bar's own bindings.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.R;

public class ActivityMemberH5BindingImpl extends ActivityMemberH5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included action bar placed inside slot 0's layout,
        // and 2 is the WebView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {1}, new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_webView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMemberH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMemberH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which onFieldChange reserves for the action bar.
        super(bindingComponent, root, 1
            , (ActionbarBackBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass pushes the toolbar model.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, since bit 0x4 drives only this binding's own work.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so flushing this binding flushes both.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.InviteViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass re-reads toolbarViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        // fieldId 0 means a whole-object change. Bit 0x1 lies outside the 0x6 mask, so it leads
        // only to executeBindingsOn below.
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
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.InviteViewModel NetCineVarviewModel = mNetCineVarviewModel;
        ve.cli.tc.base.EditableViewModel netCineVarviewModelSelfEditableViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves toolbarViewModel null, and that null is still pushed into
                // the action bar.
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.self
                    netCineVarviewModelSelfEditableViewModel = NetCineVarviewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionbar.setToolbarViewModel(netCineVarviewModelSelfEditableViewModel);
        }
        // Runs after the toolbar model is set, so the child binds with the new value in the same
        // pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
