/*
 * Maps the new rank layout's views into fields and reflects RankNewViewModel's isLoading and
 * isError state and its refresh command on them. Setting the model sets bit 2, a full invalidation
 * sets bit 3, and changes in the two observed fields set bits 0 and 1; each of these requests a
 * rebind. executeBindings takes and clears the bits under the instance lock, re-reads only the
 * affected members, re-registers the two observers and updates two visibilities and one click
 * command.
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
import ve.cli.ranking.ui.RankNewViewModel;

public class FragmentRankNewBindingImpl extends FragmentRankNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views with ids but no binding expression take slots 4 to 10, and mapBindings fills
        // slots 0 to 3 from the layout's binding tags.
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tabLine, 6);
        sViewsWithIds.put(R.id.mRv, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.img_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentRankNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRankNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the two registration slots, 0 for isLoading and 1 for isError.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (ve.cli.widget.pager.ContentViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is included in every mask in executeBindings (0xd, 0xe, 0xc), so the
                // next pass re-applies all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; anything else returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((RankNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable RankNewViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 2 (0x4) is also in every mask, so a new model re-reads all members and moves
            // both observers to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist here; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarisLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarloadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisLoading(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisLoading, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean netCineVarviewModelNetCineVarisLoadingGet = null;
        java.lang.Boolean netCineVarviewModelNetCineVarloadNoNetGet = null;
        ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarisLoading = null;
        BindingCommand netCineVarviewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarloadNoNet = null;
        RankNewViewModel netCineVarviewModel = mNetCineVarviewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an isError change sets 0x2. Then 0x2 & 0xd and 0x2 & 0xc are zero while 0x2
            // & 0xe is not, so only mboundView1's visibility is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.isLoading
                    netCineVarviewModelNetCineVarisLoading = netCineVarviewModel.isLoading;
                }
                // Registering the current field, or null when there is no model, replaces whatever
                // slot 0 observed before.
                updateRegistration(0, netCineVarviewModelNetCineVarisLoading);


                if (netCineVarviewModelNetCineVarisLoading != null) {
                    // read netCineVarviewModel.isLoading.get()
                    netCineVarviewModelNetCineVarisLoadingGet = netCineVarviewModelNetCineVarisLoading.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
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
            // The command is read only on a new model or a full invalidation, and only when a
            // model is present; otherwise null reaches the click binding.
            if ((dirtyFlags & 0xcL) != 0 && netCineVarviewModel != null) {
                // read netCineVarviewModel.refreshCommand
                netCineVarviewModelRefreshCommand = netCineVarviewModel.refreshCommand;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error container's visibility follows isError, and is null when there is no model
            // or no field.
            ViewBindingAdapters.isVisible(this.mboundView1, netCineVarviewModelNetCineVarloadNoNetGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The refresh command is attached to the button in slot 2.
            ViewBindingAdapters.onClickCommand(this.mboundView2, netCineVarviewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loading container's visibility follows isLoading.
            ViewBindingAdapters.isVisible(this.mboundView3, netCineVarviewModelNetCineVarisLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.isLoading
        flag 1 (0x2L): netCineVarviewModel.isError
        flag 2 (0x4L): netCineVarviewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
