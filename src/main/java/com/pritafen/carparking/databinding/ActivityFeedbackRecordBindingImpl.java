/*
 * Connects the feedback-record screen to a FeedbackViewModel: a list of BaseItem entries in a
 * linear RecyclerView, three visibility switches, reload and back commands, and a toolbar view
 * model passed to the included action bar. The setter, the listeners and invalidateAll only set
 * bits in mDirtyFlags. executeBindings takes and clears those bits and updates only the views
 * whose masks match. Observables use listener slots 0 to 4, and each slot's bit is 1 shifted left
 * by its number. A new view model sets 0x20 and full invalidation sets 0x40.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.BR;

public class ActivityFeedbackRecordBindingImpl extends ActivityFeedbackRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one actionbar_back include, bound at index 7 of a 9-entry array (indices 0
        // to 8).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"actionbar_back"}, new int[] {7}, new int[] {com.pritafen.carparking.R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_empty has an id but no expression, so it sits at index 8 and is only handed to the
        // base class.
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_empty, 8);
    }
    /**
     * These bound views are held by their bindings-array index; all but mboundView0 and
     * mboundView1 receive values in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted, and its value is cast to FeedbackViewModel; any other id returns
        // false.
        boolean variableSet = true;
        if (variableId == 4) {
            setNetCineVarviewModel((ve.cli.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.FeedbackViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ActivityFeedbackRecordBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of listener slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent,root, 5
            , (ActionbarBackBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x40, which every mask in executeBindings
        // contains, and requests the first pass.
        invalidateAll();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it; it is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and zeroed under the lock, so a change that arrives during the
        // pass sets new bits for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadNoNetGet = null;
        command.BindingCommand viewModelReloadCommand = null;
        ve.cli.viewmodel.FeedbackViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
        command.BindingCommand viewModelBackCommand = null;
        ve.cli.tc.base.EditableViewModel viewModelToolbar = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        androidx.databinding.ObservableList<ve.mod.m12.base.BaseItem> viewModelFeedbackItems = null;
        java.lang.Boolean viewModelLoadFeedbackEditGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadFeedbackEdit = null;

        // 0x6f covers every bit except 0x10. For example, an emptyVisible change alone yields 0x1,
        // which matches 0x6f and 0x61 only, so just mboundView4's visibility is updated.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Slot 0 follows emptyVisible, whose value sets mboundView4's visibility.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadNoNet
                        viewModelLoadNoNet = viewModel.emptyVisible;
                    }
                    updateRegistration(0, viewModelLoadNoNet);


                    if (viewModelLoadNoNet != null) {
                        // read viewModel.loadNoNet.get()
                        viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                    }
            }
            // Commands and the toolbar are plain fields, re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbar = viewModel.toolbarViewModel;
                    }
            }
            // A list change (0x4), a new view model or full invalidation leads to the adapter
            // being set again; itemBinding is read alongside the list but not observed.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelFeedbackItems = viewModel.feedbackItems;
                    }
                    updateRegistration(2, viewModelFeedbackItems);
            }
            // Slot 1 follows errorVisible, which drives mboundView3's visibility.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadEmpty
                        viewModelLoadEmpty = viewModel.errorVisible;
                    }
                    updateRegistration(1, viewModelLoadEmpty);


                    if (viewModelLoadEmpty != null) {
                        // read viewModel.loadEmpty.get()
                        viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                    }
            }
            // Slot 3 follows contentVisible, which drives mboundView6's visibility.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadFeedbackEdit
                        viewModelLoadFeedbackEdit = viewModel.contentVisible;
                    }
                    updateRegistration(3, viewModelLoadFeedbackEdit);


                    if (viewModelLoadFeedbackEdit != null) {
                        // read viewModel.loadFeedbackEdit.get()
                        viewModelLoadFeedbackEditGet = viewModelLoadFeedbackEdit.get();
                    }
            }
        }
        // mboundView6 gets the back command here and a visibility from contentVisible below, each
        // under its own mask.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionbar.setToolbarViewModel(viewModelToolbar);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelReloadCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The linear layout manager is set only on full invalidation, before the adapter block
            // in the same pass.
            recycler.RecyclerViewBindings.setLayoutManager(this.mboundView2, recycler.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The last four adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelFeedbackItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView3, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView4, viewModelLoadNoNetGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView6, viewModelLoadFeedbackEditGet);
        }
        // The included action bar runs its own pending bindings at the end of every pass.
        executeBindingsOn(actionbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadNoNet
        flag 1 (0x2L): viewModel.loadEmpty
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.loadFeedbackEdit
        flag 4 (0x10L): actionbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarloadNoNet((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarloadEmpty((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarloadFeedbackEdit((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeActionbar((ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        // Only a whole-object change (BR._all) marks its bit and returns true; any other field id
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.mod.m12.base.BaseItem> ViewModelFeedbackItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadFeedbackEdit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadFeedbackEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        // Bit 0x10 is in no executeBindings mask; it only keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
