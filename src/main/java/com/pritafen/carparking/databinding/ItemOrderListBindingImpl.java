/*
 * Shows one order row from an OrderItemViewModel. setVariable with id 4 stores the view model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies the order number, title,
 * price and status text onto four TextViews. Nothing here is observable: there are zero slots and
 * onFieldChange always returns false. Values are therefore read only when the view model is set
 * again or invalidateAll runs.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

/**
 * Shows the PurchaseOrder of an OrderItemViewModel row.
 */
public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill indices 1 to 4, and the root takes index 0, which gives the 5 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_order_id, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_order_stats, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order: content,
        // money, order id, then status.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes the next pass rebind everything, since executeBindings
            // tests no bit.
            mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.OrderItemViewModel NetCineVarviewModel) {
        // Accepts null, which blanks all four texts on the next pass.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.OrderItemViewModel viewModel = mNetCineVarviewModel;
        // A null view model or order leaves the three order texts null. The status line comes from
        // the view model itself, so it can still show when order is null.
        ve.cli.model.PurchaseOrder order = viewModel != null ? viewModel.order : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, order != null ? order.getNetCineVarOrder_number() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, order != null ? order.getNetCineVarTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, order != null ? order.getNetCineVarPrice() : null);
        // statusText is read as a plain value, so a later change shows only after a rebind is
        // requested.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStats, viewModel != null ? viewModel.statusText : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
