/*
 * Binds a search screen's views to a SearchViewModel using dirty bits. Each observable on the view
 * model has a local field id from 0 to 9 and the bit 1<<id in mDirtyFlags. onFieldChange sets that
 * bit, setNetCineVarviewModel sets 0x400 and invalidateAll sets 0x800. executeBindings then takes
 * and clears the flags, re-reads only the fields whose masks overlap, re-registers listeners and
 * pushes the values into views. The search box is two-way: etSearchAttrChanged writes its text
 * back into viewModel.keyword, and executeBindings writes keyword into the box.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import command.BindingCommand;

import edittext.EditTextBindingAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

/**
 * Concrete binding that watches ten observable slots of the view model (ids 0 to 9), the count
 * passed to super in the private constructor.
 */
public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding  {

    /**
     * No included layouts are merged here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to fixed slots 13 to 15 of
     * the bindings array; the other slots are found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the one the private constructor casts to TabLayout, so this index and that
        // cast must change together.
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.vp_content, 14);
        sViewsWithIds.put(R.id.layout_adView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views used only by this binding; each number matches its slot in the bindings array read in
     * the private constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etSearch and stores it in viewModel.keyword, but only when
        // both the view model and its keyword field are non-null; otherwise the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            ve.cli.viewmodel.SearchViewModel viewModel = mNetCineVarviewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Setting keyword fires its change callback, which reaches
                    // onChangeViewModelKeyword, sets bit 0x4 and schedules a rebind that writes
                    // keyword back into etSearch.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-element array (slots 0 to 15), which the
     * private constructor then unpacks.
     */
    public ActivitySearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching the slots 0 to 9 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 10
            , (app.widget.ClearableEditText) bindings[1]
            , (app.widget.SearchHistoryBinding) bindings[11]
            , (app.widget.AdLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (ve.cli.widget.pager.ContentViewPager2) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, once their references are
        // held in fields.
        this.etSearch.setTag(null);
        this.flSearchHistory.setTag(null);
        this.llSearchResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x800 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the first-pass bit. Every mask tested in executeBindings includes it,
                // for example 0x800 & 0xc01 = 0x800. On its own it also triggers the one-time text
                // watcher and layout manager setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any onFieldChange, setter or invalidateAll until executeBindings
            // copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id later passed to notifyPropertyChanged, is accepted; any
        // other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.SearchViewModel ViewModel) {
        // The field is assigned outside the lock. executeBindings reads it after taking the flags.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 means the view model reference itself changed. Every read block in
            // executeBindings includes it in its mask, so every field is re-read from the new
            // model.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's bindable property see the new view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets bit 1<<id. Returning true makes the base class request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowHot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSearchBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHasResults((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHotSearchItems((androidx.databinding.ObservableList<ve.cli.viewmodel.SearchHotItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelSearchWordItems((androidx.databinding.ObservableList<ve.cli.viewmodel.SearchExtendItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id these observables report for a whole-value change, marks the field
     * dirty; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelShowClear(androidx.databinding.ObservableBoolean ViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowHot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchBar(androidx.databinding.ObservableBoolean ViewModelShowSearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above: slot 5 maps to bit 0x20.
     */
    private boolean onChangeViewModelEmptyResult(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes of any kind arrive here with fieldId 0 and set 0x100, so the hot search adapter
     * is rebound.
     */
    private boolean onChangeViewModelHotSearchItems(androidx.databinding.ObservableList<ve.cli.viewmodel.SearchHotItemViewModel> ViewModelHotSearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which is part of the 0xe00 mask that rebinds the search word list.
     */
    private boolean onChangeViewModelSearchWordItems(androidx.databinding.ObservableList<ve.cli.viewmodel.SearchExtendItem> ViewModelSearchWordItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind request and applies, in one pass, every change recorded in
     * mDirtyFlags since the last pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works against the same instance even
        // if the setter runs meanwhile.
        ve.cli.viewmodel.SearchViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableBoolean viewModelShowClear = null;
        boolean viewModelShowClearValue = false;
        int viewModelShowClearValueVisibilityGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowHot1 = null;
        java.lang.Boolean viewModelShowHot = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword1 = null;
        java.lang.String viewModelKeyword2 = null;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelText2 = null;
        java.lang.String viewModelCancelText = null;
        java.lang.String viewModelCancelTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowSearchBar = null;
        boolean viewModelShowSearchBarGet = false;
        ItemBinding viewModelSearchWordBinding = null;
        androidx.databinding.ObservableList<ve.cli.viewmodel.SearchExtendItem> viewModelSearchWordItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyResult = null;
        java.lang.Boolean viewModelEmptyResultGet = null;
        androidx.databinding.ObservableBoolean viewModelShowHistory = null;
        boolean viewModelShowHistoryValue = false;
        int viewModelShowHistoryInt3Gone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasResults = null;
        java.lang.Boolean viewModelHasResultsGet = null;
        boolean viewModelHasResultsBooleanJavaLangObjectNullViewGone = false;
        BindingCommand wordClickCommand = null;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand refreshCommand = null;
        BindingCommand viewModelCloseCommand = null;
        ItemBinding viewModelHotItemBinding = null;
        androidx.databinding.ObservableList<ve.cli.viewmodel.SearchHotItemViewModel> viewModelHotSearchItems = null;

        // 0xfff covers the twelve bits in use: 0x1 to 0x200 for the observables, 0x400 for the
        // model and 0x800 for the first pass.
        if ((dirtyFlags & 0xfffL) != 0) {



                // Example: when only showClear changes, dirtyFlags is 0x1; 0x1 & 0xc01 is
                // non-zero, so this block runs, while 0x1 & 0xc02 is 0 and that block is skipped.
                // The result maps true to 0 (VISIBLE) and false to 8 (GONE).
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showClear
                            viewModelShowClear = viewModel.showClear;
                        }
                        // Moves listener slot 0 onto the current showClear, or drops it when the
                        // model or field is null. This keeps later changes routed to onFieldChange
                        // case 0 and stops updates from an old model.
                        updateRegistration(0, viewModelShowClear);


                        if (viewModelShowClear != null) {
                            // read viewModel.showClear.get()
                            viewModelShowClearValue = viewModelShowClear.get();
                        }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelShowClearValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.showClear.get()?View.VISIBLE:View.GONE
                        viewModelShowClearValueVisibilityGone = ((viewModelShowClearValue) ? (0) : (8));
                }
                // viewModelShowHot stays null when the model or its field is null, and is passed
                // to isVisible as it is.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showHot
                            viewModelShowHot1 = viewModel.showHot;
                        }
                        updateRegistration(1, viewModelShowHot1);


                        if (viewModelShowHot1 != null) {
                            // read viewModel.showHot.get()
                            viewModelShowHot = viewModelShowHot1.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword1 = viewModel.keyword;
                        }
                        updateRegistration(2, viewModelKeyword1);


                        if (viewModelKeyword1 != null) {
                            // read viewModel.keyword.get()
                            viewModelKeyword2 = viewModelKeyword1.get();
                        }


                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword2;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cancelText
                            viewModelCancelText2 = viewModel.cancelText;
                        }
                        updateRegistration(3, viewModelCancelText2);


                        if (viewModelCancelText2 != null) {
                            // read viewModel.cancelText.get()
                            viewModelCancelText = viewModelCancelText2.get();
                        }


                        // read viewModel.cancelText.get()
                        viewModelCancelTextGet = viewModelCancelText;
                }
                // A missing model or field leaves the flag false, which is what
                // requestFocusCommand then receives.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showSearchBar
                            viewModelShowSearchBar = viewModel.showSearchBar;
                        }
                        updateRegistration(4, viewModelShowSearchBar);


                        if (viewModelShowSearchBar != null) {
                            // read viewModel.showSearchBar.get()
                            viewModelShowSearchBarGet = viewModelShowSearchBar.get();
                        }
                }
                // 0xe00 is 0x800 | 0x400 | 0x200. searchWordBinding is a plain field with no
                // registration, so it is re-read together with the list whenever the list, the
                // model or the first pass is dirty.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchWordBinding
                            viewModelSearchWordBinding = viewModel.searchWordBinding;
                            // read viewModel.searchWordItems
                            viewModelSearchWordItems = viewModel.searchWordItems;
                        }
                        updateRegistration(9, viewModelSearchWordItems);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyResult
                            viewModelEmptyResult = viewModel.emptyResult;
                        }
                        updateRegistration(5, viewModelEmptyResult);


                        if (viewModelEmptyResult != null) {
                            // read viewModel.emptyResult.get()
                            viewModelEmptyResultGet = viewModelEmptyResult.get();
                        }
                }
                // Like showClear: true gives 0 (VISIBLE) and false gives 8 (GONE) for mboundView4.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showHistory
                            viewModelShowHistory = viewModel.showHistory;
                        }
                        updateRegistration(6, viewModelShowHistory);


                        if (viewModelShowHistory != null) {
                            // read viewModel.showHistory.get()
                            viewModelShowHistoryValue = viewModelShowHistory.get();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelShowHistoryValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.showHistory.get()?View.VISIBLE:View.GONE
                        viewModelShowHistoryInt3Gone = ((viewModelShowHistoryValue) ? (0) : (8));
                }
                // safeUnbox turns a null Boolean into false. So with no model,
                // viewModelHasResultsGet stays null and the negated flag used for mboundView8
                // becomes true.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasResults
                            viewModelHasResults = viewModel.hasResults;
                        }
                        updateRegistration(7, viewModelHasResults);


                        if (viewModelHasResults != null) {
                            // read viewModel.hasResults.get()
                            viewModelHasResultsGet = viewModelHasResults.get();
                        }


                        // read !viewModel.hasResults.get()
                        viewModelHasResultsBooleanJavaLangObjectNullViewGone = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResultsGet);
                }

                // Commands are plain fields, not observables. They are re-read only when the model
                // changes or on the first pass, and no registration is made for them.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.wordClickCommand
                            wordClickCommand = viewModel.wordClickCommand;
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                            // read viewModel.refreshCommand
                            refreshCommand = viewModel.openHotSearchCommand;
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.closeCommand;
                        }
                }
                // 0xd00 is 0x800 | 0x400 | 0x100: the hot items list, the model or the first pass.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hotItemBinding
                            viewModelHotItemBinding = viewModel.hotItemBinding;
                            // read viewModel.hotSearchItems
                            viewModelHotSearchItems = viewModel.hotSearchItems;
                        }
                        updateRegistration(8, viewModelHotSearchItems);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            // Pushes keyword into the search box. Together with etSearchAttrChanged this gives the
            // two-way link with the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes the showSearchBar value to requestFocusCommand for the search box.
            EditTextBindingAdapters.requestFocusCommand(this.etSearch, viewModelShowSearchBarGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // These listeners are re-attached only when the model changes, since their commands
            // are not observable.
            EditTextBindingAdapters.addTextChangedListener(this.etSearch, wordClickCommand);
            // The boolean third argument is passed as false to each of these click bindings.
            ViewBindingAdapters.onClickCommand(this.mboundView10, viewModelSearchCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelCloseCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView4, refreshCommand, false);
        }
        // Only the first pass, after invalidateAll, carries 0x800 alone, so this setup runs once
        // rather than on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Routes every text change of etSearch to etSearchAttrChanged, which feeds
            // viewModel.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchAttrChanged);
            // The hot search list uses grid(1) and the search word list uses a linear layout.
            // These are set once and are not tied to the model.
            RecyclerViewBindings.setLayoutManager(this.mboundView12, LayoutManagers.grid(1));
            RecyclerViewBindings.setLayoutManager(this.mboundView7, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // flSearchHistory and mboundView9 both follow the showHot value.
            ViewBindingAdapters.isVisible(this.flSearchHistory, viewModelShowHot);
            ViewBindingAdapters.isVisible(this.mboundView9, viewModelShowHot);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The result container follows showClear, not hasResults.
            this.llSearchResult.setVisibility(viewModelShowClearValueVisibilityGone);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Rebinds the hot search adapter with the current item binding and list; the remaining
            // adapter options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelHotItemBinding, viewModelHotSearchItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView4.setVisibility(viewModelShowHistoryInt3Gone);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView5, viewModelHasResultsGet);
            // mboundView8 gets the negation of hasResults, so it is shown exactly when mboundView5
            // is told to hide.
            ViewBindingAdapters.isVisible(this.mboundView8, viewModelHasResultsBooleanJavaLangObjectNullViewGone);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView6 follows emptyResult, which is tracked apart from hasResults.
            ViewBindingAdapters.isVisible(this.mboundView6, viewModelEmptyResultGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Rebinds the search word adapter with its item binding and list; the remaining
            // options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelSearchWordBinding, viewModelSearchWordItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
