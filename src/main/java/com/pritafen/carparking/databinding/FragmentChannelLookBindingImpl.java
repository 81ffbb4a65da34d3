/*
 * Keeps the channel-browse screen's views in step with a VideoSearchViewModel. Six RecyclerViews
 * get list adapters fed from the model's observable lists, and five of them get horizontal linear
 * layouts. Four containers are shown or hidden from the model's Boolean fields, and two views get
 * click commands. Setting the model, or a change in any of its ten watched observables, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The constructor must call invalidateAll once so
 * that the first pass sets every view.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.OrientationHelper;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.ChannelFilterCommonViewModel;
import ve.cli.viewmodel.FilterItemViewModel;
import ve.cli.viewmodel.VideoSearchViewModel;
import app.widget.HeaderView;
import ve.mod.m12.base.BaseItem;

/**
 * Concrete binding for the layout; the private constructor hands the id-bearing views to the
 * parent, which holds them as public fields such as channelRv and rvList.
 */
public class FragmentChannelLookBindingImpl extends FragmentChannelLookBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 23 hold id-only views; slots 0 to 12 are the tagged views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.sortToolbar_title, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_loading1, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.tv_empty, 22);
        sViewsWithIds.put(R.id.img_loading, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like mboundView0, these views have no id-based public field, and the number in each name is
     * its slot in the bindings array, as read in the private constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public FragmentChannelLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array (indices 0 to 23), so the size must stay above the
        // highest slot used, which is 23 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChannelLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching registration ids 0 to 9 in
        // updateRegistration and onFieldChange; each cast must match the view type in the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (HeaderView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // Tags used only to find views during mapping are cleared once each view has been stored.
        this.channelRv.setTag(null);
        this.channelSort.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlTitle.setTag(null);
        this.rvChannelType.setTag(null);
        this.rvList.setTag(null);
        // Links the root view to this binding so that later lookups from the view return this
        // object.
        setRootTag(root);
        // Schedules the first pass; without it nothing would bind the initial views until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written from listener callbacks and read in executeBindings, so every
        // read-modify-write is done under this lock.
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings
                // (for example 0xc20 & 0x800 != 0), so this one bit refreshes every view,
                // including the layout managers that are set only under 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is handled; any other id returns false to report that this layout has
        // no such variable, and a value for id 4 that is not a VideoSearchViewModel throws
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the id of the netCineVarviewModel variable
        if (4 == variableId) {
            setNetCineVarviewModel((VideoSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable VideoSearchViewModel ViewModel) {
        // A null model is allowed: the next pass then reads every value as null and unregisters
        // every observable.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every per-view mask but is not 0x800, so a new model refreshes
            // adapters, visibility and commands but leaves the layout managers as set.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each cast
        // relies on a slot always holding the same observable type, and an unknown slot returns
        // false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarobservableChannelList((ObservableList<FilterItemViewModel>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarisVideoResultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarobservableYearList((ObservableList<ChannelFilterCommonViewModel>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarloadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((ObservableList<BaseItem>) object, fieldId);
            case 6 :
                return onChangeNetCineVarviewModelNetCineVarobservableTypeList((ObservableList<ChannelFilterCommonViewModel>) object, fieldId);
            case 7 :
                return onChangeNetCineVarviewModelNetCineVarobservableAreaList((ObservableList<ChannelFilterCommonViewModel>) object, fieldId);
            case 8 :
                return onChangeNetCineVarviewModelNetCineVarobservableSortList((ObservableList<ChannelFilterCommonViewModel>) object, fieldId);
            case 9 :
                return onChangeNetCineVarviewModelNetCineVarLoadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit for its slot (slot n gives 1L << n, so slot 5 gives 0x20), but
     * only when fieldId is 0; returning true makes the caller schedule a rebind.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableChannelList(ObservableList<FilterItemViewModel> ViewModelChannelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisVideoResultLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoResultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableYearList(ObservableList<ChannelFilterCommonViewModel> ViewModelYearFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(ObservableList<BaseItem> ViewModelVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableTypeList(ObservableList<ChannelFilterCommonViewModel> ViewModelTypeFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableAreaList(ObservableList<ChannelFilterCommonViewModel> ViewModelAreaFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarLoadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to 0x100 and slot 9 to 0x200 even though their handlers appear in the reverse
     * order.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableSortList(ObservableList<ChannelFilterCommonViewModel> ViewModelSortFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being set raises fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its block runs, and every setter below tests the same mask
        // as the block that fills its inputs, so no setter sees an unread value.
        ItemBinding viewModelChannelItemsItemBinding = null;
        ObservableList<FilterItemViewModel> viewModelChannelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoResultLoading = null;
        ObservableList<BaseItem> viewModelVideoList = null;
        ItemBinding viewModelSortFiltersItemBinding = null;
        ObservableList<ChannelFilterCommonViewModel> viewModelTypeFilters = null;
        ObservableList<ChannelFilterCommonViewModel> viewModelSortFilters = null;
        ItemBinding viewModelAreaFiltersItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        ItemBinding viewModelVideoListItemBinding = null;
        // The model is read once for the whole pass; when it is null every value derived below is
        // null.
        VideoSearchViewModel viewModel = mNetCineVarviewModel;
        ObservableList<ChannelFilterCommonViewModel> viewModelYearFilters = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        java.lang.Boolean viewModelIsVideoResultLoadingGet = null;
        ItemBinding viewModelTypeFiltersItemBinding = null;
        ObservableList<ChannelFilterCommonViewModel> viewModelAreaFilters = null;
        ItemBinding viewModelYearFiltersItemBinding = null;
        BindingCommand viewModelOpenFilterCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;
        BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;

        // 0xfff covers all twelve bits, 0 to 11, so any pending change enters this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc20 is 0x800 (full refresh) | 0x400 (new model) | 0x20 (slot 5, video list);
            // every mask below has the same 0xc00 part plus the bit of its own slot.
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel != null ? viewModel.itemBinding : null
                    viewModelVideoListItemBinding = (((viewModel) != null) ? viewModel.videoItemBinding : null);
                    // read viewModel != null ? viewModel.observableList : null
                    viewModelVideoList = (((viewModel) != null) ? viewModel.videoList : null);

                    // Re-registering slot 5 moves the listener onto the list just read and drops
                    // it from any earlier list, while null only drops it; later list changes
                    // arrive at onFieldChange as slot 5.
                    updateRegistration(5, viewModelVideoList);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel != null ? viewModel.observableChannelList : null
                    viewModelChannelItems = (((viewModel) != null) ? viewModel.channelItems : null);
                    // read viewModel != null ? viewModel.channelItemBinding : null
                    viewModelChannelItemsItemBinding = (((viewModel) != null) ? viewModel.channelItemBinding : null);

                    updateRegistration(0, viewModelChannelItems);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel != null ? viewModel.yearItemBinding : null
                    viewModelYearFiltersItemBinding = (((viewModel) != null) ? viewModel.yearItemBinding : null);
                    // read viewModel != null ? viewModel.observableYearList : null
                    viewModelYearFilters = (((viewModel) != null) ? viewModel.yearFilters : null);

                    updateRegistration(2, viewModelYearFilters);
            }
            // Nothing is registered here: the two commands are re-read only on a new model or a
            // full refresh.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // read viewModel != null ? viewModel.openFilterCommand : null
                    viewModelOpenFilterCommand = (((viewModel) != null) ? viewModel.openFilterCommand : null);
                    // read viewModel != null ? viewModel.searchCommand : null
                    viewModelSearchCommand = (((viewModel) != null) ? viewModel.searchCommand : null);
            }
            // The field is registered before get() is called, so the view shows the current value
            // and later changes come back through slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {


                    // read viewModel != null ? viewModel.isVideoResultLoading : null
                    viewModelIsVideoResultLoading = (((viewModel) != null) ? viewModel.listLoading : null);

                    updateRegistration(1, viewModelIsVideoResultLoading);


                    // read viewModel != null ? viewModel.isVideoResultLoading.get() : null
                    viewModelIsVideoResultLoadingGet = (((viewModelIsVideoResultLoading) != null) ? viewModelIsVideoResultLoading.get() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel != null ? viewModel.areaItemBinding : null
                    viewModelAreaFiltersItemBinding = (((viewModel) != null) ? viewModel.languageItemBinding : null);
                    // read viewModel != null ? viewModel.observableAreaList : null
                    viewModelAreaFilters = (((viewModel) != null) ? viewModel.languageFilters : null);

                    updateRegistration(7, viewModelAreaFilters);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel != null ? viewModel.observableTypeList : null
                    viewModelTypeFilters = (((viewModel) != null) ? viewModel.typeFilters : null);
                    // read viewModel != null ? viewModel.typeItemBinding : null
                    viewModelTypeFiltersItemBinding = (((viewModel) != null) ? viewModel.typeItemBinding : null);

                    updateRegistration(6, viewModelTypeFilters);
            }
            // Slot 3 watches the model's showError field, and its value drives the visibility of
            // mboundView12.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel != null ? viewModel.isLoading : null
                    viewModelIsLoading = (((viewModel) != null) ? viewModel.showError : null);

                    updateRegistration(3, viewModelIsLoading);


                    // read viewModel != null ? viewModel.isLoading.get() : null
                    viewModelIsLoadingGet = (((viewModelIsLoading) != null) ? viewModelIsLoading.get() : null);
            }
            // Slot 4 watches showNoData, and its value drives the visibility of mboundView7.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel != null ? viewModel.loadEmpty : null
                    viewModelLoadEmpty = (((viewModel) != null) ? viewModel.showNoData : null);

                    updateRegistration(4, viewModelLoadEmpty);


                    // read viewModel != null ? viewModel.loadEmpty.get() : null
                    viewModelLoadEmptyGet = (((viewModelLoadEmpty) != null) ? viewModelLoadEmpty.get() : null);
            }
            // Mask 0xd00 is 0xc00 | 0x100, the bit of slot 8 for the sort list.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel != null ? viewModel.observableSortList : null
                    viewModelSortFilters = (((viewModel) != null) ? viewModel.sortFilters : null);
                    // read viewModel != null ? viewModel.sortItemBinding : null
                    viewModelSortFiltersItemBinding = (((viewModel) != null) ? viewModel.sortItemBinding : null);

                    updateRegistration(8, viewModelSortFilters);
            }
            // Mask 0xe00 is 0xc00 | 0x200, the bit of slot 9; slot 9 watches showEmpty, which
            // drives mboundView10.
            if ((dirtyFlags & 0xe00L) != 0) {


                    // read viewModel != null ? viewModel.loadError : null
                    viewModelLoadError = (((viewModel) != null) ? viewModel.showEmpty : null);

                    updateRegistration(9, viewModelLoadError);


                    // read viewModel != null ? viewModel.loadError.get() : null
                    viewModelLoadErrorGet = (((viewModelLoadError) != null) ? viewModelLoadError.get() : null);
            }
        }
        // Only bit 0x800 reaches this block, so the five horizontal layout managers are set once
        // per invalidateAll rather than on each model change; rvList gets no layout manager from
        // this binding.
        if ((dirtyFlags & 0x800L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.channelRv, LayoutManagers.linear(  OrientationHelper.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.channelSort, LayoutManagers.linear(  OrientationHelper.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.mboundView4, LayoutManagers.linear(  OrientationHelper.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.mboundView5, LayoutManagers.linear(  OrientationHelper.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.rvChannelType, LayoutManagers.linear(  OrientationHelper.HORIZONTAL, false));
        }
        // Each list view is reset only when its own slot or the model changes; the remaining four
        // arguments are always null here.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.channelRv, viewModelChannelItemsItemBinding, viewModelChannelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.channelSort, viewModelSortFiltersItemBinding, viewModelSortFilters, null, null, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives null when no model is set, because the get() above is skipped for a null
            // field.
            ViewBindingAdapters.isVisible(this.mboundView10, viewModelLoadErrorGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The search command goes to the button mboundView11 and the filter command to
            // rlTitle; these are not observed, so replacing them on the same model has no effect
            // until the model is set again.
            ViewBindingAdapters.onClickCommand(this.mboundView11, viewModelSearchCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlTitle, viewModelOpenFilterCommand, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The value comes from showError, read under slot 3.
            ViewBindingAdapters.isVisible(this.mboundView12, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelAreaFiltersItemBinding, viewModelAreaFilters, null, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelYearFiltersItemBinding, viewModelYearFilters, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The value comes from showNoData, read under slot 4.
            ViewBindingAdapters.isVisible(this.mboundView7, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The value comes from listLoading, read under slot 1.
            ViewBindingAdapters.isVisible(this.mboundView8, viewModelIsVideoResultLoadingGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvChannelType, viewModelTypeFiltersItemBinding, viewModelTypeFilters, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // rvList shows the model's videoList with videoItemBinding, and is rebound on slot 5
            // or a model change.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelVideoListItemBinding, viewModelVideoList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableChannelList
        flag 1 (0x2L): viewModel.isVideoResultLoading
        flag 2 (0x4L): viewModel.observableYearList
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.loadEmpty
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.observableTypeList
        flag 7 (0x80L): viewModel.observableAreaList
        flag 8 (0x100L): viewModel.observableSortList
        flag 9 (0x200L): viewModel.loadError
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
