/*
 * Binds the channel fragment's layout to a VideoFilterViewModel. The constructor captures the
 * layout's views into fields. The setter and the observable callbacks set bits in one shared dirty
 * mask, and executeBindings later reads that mask and pushes only the affected view-model values
 * into the views. Each observed property has a local field id from 0 to 11, and its callback sets
 * bit 1<<id. Bit 12 marks a new view model and bit 13 a full invalidation, and every mask tested
 * in executeBindings includes both, so either one re-runs every block. Every later change to the
 * mask happens inside synchronized(this), so updates from other threads merge rather than
 * overwrite.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.ChannelSearchResultViewModel2;
import ve.cli.viewmodel.TagItemViewModel;
import ve.cli.viewmodel.TypeFilterViewModel;
import ve.cli.viewmodel.VideoFilterViewModel;
import app.widget.HeaderView;

/**
 * Holds one layout variable (id 4) and twelve observed properties, whose listeners are registered
 * through updateRegistration and report back through onFieldChange.
 */
public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    /**
     * This layout has no included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have an id but no binding expression to slots 18–29
        // of the bindings array, so mapBindings can place them; slots 0–17 hold the views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritafen.carparking.R.id.appBarLayout, 18);
        sViewsWithIds.put(com.pritafen.carparking.R.id.collapsingToolbarLayout, 19);
        sViewsWithIds.put(com.pritafen.carparking.R.id.sortToolbar, 20);
        sViewsWithIds.put(com.pritafen.carparking.R.id.rl_title, 21);
        sViewsWithIds.put(com.pritafen.carparking.R.id.sortToolbar_title, 22);
        sViewsWithIds.put(com.pritafen.carparking.R.id.ll_top, 23);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_name, 24);
        sViewsWithIds.put(com.pritafen.carparking.R.id.img_loading1, 25);
        sViewsWithIds.put(com.pritafen.carparking.R.id.refresh_layout, 26);
        sViewsWithIds.put(com.pritafen.carparking.R.id.header, 27);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_empty, 28);
        sViewsWithIds.put(com.pritafen.carparking.R.id.img_loading, 29);
    }
    /**
     * Expression-bound views that have no public field. Slot 0 is the root RelativeLayout, and the
     * others are targets written by executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public FragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 30-slot array (0–17 bound views,
        // 18–29 id-only views), which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 12 is the number of local observable fields, matching ids 0–11 used by
        // updateRegistration and onFieldChange; the remaining arguments are the id-bearing views
        // and three expression-bound RecyclerViews at slots 6, 7 and 10.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (HeaderView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // Each expression-bound view's tag is reset to null once the view has been captured,
        // because the tag only served to locate it during mapBindings.
        this.channelRv.setTag(null);
        this.channelSort.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvChannelType.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with bit 13 and requests the first bind, so views show
        // nothing from a model until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 13 alone is enough because every mask tested
                // in executeBindings contains it, so any pending per-field bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule a rebind instead of binding immediately, so several
        // changes before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, the setter or a field callback, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted, and its value is cast to VideoFilterViewModel, so an
        // object of another type throws ClassCastException. Any other id returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((VideoFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable VideoFilterViewModel ViewModel) {
        // The field is written outside the lock. Bit 12 then forces every block in executeBindings
        // to re-read from the new model, and a null model makes every bound value null.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 4 changed, in addition to scheduling the
        // rebind of its own views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listeners set up through updateRegistration. localFieldId is the id passed
        // there, and each case casts to the type registered under that id. Ids outside 0–11 return
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarobservableChannelList((androidx.databinding.ObservableList<TagItemViewModel>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarloadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarisVideoResultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarvideoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelNetCineVarobservableYearList((androidx.databinding.ObservableList<TypeFilterViewModel>) object, fieldId);
            case 6 :
                return onChangeNetCineVarviewModelNetCineVarisLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNetCineVarviewModelNetCineVarloadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ChannelSearchResultViewModel2>) object, fieldId);
            case 9 :
                return onChangeNetCineVarviewModelNetCineVarobservableTypeList((androidx.databinding.ObservableList<TypeFilterViewModel>) object, fieldId);
            case 10 :
                return onChangeNetCineVarviewModelNetCineVarobservableAreaList((androidx.databinding.ObservableList<TypeFilterViewModel>) object, fieldId);
            case 11 :
                return onChangeNetCineVarviewModelNetCineVarobservableSortList((androidx.databinding.ObservableList<TypeFilterViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for local field 0 only when the notification's field id is 0. Any other field
     * id is ignored and returns false, leaving the views unchanged. Returning true tells the
     * caller a rebind is needed, and the handlers below follow the same rule with their own bit.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableChannelList(androidx.databinding.ObservableList<TagItemViewModel> ViewModelObservableChannelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisVideoResultLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoResultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarvideoCount(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableYearList(androidx.databinding.ObservableList<TypeFilterViewModel> ViewModelObservableYearList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ChannelSearchResultViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableTypeList(androidx.databinding.ObservableList<TypeFilterViewModel> ViewModelObservableTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableAreaList(androidx.databinding.ObservableList<TypeFilterViewModel> ViewModelObservableAreaList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest per-field bit; the next one, 0x1000, is reserved for a new view
     * model.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableSortList(androidx.databinding.ObservableList<TypeFilterViewModel> ViewModelObservableSortList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the mask and clears it inside the lock. A change that arrives while this
            // pass runs therefore sets a fresh bit and is handled by the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, and a null viewModel leaves them null. Each write further down
        // tests the same mask as its matching read, so a skipped read never pushes a stale null
        // into a view.
        java.lang.String viewModelTitleNameGet = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        VideoFilterViewModel viewModel = mNetCineVarviewModel;
        BindingCommand viewModelOnSearchClickSearchCommand = null;
        androidx.databinding.ObservableList<TagItemViewModel> viewModelObservableChannelList = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelIsVideoResultLoadingGet = null;
        BindingCommand viewModelRefreshCommand = null;
        ItemBinding viewModelSortItemBinding = null;
        androidx.databinding.ObservableList<TypeFilterViewModel> viewModelObservableAreaList = null;
        androidx.databinding.ObservableList<TypeFilterViewModel> viewModelObservableSortList = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        ItemBinding viewModelChannelItemBinding = null;
        androidx.databinding.ObservableList<TypeFilterViewModel> viewModelObservableYearList = null;
        androidx.databinding.ObservableList<ChannelSearchResultViewModel2> viewModelObservableList = null;
        ItemBinding viewModelAreaItemBinding = null;
        ItemBinding viewModelYearItemBinding = null;
        androidx.databinding.ObservableList<TypeFilterViewModel> viewModelObservableTypeList = null;
        ItemBinding viewModelTypeItemBinding = null;
        java.lang.String viewModelVideoCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoResultLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoCount = null;
        BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;

        // The mask 0x3fff covers bits 0–13, so when no bit is set all reading is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Example: after invalidateAll the mask is 0x2000, and 0x2000 & 0x3001 is non-zero, so
            // this block and every other one runs. If only the list under id 0 changed, the mask
            // is 0x1 and just the blocks testing 0x3001 run.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableChannelList
                        viewModelObservableChannelList = viewModel.typeItems;
                        // read viewModel.channelItemBinding
                        viewModelChannelItemBinding = viewModel.typeItemBinding;
                    }
                    // Points listener 0 at the list just read, replacing any earlier registration
                    // and unregistering when the value is null. Later changes to that list then
                    // reach onFieldChange case 0.
                    updateRegistration(0, viewModelObservableChannelList);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitleName);


                    // The null check guards get(): a missing field leaves the title text null
                    // rather than throwing.
                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.errorVisible;
                    }
                    updateRegistration(2, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVideoResultLoading
                        viewModelIsVideoResultLoading = viewModel.listLoading;
                    }
                    updateRegistration(3, viewModelIsVideoResultLoading);


                    if (viewModelIsVideoResultLoading != null) {
                        // read viewModel.isVideoResultLoading.get()
                        viewModelIsVideoResultLoadingGet = viewModelIsVideoResultLoading.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoCount
                        viewModelVideoCount = viewModel.videoCount;
                    }
                    updateRegistration(4, viewModelVideoCount);


                    if (viewModelVideoCount != null) {
                        // read viewModel.videoCount.get()
                        viewModelVideoCountGet = viewModelVideoCount.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableYearList
                        viewModelObservableYearList = viewModel.yearFilterItems;
                        // read viewModel.yearItemBinding
                        viewModelYearItemBinding = viewModel.yearFilterBinding;
                    }
                    updateRegistration(5, viewModelObservableYearList);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(6, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadEmpty
                        viewModelLoadEmpty = viewModel.emptyVisible;
                    }
                    updateRegistration(7, viewModelLoadEmpty);


                    if (viewModelLoadEmpty != null) {
                        // read viewModel.loadEmpty.get()
                        viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                    }
            }
            // Commands are plain fields with no listener, so they are re-read only when bit 12 or
            // 13 is set, meaning a new view model or a full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSearchClickSearchCommand
                        viewModelOnSearchClickSearchCommand = viewModel.searchCommand;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.videoItemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.videoItems;
                    }
                    // Registration happens even when viewModel is null, which clears any listener
                    // left on the previous model's list.
                    updateRegistration(8, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeItemBinding
                        viewModelTypeItemBinding = viewModel.typeFilterBinding;
                        // read viewModel.observableTypeList
                        viewModelObservableTypeList = viewModel.typeFilterItems;
                    }
                    updateRegistration(9, viewModelObservableTypeList);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.areaItemBinding
                        viewModelAreaItemBinding = viewModel.areaFilterBinding;
                        // read viewModel.observableAreaList
                        viewModelObservableAreaList = viewModel.areaFilterItems;
                    }
                    updateRegistration(10, viewModelObservableAreaList);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableSortList
                        viewModelObservableSortList = viewModel.sortFilterItems;
                        // read viewModel.sortItemBinding
                        viewModelSortItemBinding = viewModel.sortFilterBinding;
                    }
                    // Id 11 is the last of the twelve local fields declared to the superclass.
                    updateRegistration(11, viewModelObservableSortList);
            }
        }
        // Layout managers depend on nothing in the view model, so they are set only on full
        // invalidation (bit 13), not when the model is replaced.
        if ((dirtyFlags & 0x2000L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.channelRv, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.channelSort, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            // mboundView14, which shows videoItems, uses a three-column grid, while the other five
            // lists scroll horizontally in a single row.
            RecyclerViewBindings.setLayoutManager(this.mboundView14, LayoutManagers.grid(3));
            RecyclerViewBindings.setLayoutManager(this.mboundView8, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.mboundView9, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            RecyclerViewBindings.setLayoutManager(this.rvChannelType, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The adapter receives the item binding and list read under the same mask, so the two
            // are always updated together; the four remaining options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.channelRv, viewModelChannelItemBinding, viewModelObservableChannelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.channelSort, viewModelSortItemBinding, viewModelObservableSortList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // All click handlers are set together under bits 12 and 13, since commands are read
            // only then; a null viewModel passes null commands. The retry command goes to both
            // mboundView1 and mboundView3, and the search command to both mboundView2 and
            // mboundView5.
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelRetryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView16, viewModelRefreshCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnSearchClickSearchCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelRetryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelOnSearchClickSearchCommand, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Example: a change reported for field 4 gives the mask 0x10, which passes only the
            // 0x3010 tests, so this text is the only view touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelVideoCountGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The visibility flags are Boolean objects that are null when the model or field is
            // missing; ViewBindingAdapters.isVisible decides how null is shown.
            ViewBindingAdapters.isVisible(this.mboundView12, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView13, viewModelIsVideoResultLoadingGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView14, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView15, viewModelLoadErrorGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView17, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelAreaItemBinding, viewModelObservableAreaList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Changing yearFilterItems' reference inside the model without notification does not
            // reach here. Only a change reported on id 5, a new model or a full invalidation
            // rebinds this adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelYearItemBinding, viewModelObservableYearList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvChannelType, viewModelTypeItemBinding, viewModelObservableTypeList, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work from creation. The
     * constructor's invalidateAll then narrows the mask to bit 13.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableChannelList
        flag 1 (0x2L): viewModel.titleName
        flag 2 (0x4L): viewModel.loadError
        flag 3 (0x8L): viewModel.isVideoResultLoading
        flag 4 (0x10L): viewModel.videoCount
        flag 5 (0x20L): viewModel.observableYearList
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel.loadEmpty
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel.observableTypeList
        flag 10 (0x400L): viewModel.observableAreaList
        flag 11 (0x800L): viewModel.observableSortList
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): layout managers set on full invalidation
    flag mapping end*/
}
