/*
 * Connects the feedback-submission screen to a FeedbackSubmitViewModel, feeding its observable
 * fields, commands and feedback-type list into the screen's views and the included action bar
 * binding. The setter, the change handlers and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the values whose
 * masks match, and pushes them into the views. Each observable is watched through a numbered
 * listener slot, 0 to 5, and that number is both the first argument of updateRegistration and the
 * case in onFieldChange. Each slot's change bit is 1 shifted left by the slot number. Lifecycle
 * owner, invalidation, pending checks and execution are all forwarded to the included actionbar
 * binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.BR;
import com.pritafen.carparking.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 1 holds one include of actionbar_back, whose binding lands at index 10 of
        // the 14-entry array (indices 0 to 13) that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"actionbar_back"}, new int[] {10}, new int[] {R.layout.actionbar_back});
        // Views that have ids but no bound expressions get indices 11 to 13, so the base
        // constructor can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.et_input, 12);
        sViewsWithIds.put(R.id.iv_image_select, 13);
    }
    /**
     * These bound views are held by their index in the bindings array; all but mboundView0 receive
     * values in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted, and its value is cast to FeedbackSubmitViewModel, so an
        // object of another type throws ClassCastException; any other id returns false to show the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (variableId == 4) {
            setNetCineVarviewModel((ve.cli.viewmodel.FeedbackSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.FeedbackSubmitViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ActivityFeedbackBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes and sViewsWithIds and returns the 14-slot array
        // that the private constructor casts slot by slot.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of listener slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent,root, 6
            , (ActionbarBackBinding) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            );
        // Registers the included action bar binding as a child of this binding.
        setContainedBinding(this.actionbar);
        // Every view that takes part in a binding has its tag cleared, while the id-only views at
        // indices 11 to 13 are left as they are.
        this.ivDelete.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rlTop.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x80 and requests the first pass. 0x80 is
        // enough because every mask tested in executeBindings contains it.
        invalidateAll();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it; each read and
     * write happens inside synchronized(this).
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
            mDirtyFlags = 0x80L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and zeroed inside the lock, and the rest of the pass works
        // from the copy without holding it. A change arriving meanwhile sets fresh bits for a
        // later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null and is filled only in the read block whose mask matches. The
        // write blocks below test the same masks, so no view is set from a value this pass
        // skipped.
        java.lang.Boolean viewModelShowFeedbackMessageGet = null;
        command.BindingCommand viewModelSubmitCommand = null;
        ve.cli.viewmodel.FeedbackSubmitViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFeedbackMessage = null;
        command.BindingCommand viewModelDeleteCommand = null;
        ve.cli.tc.base.EditableViewModel viewModelToolbar = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTextBuilder = null;
        command.BindingCommand viewModelSelectCommand = null;
        android.text.SpannableStringBuilder viewModelTextBuilderGet = null;
        command.BindingCommand viewModelAddImageCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelImageVisible = null;
        java.lang.Boolean viewModelImageVisibleGet = null;
        java.lang.String viewModelInputSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputSize = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFTypeItemBinding = null;
        androidx.databinding.ObservableList<ve.cli.viewmodel.FeedbackTypeViewModel> viewModelFeedbackTypes = null;

        // 0xef is the union of all read masks and covers every bit except 0x10, the actionbar bit.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 matches an eventText change (0x1), a new view model (0x40) or full invalidation
            // (0x80). For example, an eventText change alone gives 0x1, which matches here but not
            // 0xc0, so the command and toolbar reads are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeedbackMessage
                        viewModelShowFeedbackMessage = viewModel.eventText;
                    }
                    // Points listener slot 0 at the current eventText field, or at null when there
                    // is no view model, so its later changes return through onFieldChange case 0.
                    updateRegistration(0, viewModelShowFeedbackMessage);


                    if (viewModelShowFeedbackMessage != null) {
                        // read viewModel.showFeedbackMessage.get()
                        viewModelShowFeedbackMessageGet = viewModelShowFeedbackMessage.get();
                    }
            }
            // Commands and the toolbar view model are plain fields, not observables, so only a new
            // view model or full invalidation re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.addImageCommand
                        viewModelAddImageCommand = viewModel.addImageCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbar = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textBuild
                        viewModelTextBuilder = viewModel.textBuild;
                    }
                    // Slot 1 follows textBuild, whose value becomes mboundView8's text.
                    updateRegistration(1, viewModelTextBuilder);


                    if (viewModelTextBuilder != null) {
                        // read viewModel.textBuild.get()
                        viewModelTextBuilderGet = viewModelTextBuilder.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelImageVisible = viewModel.showImage;
                    }
                    // Slot 2 follows showImage, which drives mboundView5's visibility.
                    updateRegistration(2, viewModelImageVisible);


                    if (viewModelImageVisible != null) {
                        // read viewModel.showImage.get()
                        viewModelImageVisibleGet = viewModelImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputSize
                        viewModelInputSize = viewModel.inputLength;
                    }
                    // Slot 3 follows inputLength, whose string becomes mboundView7's text.
                    updateRegistration(3, viewModelInputSize);


                    if (viewModelInputSize != null) {
                        // read viewModel.inputSize.get()
                        viewModelInputSizeGet = viewModelInputSize.get();
                    }
            }
            // The item binding and the list are read together because setAdapter takes both; 0xe0
            // matches a list change (0x20), a new view model or full invalidation.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelFTypeItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelFeedbackTypes = viewModel.observableList;
                    }
                    // Only the list is observed; itemBinding is a plain field read alongside it.
                    updateRegistration(5, viewModelFeedbackTypes);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // When there is no view model, the toolbar and all four commands are still passed
            // here, as null.
            this.actionbar.setToolbarViewModel(viewModelToolbar);
            viewadapter.ViewBindingAdapters.onClickCommand(this.ivDelete, viewModelDeleteCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.ivSelect, viewModelSelectCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelAddImageCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView2, viewModelShowFeedbackMessageGet);
        }
        // Only 0x80, which invalidateAll alone sets, reaches this block. The single-column grid
        // and text movement are thus applied on full invalidation, not when the view model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            recycler.RecyclerViewBindings.setLayoutManager(this.mboundView3, recycler.LayoutManagers.grid(1));
            viewadapter.ViewBindingAdapters.textMovement(this.mboundView8, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter is set again on each list or view model change, with the last four
            // arguments passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelFTypeItemBinding, viewModelFeedbackTypes, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView5, viewModelImageVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInputSizeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextBuilderGet);
        }
        // The included action bar runs its own pending bindings at the end of every pass, whatever
        // bits were set.
        executeBindingsOn(actionbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showFeedbackMessage
        flag 1 (0x2L): viewModel.textBuild
        flag 2 (0x4L): viewModel.showImage
        flag 3 (0x8L): viewModel.inputSize
        flag 4 (0x10L): actionbar
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarshowFeedbackMessage((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVartextBuild((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarshowImage((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarinputSize((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeActionbar((ActionbarBackBinding) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshowFeedbackMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFeedbackMessage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVartextBuild(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTextBuilder, int fieldId) {
        // Same rule as above, for slot 1 and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshowImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarinputSize(androidx.databinding.ObservableField<java.lang.String> ViewModelInputSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        // No executeBindings mask tests bit 0x10, so it only keeps hasPendingBindings true until
        // the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelObservableList(androidx.databinding.ObservableList<ve.cli.viewmodel.FeedbackTypeViewModel> ViewModelFeedbackTypes, int fieldId) {
        // Slot 5 sets bit 0x20, which through mask 0xe0 sets the adapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
