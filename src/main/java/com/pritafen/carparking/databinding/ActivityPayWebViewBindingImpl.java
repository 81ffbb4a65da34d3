/*
 * Binds the pay web view screen's action bar to a VipViewModel's toolbarViewModel, using dirty
 * bits in mDirtyFlags. The setter and field changes set bits and request a rebind, and
 * executeBindings consumes them. Apart from the action bar, the web view, progress bar and finish
 * views are only looked up and exposed. Invalidation, lifecycle owner and pending-binding checks
 * are forwarded to the included action bar binding.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.R;

public class ActivityPayWebViewBindingImpl extends ActivityPayWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the action bar include at 1, and the four id-only views at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {1},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        // These views are looked up by id only. They receive no values in executeBindings and are
        // exposed through the superclass fields.
        sViewsWithIds.put(R.id.pay_webView, 2);
        sViewsWithIds.put(R.id.fl_pay_finish, 3);
        sViewsWithIds.put(R.id.tv_pay_finish, 4);
        sViewsWithIds.put(R.id.pb_pay_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPayWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the action bar, which is registration slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding so that its change notifications reach onFieldChange.
        setContainedBinding(this.actionbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass pushes the toolbar model into the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation rereads toolbarViewModel.
                mDirtyFlags = 0x4L;
        }
        // Without this, the action bar views would not be refreshed by a full invalidation.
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
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the view model variable
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.VipViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also within 0x6, so a new model, or a null one, replaces the toolbar model
            // passed to the action bar.
            mDirtyFlags |= 0x2L;
        }
        // Reports id 4 as changed to observers of this binding's bindable property.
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
        // Slot 0 is the only registration. Any other id returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeActionbar(com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so an action bar change triggers no reread
                    // here. It only keeps hasPendingBindings true until the next pass.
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
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass set bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.VipViewModel viewModel = mNetCineVarviewModel;
        ve.cli.tc.base.EditableViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no model, viewModelToolbarViewModel stays null and null is passed to the
                // action bar.
                if (viewModel != null) {
                    // read vm.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the included binding's pending work after its toolbar model has been set above.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
