/*
 * Keeps three TextViews, an ImageView and a share button in step with an ExtensionViewModel
 * through a bit set of dirty flags. Replacing the view model, a change in any of its three
 * observed string fields, or invalidateAll each sets a bit and schedules a rebind. executeBindings
 * then snapshots and clears the bits, re-reads only the view-model members whose bits are set,
 * moves the field listeners onto the current observables, and pushes the values into the views.
 * Field listeners in slots 0 to 2 report through onFieldChange, so every update runs in the order
 * set or change, flag, rebind, apply.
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

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_code and ll_add carry no expressions, so they are found by id and put in slots 5 and
        // 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.cl_code, 5);
        sViewsWithIds.put(R.id.ll_add, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 come from the layout's binding tags, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, one for each registration
        // slot used in executeBindings.
        super(bindingComponent, root, 3
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        // Each tagged view has its mapping tag cleared once it has been captured.
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass re-reads and re-applies every value.
                mDirtyFlags = 0x10L;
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
            setNetCineVarviewModel((ve.cli.viewmodel.ExtensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.ExtensionViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced; it is in every mask below, so a new or
            // null model refreshes all four bound views and re-registers all three field
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        // 4 is the same variable id that setVariable accepts, so observers of this binding see the
        // change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds sharedCountText, 1
        // codeText and 2 myCodeText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarinvitedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarshareIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarinvitedBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarinvitedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSharedCountText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField reports on
        // set; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 later selects the sharedCountText read and the tv1 update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshareIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the codeText read and the ivCode image update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarinvitedBy(androidx.databinding.ObservableField<java.lang.String> ViewModelMyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the myCodeText read and the mboundView3 text update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSharedCountTextGet = null;
        java.lang.String viewModelMyCodeTextGet = null;
        java.lang.String viewModelCodeTextGet = null;
        BindingCommand viewModelClickHistory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSharedCountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyCodeText = null;
        ve.cli.viewmodel.ExtensionViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;

        // 0x1f covers all five bits, so when nothing is dirty no view-model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines sharedCountText, view model and invalidate-all; for example, a change
            // to codeText alone gives 0x2, which fails this test and passes the 0x1a test below.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sharedCountText
                    viewModelSharedCountText = viewModel.sharedCountText;
                }
                // When the view model is absent, this passes null and drops any listener left on
                // an earlier model's field; otherwise the listener moves to the current field.
                updateRegistration(0, viewModelSharedCountText);

                // With a null model or field the value stays null and is still applied to tv1
                // below.
                if (viewModelSharedCountText != null) {
                    // read viewModel.sharedCountText.get()
                    viewModelSharedCountTextGet = viewModelSharedCountText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.codeText;
                }
                updateRegistration(1, viewModelCodeText);

                if (viewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.myCodeText
                    viewModelMyCodeText = viewModel.myCodeText;
                }
                updateRegistration(2, viewModelMyCodeText);

                if (viewModelMyCodeText != null) {
                    // read viewModel.myCodeText.get()
                    viewModelMyCodeTextGet = viewModelMyCodeText.get();
                }
            }
            // 0x18 has no field bit because clickHistory is a plain member, so it is re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickHistory
                    viewModelClickHistory = viewModel.clickHistory;
                }
            }
        }
        // Views are written after all reads, each under the same mask that guarded its read, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapter.setImageUri(this.ivCode, viewModelCodeTextGet, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.tvShare, viewModelClickHistory, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMyCodeTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelSharedCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sharedCountText
        flag 1 (0x2L): viewModel.codeText
        flag 2 (0x4L): viewModel.myCodeText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag mapping end*/
}
