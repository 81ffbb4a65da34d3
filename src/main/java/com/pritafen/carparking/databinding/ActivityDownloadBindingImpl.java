/*
 * Binds a layout made of a root LinearLayout, a RelativeLayout holding an included back action
 * bar, two right-hand title TextViews, a TabLayout and a ContentViewPager to a MineEditViewModel.
 * Setting the view model, or a change in one of its observed fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the view-model members whose bits are set, moves listeners onto the fields it read, and
 * pushes the values into the views. The included action bar is a nested binding: invalidation,
 * pending checks, lifecycle owner and execution are all passed on to it.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the action bar layout is included inside the view in slot 1,
        // and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"actionbar_back"}, new int[] {4}, new int[] {R.layout.actionbar_back});
        // The tab layout and the pager are found by view id rather than by tag, and land in slots
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a seven-entry array: 0 and 1 hold
        // the root and content layouts, 2 and 3 the two title views, 4 the included binding, and 5
        // and 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching the five localFieldId cases (0
        // to 4) that onFieldChange handles.
        super(bindingComponent, root, 5
            , (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (ve.cli.widget.pager.ContentViewPager) bindings[6]
            );
        // Registers the included binding as a child of this one, so changes in it are routed back
        // here under local field id 2.
        setContainedBinding(this.actionbar);
        // The tags were only needed by mapBindings to find these views; clearing them leaves the
        // views with no binding marker.
        this.rightTitleOne.setTag(null);
        this.rightTitleTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass pushes every value, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x40 alone, which
                // every mask in executeBindings contains, so every branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included action bar is invalidated as well, so it redraws completely too.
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
        // Work still pending in the included binding counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the netCineVarviewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException if the object for id 4 is not a
            // MineEditViewModel.
            setNetCineVarviewModel((ve.cli.viewmodel.MineEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.MineEditViewModel netCineVarviewModel) {
        this.mNetCineVarviewModel = netCineVarviewModel;
        synchronized(this) {
            // Bit 0x20 marks a new view model; every view-model mask (0x60, 0x61, 0x62, 0x68,
            // 0x70) includes it, so all values are re-read and all listeners move to the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, or 2 for the contained action
        // bar; ids outside 0 to 4 are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarisVisibleOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarrightTitleTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarisVisibleTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarrightTitleOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id sent when the whole field changes, sets bit 0x1; returning true makes
     * the framework schedule a rebind.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarisVisibleOne(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisVisibleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarrightTitleTwo(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarrightTitleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so an action bar change only makes a
     * pass pending, in which executeBindingsOn(actionbar) does the work.
     */
    private boolean onChangeActionbar(com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisVisibleTwo(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisVisibleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarrightTitleOne(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarrightTitleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsVisibleOneGet = null;
        java.lang.String viewModelRightTitleTwoGet = null;
        java.lang.Boolean viewModelIsVisibleTwoGet = null;
        ve.cli.viewmodel.MineEditViewModel viewModel = mNetCineVarviewModel;
        command.BindingCommand viewModelRightTitleTwoCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleOne = null;
        java.lang.String viewModelRightTitleOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleTwo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleTwo = null;
        command.BindingCommand viewModelRightTitleOneCommand = null;
        ve.cli.tc.base.EditableViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleOne = null;

        // 0x7b covers every view-model bit plus 0x20 and 0x40 but not 0x4, so a pass caused only
        // by the action bar skips all view-model reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            // The commands and the toolbar model are plain fields with no listener, so they are
            // re-read only for a new model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelRightTitleTwoCommand = viewModel.phoneEditClickCommand;
                        viewModelRightTitleOneCommand = viewModel.nameEditClickCommand;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Example: nameTextVisible.set(false) sets bit 0x1; 0x1 & 0x61 is nonzero, so this
            // branch and the isVisible call further down run, while the title text branches are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        viewModelIsVisibleOne = viewModel.nameTextVisible;
                    }
                    // Called even when the field is null, so the listener on the previous model's
                    // field in slot 0 is dropped.
                    updateRegistration(0, viewModelIsVisibleOne);


                    if (viewModelIsVisibleOne != null) {
                        viewModelIsVisibleOneGet = viewModelIsVisibleOne.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        viewModelRightTitleTwo = viewModel.phoneEditLabel;
                    }
                    updateRegistration(1, viewModelRightTitleTwo);


                    if (viewModelRightTitleTwo != null) {
                        viewModelRightTitleTwoGet = viewModelRightTitleTwo.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // The second title's visibility comes from nameTextHidden, held in slot 3.
                        viewModelIsVisibleTwo = viewModel.nameTextHidden;
                    }
                    updateRegistration(3, viewModelIsVisibleTwo);


                    if (viewModelIsVisibleTwo != null) {
                        viewModelIsVisibleTwoGet = viewModelIsVisibleTwo.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        viewModelRightTitleOne = viewModel.nameEditLabel;
                    }
                    updateRegistration(4, viewModelRightTitleOne);


                    if (viewModelRightTitleOne != null) {
                        viewModelRightTitleOneGet = viewModelRightTitleOne.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar model is handed to the included binding here and applied when
            // executeBindingsOn runs at the end of this pass.
            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            viewadapter.ViewBindingAdapters.onClickCommand(this.rightTitleOne, viewModelRightTitleOneCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.rightTitleTwo, viewModelRightTitleTwoCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitleOne, viewModelRightTitleOneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.rightTitleOne, viewModelIsVisibleOneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitleTwo, viewModelRightTitleTwoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.rightTitleTwo, viewModelIsVisibleTwoGet);
        }
        // Runs the action bar's own pending bindings last, so the toolbar model set above takes
        // effect in this same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleOne
        flag 1 (0x2L): viewModel.rightTitleTwo
        flag 2 (0x4L): actionbar
        flag 3 (0x8L): viewModel.isVisibleTwo
        flag 4 (0x10L): viewModel.rightTitleOne
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
