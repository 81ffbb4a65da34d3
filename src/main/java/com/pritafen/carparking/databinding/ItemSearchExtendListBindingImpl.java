/*
 * Binds a SearchExtendItem to a list row: its observable name fills the text view ivName, and its
 * onItemClickCommand is attached to the root LinearLayout. Setting the view model or changing the
 * name sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * updates only the views each bit affects. The name field is watched through local observable slot
 * 0, which is registered again each time the text is rebound.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.SearchExtendItem;

public class ItemSearchExtendListBindingImpl extends ItemSearchExtendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expression get fixed slots in the bindings array:
        // iv_search at 2 and iv_right_view at 3. Slot 0 is the root and slot 1 is the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.iv_right_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: viewModel.name, 0x2: viewModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemSearchExtendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchExtendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one reserves observable slot 0 for viewModel.name.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2]);
        // Clearing the tags removes the binding markers the layout put on these views, so only the
        // root keeps a tag, which setRootTag sets.
        this.ivName.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it replaces the initial -1 and any older bits. 0x4
            // falls inside both masks used in executeBindings, so every view is bound again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout accepts only variable id 4. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (4 == variableId) {
            setNetCineVarviewModel((SearchExtendItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable SearchExtendItem NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetCineVarviewModelNetCineVarname((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarname(ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarname, int fieldId) {
        // ObservableField reports a new value with field id 0. Only that change marks the text
        // dirty with 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString netCineVarviewModelNetCineVarnameGet = null;
        SearchExtendItem netCineVarviewModel = mNetCineVarviewModel;
        BindingCommand netCineVarviewModelOnItemClickCommand = null;
        androidx.databinding.ObservableField<android.text.SpannableString> netCineVarviewModelNetCineVarname = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (netCineVarviewModel != null) {
                // read viewModel.name
                netCineVarviewModelNetCineVarname = netCineVarviewModel.name;
            }
            // Registers the current name field in slot 0, or unregisters the old one when the view
            // model or its name is null, so later name changes reach onFieldChange.
            updateRegistration(0, netCineVarviewModelNetCineVarname);

            if (netCineVarviewModelNetCineVarname != null) {
                // read viewModel.name.get()
                netCineVarviewModelNetCineVarnameGet = netCineVarviewModelNetCineVarname.get();
            }
            // The click command is read again only for 0x2 or 0x4. A name-only change (flags 0x1,
            // and 0x1 & 0x6 = 0) leaves the existing click binding as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                if (netCineVarviewModel != null) {
                    // read viewModel.onItemClickCommand
                    netCineVarviewModelOnItemClickCommand = netCineVarviewModel.onItemClickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ivName, netCineVarviewModelNetCineVarnameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, netCineVarviewModelOnItemClickCommand, false);
        }
    }
}
