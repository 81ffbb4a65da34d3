/*
 * Maps the rank content list layout's views into fields and pushes RankViewModel state onto them.
 * Setting the view model, or a change in one of its four observed members, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-reads
 * only the members whose bits are set, re-registers observers on them, and applies visibility, the
 * click command and the list adapter. Every read and write of mDirtyFlags is synchronized on the
 * instance, so bits set by listeners cannot race with the take-and-clear.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import viewadapter.ViewBindingAdapters;
import command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import ve.cli.ranking.ui.RankViewModel;
import ve.mod.m12.base.BaseItem;

public class FragmentRankContentListBindingImpl extends FragmentRankContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 6 to 9 in the bindings
        // array, while mapBindings fills slots 0 to 5 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.img_loading, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public FragmentRankContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRankContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the registration slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (app.widget.HeaderView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass so the views reflect the view model, or its absence,
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 5 (0x20). Every mask tested in executeBindings
                // includes 0x20, so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the view model; any other id leaves state untouched and returns
        // false.
        if (4 == variableId) {
            setNetCineVarviewModel((RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable RankViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 4 (0x10) marks a new view model. Every binding mask includes it, so all members
            // are re-read from the new object, and observers on the old object's fields are
            // swapped by updateRegistration.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding under the same id 4 used in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoading, 1 isError, 2 isEmpty,
        // 3 items. A true result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarisLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarloadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarloadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<BaseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisLoading(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisLoading, int fieldId) {
        // Only field id 0, which an observable reports for a change to its whole value, marks the
        // flag; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarloadNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarloadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarloadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<BaseItem> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        // Any change reported by the items list sets bit 3, which drives only the adapter binding.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a flag set by a listener after this point
            // starts a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarisLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarloadNoNet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarloadEmpty = null;
        java.lang.Boolean netCineVarviewModelNetCineVarisLoadingGet = null;
        androidx.databinding.ObservableList<BaseItem> netCineVarviewModelNetCineVarobservableList = null;
        BindingCommand netCineVarviewModelRefreshCommand = null;
        java.lang.Boolean netCineVarviewModelNetCineVarloadNoNetGet = null;
        ItemBinding netCineVarviewModelAdapter = null;
        RankViewModel netCineVarviewModel = mNetCineVarviewModel;
        java.lang.Boolean netCineVarviewModelNetCineVarloadEmptyGet = null;

        // 0x3f covers bits 0 to 5, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a change to isLoading alone sets 0x1. Here 0x1 & 0x31 is nonzero, but
            // masking with 0x32, 0x34, 0x38 and 0x30 gives zero, so only mboundView4's visibility
            // is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.isLoading
                    netCineVarviewModelNetCineVarisLoading = netCineVarviewModel.isLoading;
                }
                // With a null view model this registers null, which drops any observer left from
                // an earlier model on slot 0.
                updateRegistration(0, netCineVarviewModelNetCineVarisLoading);


                // When the model or its field is null, the Boolean stays null and null is what
                // isVisible receives.
                if (netCineVarviewModelNetCineVarisLoading != null) {
                    // read netCineVarviewModel.isLoading.get()
                    netCineVarviewModelNetCineVarisLoadingGet = netCineVarviewModelNetCineVarisLoading.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.isError
                    netCineVarviewModelNetCineVarloadNoNet = netCineVarviewModel.isError;
                }
                updateRegistration(1, netCineVarviewModelNetCineVarloadNoNet);


                if (netCineVarviewModelNetCineVarloadNoNet != null) {
                    // read netCineVarviewModel.isError.get()
                    netCineVarviewModelNetCineVarloadNoNetGet = netCineVarviewModelNetCineVarloadNoNet.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // The adapter and items are read under one mask because setAdapter needs both
                // together.
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.adapter
                    netCineVarviewModelAdapter = netCineVarviewModel.adapter;
                    // read netCineVarviewModel.items
                    netCineVarviewModelNetCineVarobservableList = netCineVarviewModel.items;
                }
                // Only items is registered, so replacing the adapter object on the model is picked
                // up only when the view model is set again or everything is invalidated.
                updateRegistration(3, netCineVarviewModelNetCineVarobservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.isEmpty
                    netCineVarviewModelNetCineVarloadEmpty = netCineVarviewModel.isEmpty;
                }
                updateRegistration(2, netCineVarviewModelNetCineVarloadEmpty);


                if (netCineVarviewModelNetCineVarloadEmpty != null) {
                    // read netCineVarviewModel.isEmpty.get()
                    netCineVarviewModelNetCineVarloadEmptyGet = netCineVarviewModelNetCineVarloadEmpty.get();
                }
            }
            // refreshCommand is not observed. It is re-read only when bit 4 or 5 is set, meaning a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.refreshCommand
                    netCineVarviewModelRefreshCommand = netCineVarviewModel.refreshCommand;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error container's visibility follows isError.
            ViewBindingAdapters.isVisible(this.mboundView2, netCineVarviewModelNetCineVarloadNoNetGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The refresh command is attached to the button in slot 3. A null model passes a null
            // command.
            ViewBindingAdapters.onClickCommand(this.mboundView3, netCineVarviewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The loading container's visibility follows isLoading.
            ViewBindingAdapters.isVisible(this.mboundView4, netCineVarviewModelNetCineVarisLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The empty-state container's visibility follows isEmpty.
            ViewBindingAdapters.isVisible(this.mboundView5, netCineVarviewModelNetCineVarloadEmptyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The list is bound from the model's item binding and items, with the remaining four
            // arguments passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, netCineVarviewModelAdapter, netCineVarviewModelNetCineVarobservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.isLoading
        flag 1 (0x2L): netCineVarviewModel.isError
        flag 2 (0x4L): netCineVarviewModel.isEmpty
        flag 3 (0x8L): netCineVarviewModel.items
        flag 4 (0x10L): netCineVarviewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
