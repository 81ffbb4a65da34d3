/*
 * Binds the order list screen to an OrderListViewModel2 and keeps it current by tracking which
 * inputs have changed. The constructor stores the inflated views and marks everything for
 * rebinding. Setting the view model, or a change reported by one of its observed fields, ORs a bit
 * into mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. The included action bar binding is passed the same
 * invalidation and lifecycle owner, is counted in the pending-binding check, and runs its own
 * bindings at the end of each pass.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: tagged views at 0 to 4, the action bar include at slot 5 under the root at
        // index 0, and the id-only empty view at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {5},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        // tv_empty is only looked up by id, so it fills slot 6 and reaches the superclass as a
        // TextView. No expression in executeBindings writes to it.
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView orderList;
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final android.widget.RelativeLayout noNetLayout;
    @NonNull
    private final android.widget.Button retryButton;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-element array laid out as the static
        // tables describe, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the registration slots 0 to 3 handled by
        // onFieldChange: isError, isEmpty, orderItems and actionbar.
        super(bindingComponent, root, 4
            , (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one so that its changes are routed to onFieldChange.
        setContainedBinding(this.actionbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.orderList.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.noNetLayout = (android.widget.RelativeLayout) bindings[3];
        this.noNetLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        setRootTag(root);
        // Marks every input dirty so that the first executeBindings pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings (0x37, 0x31, 0x30,
                // 0x34, 0x32), so a full invalidation rereads every field and re-runs every
                // setter, including the one-time layout manager setup.
                mDirtyFlags = 0x20L;
        }
        // Without this, the action bar views would keep their old values after a full
        // invalidation.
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
        // Work is pending if this binding has dirty bits or the included binding still has work of
        // its own.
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
            setNetCineVarviewModel((ve.cli.viewmodel.OrderListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.OrderListViewModel2 ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // 0x10 also appears in every group mask, so replacing the view model rereads all of
            // its fields and moves each observer registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Reports id 4 as changed so that observers of this binding's own bindable property are
        // told about the new model.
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
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which sets no bit and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderItems((androidx.databinding.ObservableArrayList<ve.cli.viewmodel.OrderItemViewModel>) object, fieldId);
            case 3 :
                return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // Only fieldId 0 marks the field dirty. For example, a change to isError sets 0x1, which
        // matches only the 0x37 and 0x31 masks, so only noNetLayout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItems(androidx.databinding.ObservableArrayList<ve.cli.viewmodel.OrderItemViewModel> ViewModelOrderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls under the 0x37 and 0x34 masks, so a change to the list rereads
                    // adapter and orderItems and re-runs setAdapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is tested by no mask in executeBindings. It only makes
                    // hasPendingBindings true until the next pass, and executeBindingsOn still
                    // runs the included binding each time.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so a missing view model or field passes null to the view
        // setters below.
        java.lang.Boolean viewModelIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        ve.cli.viewmodel.OrderListViewModel2 viewModel = mNetCineVarviewModel;
        command.BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableArrayList<ve.cli.viewmodel.OrderItemViewModel> viewModelOrderItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGet1 = null;
        ve.cli.tc.base.EditableViewModel viewModelToolbarViewModel = null;

        // 0x37 is the union of the group masks. When only 0x8 is set, all view-model reads are
        // skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read vm.isError
                        viewModelIsError = viewModel.isError;
                    }
                    // This runs even when the value is null, so slot 0 stops watching an old
                    // model's observable when the model is replaced or cleared.
                    updateRegistration(0, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read vm.isError.get()
                        viewModelIsErrorGet = viewModelIsError.get();
                    }
            }
            // retryCommand and toolbarViewModel are plain fields with no registration, so they are
            // reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read vm.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                        // read vm.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read vm.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read vm.orderItems
                        viewModelOrderItems = viewModel.orderItems;
                    }
                    // Slot 2 observes the list so that its change notifications come back through
                    // onChangeViewModelOrderItems.
                    updateRegistration(2, viewModelOrderItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read vm.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Slot 1 re-registration mirrors slot 0, and it also happens when isEmpty or
                    // the model is null.
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read vm.isEmpty.get()
                        viewModelIsEmptyGet1 = viewModelIsEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar model is handed to the included binding here and is applied when
            // executeBindingsOn runs at the end of this method.
            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            viewadapter.ViewBindingAdapters.onClickCommand(this.retryButton, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on 0x20, that is after invalidateAll, so the list keeps its layout
            // manager when only model data changes.
            recycler.RecyclerViewBindings.setLayoutManager(this.orderList, recycler.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter and items are always passed together from the same read, and the
            // remaining optional arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.orderList, viewModelAdapter, viewModelOrderItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.emptyText, viewModelIsEmptyGet1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.noNetLayout, viewModelIsErrorGet);
        }
        // Runs the included action bar's pending work, including the toolbar model set above in
        // this pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.orderItems
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
