/*
 * Shows a HomeVideoHistoryItem as a titled row that holds a nested RecyclerView. setVariable
 * stores the item, and executeBindings registers its observable items list in slot 0. It then uses
 * the dirty bits to decide which views to touch. A newly set item refreshes the title, the click
 * command, the registration and the adapter; a list change refreshes only the registration and the
 * adapter; only a full invalidate installs the layout manager. The flags are swapped under the
 * object's lock, so changes that arrive during a pass queue another.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;
import ve.cli.home.items.HomeVideoHistoryItem;
import viewadapter.ViewBindingAdapters;

/** Binds a HomeVideoHistoryItem (topic row) to item_home_recommend_multiple_category: 0x1 items, 0x2 item, 0x4 all. */
public class ItemHomeRecommendMultipleCategoryBindingImpl extends ViewDataBinding {
    private final TextView tvTitle;
    private final RecyclerView rvList;
    private HomeVideoHistoryItem mNetCineVarviewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRecommendMultipleCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the three indices (root, title, list) come only from the views'
        // binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHomeRecommendMultipleCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for items.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        tvTitle = (TextView) bindings[1];
        tvTitle.setTag(null);
        rvList = (RecyclerView) bindings[2];
        rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused and the stored item stays as it was. A null passed for id 4 is
        // stored and blanks the title and adapter inputs on the next pass.
        if (4 != variableId) return false;
        mNetCineVarviewModel = (HomeVideoHistoryItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot, or a fieldId other than 0, returns false and sets no
        // bit.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: recycling the row with a new item leaves 0x2. Then 0x2 & 0x7 re-registers and
        // resets the adapter, 0x2 & 0x6 sets the title and click, and 0x2 & 0x4 is 0, so the
        // layout manager is kept.
        HomeVideoHistoryItem viewModel = mNetCineVarviewModel;
        ObservableList items = viewModel != null ? viewModel.items : null;
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            tvTitle.setText(viewModel != null && viewModel.module != null ? viewModel.module.getNetCineVarModule_name() : null);
            ViewBindingAdapters.onClickCommand(tvTitle, viewModel != null ? viewModel.detailClick : null, false);
        }
        // Runs only after invalidateAll, which means the first pass or an explicit full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.setLayoutManager(rvList, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A change to items (0x1) reaches only this call and the registration, so the title
            // and click command are left untouched when just the list changes.
            BindingRecyclerViewAdapters.setAdapter(rvList, viewModel != null ? viewModel.binder : null, items, null, null, null, null);
        }
    }
}
