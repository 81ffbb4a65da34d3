/*
 * Binds the VIP purchase screen's views to a VipBuyViewModel. It locates the views in the inflated
 * layout, records which inputs changed in a bit mask, and on executeBindings applies only the
 * parts those inputs affect. Setting the view model, or a change in one of its observed lists, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask,
 * re-registers listeners on the lists it reads, and updates the toolbar, the buy button's click
 * command, the list adapter and the section visibility. The included action bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 binding slots; the action bar layout is included inside slot 1 and its
        // binding occupies slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back"},
            new int[] {6},
            new int[] {com.pritafen.carparking.R.layout.actionbar_back});
        // These views are referenced only by id, not by expressions; each id maps to its slot (7
        // to 13) so the constructor can cast it by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_vip, 7);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_vip_desc, 8);
        sViewsWithIds.put(com.pritafen.carparking.R.id.buy_vip, 9);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_vip_max_discount_rate, 10);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_vip_commodity, 11);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_vip_commodity_price, 12);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_vip_discount_rate, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view into a 14-entry array before delegating, so the private constructor
        // can cast each slot to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Marks the included action bar binding as contained in this one.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the layout to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mineVipBg.setTag(null);
        this.rvList.setTag(null);
        this.sureBuyVip.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is part of every mask tested in executeBindings, so after this call every
        // section is recomputed; the action bar is invalidated too because it keeps its own mask.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask or the included action bar's mask still has bits
            // set.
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
        // Returns false for any id other than 4, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 4 is the binding id of the view model variable
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.VipBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.VipBuyViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every data mask of executeBindings, so a new view model refreshes the
            // toolbar, command, adapter and visibility; null is accepted and leaves those inputs
            // null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included action bar so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id; each handler sets its dirty bit and returns true only
        // when fieldId is 0, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.cli.viewmodel.CommodityViewModel>) object, fieldId);
            case 1 :
                return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarentityList((androidx.databinding.ObservableArrayList<ve.cli.model.VipProduct2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.cli.viewmodel.CommodityViewModel> ViewModelItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarentityList(androidx.databinding.ObservableArrayList<ve.cli.model.VipProduct2> ViewModelVipItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared inside the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<ve.cli.viewmodel.CommodityViewModel> viewModelItemViewModels = null;
        int viewModelVipItemsSizeInt0 = 0;
        ve.cli.tc.base.EditableViewModel actionbarToolbarViewModel = null;
        command.BindingCommand viewModelCreateOrderCommand = null;
        androidx.databinding.ObservableArrayList<ve.cli.model.VipProduct2> viewModelVipItems = null;
        ve.cli.viewmodel.VipBuyViewModel viewModel = mNetCineVarviewModel;
        boolean viewModelVipItemsSizeInt0JavaLangObjectNull = false;
        int viewModelVipItemsSizeInt08 = 0;

        // 0x1d combines the observable list, entity list, view model and full-rebind bits; a
        // change to the action bar alone (0x2) skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemViewModels = viewModel.itemViewModels;
                }
                // Re-registers slot 0 on the current list, dropping the listener on any previous
                // list; with a null view model the slot is unregistered.
                updateRegistration(0, viewModelItemViewModels);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelVipItems = viewModel.vipItems;
                    }
                    // Registering slot 2 makes additions or removals in vipItems set bit 0x4 and
                    // recompute visibility.
                    updateRegistration(2, viewModelVipItems);
            }


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        actionbarToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelCreateOrderCommand = viewModel.createOrderCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModelVipItems != null) {
                        // With a null view model or list the size stays 0, so the commodity
                        // section counts as empty.
                        viewModelVipItemsSizeInt0 = viewModelVipItems.size();
                    }


                    // Example: three items give 3 > 0, true, and visibility 0 (VISIBLE); an empty
                    // list gives false and 8 (GONE).
                    viewModelVipItemsSizeInt0JavaLangObjectNull = (viewModelVipItemsSizeInt0) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVipItemsSizeInt0JavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // The commodity section is hidden while the list is empty
                    viewModelVipItemsSizeInt08 = ((viewModelVipItemsSizeInt0JavaLangObjectNull) ? (0) : (8));
            }
        }
        // Runs only for a new view model or a full rebind, because the toolbar view model and
        // order command are plain fields with no listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionbar.setToolbarViewModel(actionbarToolbarViewModel);
            // Attaches the create-order command to the buy button's clicks; a null command is
            // passed when there is no view model.
            viewadapter.ViewBindingAdapters.onClickCommand(this.sureBuyVip, viewModelCreateOrderCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The commodity container and the VIP background share the same computed visibility.
            this.mboundView4.setVisibility(viewModelVipItemsSizeInt08);
            this.mineVipBg.setVisibility(viewModelVipItemsSizeInt08);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Rebinds the RecyclerView to the current item layout binding and item view models.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItemViewModels, null, null, null, null);
        }
        // Runs the action bar's pending bindings at the end of every pass, after its toolbar view
        // model was set above.
        executeBindingsOn(actionbar);
    }
    // Dirty bits: 0x1 observable list, 0x2 action bar, 0x4 entity list, 0x8 view model, 0x10 full rebind,
    // 0x20/0x40 entity list empty/non-empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
