/*
 * Fills a product item from a CommodityViewModel: the product name, current price, original price,
 * click command, and a background that follows the model's isSelected field. Two dirty masks split
 * the work in executeBindings. Mask 0x6 (model replaced or invalidate all) recomputes the texts
 * and the click command. Mask 0x7 adds the isSelected bit and recomputes only the background. A
 * change to isSelected arrives through onFieldChange, which sets bit 0x1 and returns true so that
 * a rebind follows. Flags are read and written under the instance lock, and each pass copies and
 * clears them before doing any work.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import viewadapter.ViewBindingAdapters;

import command.BindingCommand;

import ve.cli.viewmodel.CommodityViewModel;

public class ItemBuyVipSellingBindingImpl extends ItemBuyVipSellingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view carries a fixed id, so all four views are located by index alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBuyVipSellingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, two text views at 1 and 2, and tvOriginalPrice at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBuyVipSellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the isSelected field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so texts and background are set before any model-driven change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x6 and 0x7, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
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
        // Id 4 matches the notifyPropertyChanged call in the setter. Other ids return false, and a
        // wrong type for id 4 fails on the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((CommodityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable CommodityViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x2 is inside both 0x6 and 0x7, so a new model refreshes texts, click handling
            // and background alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelIsSelected, int fieldId) {
        // Only field id 0, a whole-value change of the field, dirties the binding. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing here means any update that lands during this pass sets new bits and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String netCineVarviewModelProductGetCurrency = null;
        BindingCommand netCineVarviewModelClickCommand = null;
        ve.cli.model.VipProduct2 netCineVarviewModelProduct = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelIsSelected = null;
        java.lang.Boolean lNetCineVarviewModelIsSelectedGet = null;
        java.lang.String tvOriginalPriceText = null;
        java.lang.String netCineVarviewModelProductGetCommodity = null;
        int netCineVarviewModelProductGetCurrentPrice = 0;
        android.graphics.drawable.Drawable mboundView0AndroidViewGetContextAppcompatResourcesGetDrawableMboundView0AndroidViewGetContextNetCineVarviewModelIsSelectedGetBooleanTrueBgBuyvipSellingItemSelectedBgBgBuyvipSellingItemBg = null;
        java.lang.String mboundView2Text = null;
        int netCineVarviewModelProductGetOriginalPrice = 0;
        boolean netCineVarviewModelIsSelectedGetBoolean = false;
        CommodityViewModel netCineVarviewModel = mNetCineVarviewModel;

        // Suppose only isSelected changed. The flags are 0x1, and 0x1 & 0x6 is 0, so this block
        // and the text and click updates below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.product
                    netCineVarviewModelProduct = netCineVarviewModel.product;
                    // read netCineVarviewModel.clickCommand
                    netCineVarviewModelClickCommand = netCineVarviewModel.clickCommand;
                }


                // When the model or its product is null, both prices stay 0 and the name and
                // currency stay null.
                if (netCineVarviewModelProduct != null) {
                    // read netCineVarviewModel.product.getCurrency()
                    netCineVarviewModelProductGetCurrency = netCineVarviewModelProduct.getCurrency();
                    // read netCineVarviewModel.product.getCurrentPrice()
                    netCineVarviewModelProductGetCurrentPrice = netCineVarviewModelProduct.getCurrentPrice();
                    // read netCineVarviewModel.product.getOriginalPrice()
                    netCineVarviewModelProductGetOriginalPrice = netCineVarviewModelProduct.getOriginalPrice();
                    // read netCineVarviewModel.product.getCommodity()
                    netCineVarviewModelProductGetCommodity = netCineVarviewModelProduct.getCommodity();
                }


                // both prices are shown as "<currency> <price>"
                java.lang.String currencyPrefix = netCineVarviewModelProductGetCurrency + " ";
                // For example, currency "EUR" with original price 1999 gives "EUR 1999". The
                // integer is appended exactly as stored, with no decimal point inserted.
                tvOriginalPriceText = currencyPrefix + netCineVarviewModelProductGetOriginalPrice;
                mboundView2Text = currencyPrefix + netCineVarviewModelProductGetCurrentPrice;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.isSelected
                    netCineVarviewModelIsSelected = netCineVarviewModel.isSelected;
                }
                // Moves the listener to the current model's isSelected field. When the model is
                // null, null is passed and slot 0 is left unobserved.
                updateRegistration(0, netCineVarviewModelIsSelected);


                if (netCineVarviewModelIsSelected != null) {
                    // read netCineVarviewModel.isSelected.get()
                    lNetCineVarviewModelIsSelectedGet = netCineVarviewModelIsSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModel.isSelected.get())
                netCineVarviewModelIsSelectedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(lNetCineVarviewModelIsSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(netCineVarviewModelIsSelectedGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or field picks the
            // plain drawable. Either drawable is resolved against the root layout's context.
            if (netCineVarviewModelIsSelectedGetBoolean) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_buyvip_seling_item_selected_bg)
                    mboundView0AndroidViewGetContextAppcompatResourcesGetDrawableMboundView0AndroidViewGetContextNetCineVarviewModelIsSelectedGetBooleanTrueBgBuyvipSellingItemSelectedBgBgBuyvipSellingItemBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_buyvip_seling_item_selected_bg);
            }
            else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_buyvip_seling_item_bg)
                    mboundView0AndroidViewGetContextAppcompatResourcesGetDrawableMboundView0AndroidViewGetContextNetCineVarviewModelIsSelectedGetBooleanTrueBgBuyvipSellingItemSelectedBgBgBuyvipSellingItemBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_buyvip_seling_item_bg);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Click handling is bound to the whole item root, not to one of its text views.
            ViewBindingAdapters.onClickCommand(this.mboundView0, netCineVarviewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netCineVarviewModelProductGetCommodity);
            // mboundView2 shows the current price and tvOriginalPrice the original price, both
            // built with the same currency prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so a selection change swaps the background without
            // touching the texts.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidViewGetContextAppcompatResourcesGetDrawableMboundView0AndroidViewGetContextNetCineVarviewModelIsSelectedGetBooleanTrueBgBuyvipSellingItemSelectedBgBgBuyvipSellingItemBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.isSelected
        flag 1 (0x2L): netCineVarviewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): netCineVarviewModel.isSelected.get() is false
        flag 4 (0x10L): netCineVarviewModel.isSelected.get() is true
    flag mapping end*/
}
