/*
 * Keeps the search list layout in step with a SearchViewModel2. Every change source sets a bit in
 * mDirtyFlags under a lock: the view model setter, invalidateAll, and the listeners that
 * updateRegistration attaches to five observables read from the view model, whose events arrive
 * through onFieldChange. requestRebind schedules executeBindings, which takes and clears the bits,
 * re-reads only the view model members whose masks match, and re-registers the observables it
 * reads. It then pushes visibility, click commands, layout managers and list adapters to the
 * views. Observable slots 0 to 4 match bits 0x1 to 0x10.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.PlaceholderViewModel;
import ve.cli.viewmodel.SearchViewModel2;
import app.widget.HeaderView;
import ve.mod.m12.base.BaseItem;

public class FragmentHomeContentSearchListBindingImpl extends FragmentHomeContentSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 10 to 15 of the array that mapBindings fills; slots 0 to
        // 9 hold the views that carry binding expressions, which the private constructor casts to
        // their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.img_loading, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;

    public FragmentHomeContentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view into a 16-entry array, indices 0 to 15, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields matches the observable slots 0 to 4 used by updateRegistration and
        // onFieldChange. Slot 1 of the array is rvList, the only public view that also receives a
        // binding.
        super(bindingComponent, root, 5
            , (HeaderView) bindings[11]
            , (ImageView) bindings[15]
            , (SmartRefreshLayout) bindings[10]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the marker mapBindings used to find this view; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvList.setTag(null);
        // Attaches this binding to the root view, then invalidateAll forces a complete first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so any pending bits are replaced by 0x40 alone.
                // Every mask in executeBindings includes 0x40, so the next pass refreshes every
                // view. It is also the only case that sets the layout managers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts; any other id leaves the binding unchanged
        // and returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((SearchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable SearchViewModel2 ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask except 0x40 alone includes 0x20. A new view model, or null,
            // therefore makes the next pass re-read every member and move the observable
            // registrations to the new objects.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property id 4, the same id setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 error, 2 the list
        // read from itemsBinding, 3 items, 4 empty. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarisLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarloadNoNet((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarobservableRecommendList((ObservableList<PlaceholderViewModel>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((ObservableList<BaseItem>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarshowResultEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisLoading(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and nothing is
        // redrawn. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadNoNet(ObservableBoolean ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which selects only the rvList adapter step, plus the shared view model
     * bits.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(ObservableList<BaseItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which selects the adapter step for mboundView8.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableRecommendList(ObservableList<PlaceholderViewModel> ViewModelPlaceholderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshowResultEmpty(ObservableBoolean ViewModelEmptyVisible, int fieldId) {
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
        // Copies and clears the flags inside the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: false flags, GONE for
        // the empty view, and null lists, item bindings and commands.
        boolean viewModelLoadingVisibleGet = false;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        ItemBinding viewModelPlaceholderItemBinding = null;
        boolean viewModelErrorVisibleGet = false;
        SearchViewModel2 viewModel = mNetCineVarviewModel;
        ObservableList viewModelItems = null;
        ObservableList viewModelPlaceholderItems = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelImageClickCommand = null;
        BindingCommand viewModelButtonClickCommand = null;
        BindingCommand viewModelLayoutClickCommand = null;
        boolean viewModelEmptyVisibleGet = false;
        ObservableBoolean viewModelLoadingVisible = null;
        ObservableBoolean viewModelErrorVisible = null;
        ObservableBoolean viewModelEmptyVisible = null;

        // 0x7f covers bits 0 to 6. Every write mask below also includes one of these bits, so with
        // none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Worked case: a loadingVisible change sets only 0x1. 0x1 & 0x61 is nonzero, while 0x1
            // masked with 0x62, 0x68, 0x64, 0x60 and 0x70 is zero, so the pass touches only
            // mboundView9.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.loadingVisible;
                    }
                    // Called even with null, so the slot 0 listener moves from the old observable
                    // to the current one, or is dropped when there is none.
                    updateRegistration(0, viewModelLoadingVisible);

                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.get()
                        viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.errorVisible;
                    }
                    updateRegistration(1, viewModelErrorVisible);

                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.get()
                        viewModelErrorVisibleGet = viewModelErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registers items on slot 3 so later list changes return through onFieldChange
                    // as bit 0x8.
                    updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.placeholderItems
                        viewModelPlaceholderItems = viewModel.itemsBinding;
                        // read viewModel.placeholderItemBinding
                        viewModelPlaceholderItemBinding = viewModel.itemBindingAlt;
                    }
                    updateRegistration(2, viewModelPlaceholderItems);
            }
            // Commands have no observable slot, so they are re-read only when the view model
            // itself changes or all bindings are invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel click commands
                        viewModelImageClickCommand = viewModel.resetCommand;
                        viewModelButtonClickCommand = viewModel.retryCommand;
                        viewModelLayoutClickCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    // Registers emptyVisible on slot 4; its value decides VISIBLE or GONE for
                    // mboundView6.
                    updateRegistration(4, viewModelEmptyVisible);

                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleViewVISIBLEViewGONE = (viewModelEmptyVisibleGet) ? View.VISIBLE : View.GONE;
            }
        }

        // mboundView2 and mboundView7 share loadMoreCommand, mboundView3 gets resetCommand and
        // mboundView5 gets retryCommand; with a null view model all four receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelLayoutClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelImageClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelButtonClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelLayoutClickCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView4 follows errorVisible and is refreshed on slot 1 changes or view model
            // changes.
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView6.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when bit 0x40 is set, after invalidateAll, including the call in the
            // constructor; setting a new view model later does not replace the layout managers.
            RecyclerViewBindings.setLayoutManager(this.mboundView8, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Rebinds mboundView8 when slot 2 changes, the view model changes, or all bindings are
            // invalidated.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelPlaceholderItemBinding, viewModelPlaceholderItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView9 follows loadingVisible.
            ViewBindingAdapters.isVisible(this.mboundView9, viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // rvList gets the items list and its item binding, refreshed through bit 0x8 or a view
            // model change.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisible
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.placeholderItems
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.emptyVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
