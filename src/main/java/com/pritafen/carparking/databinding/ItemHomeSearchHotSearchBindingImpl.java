/*
 * Fills a hot-search row from a SearchHotItemViewModel. The video's picture goes to the image, its
 * name and a trailing hot drawable go to the title, the director goes to the description, and the
 * root layout receives clickItem. Setting the model marks bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. No field inside the model is observed, so later changes to it show
 * only after the model is set again or the binding is invalidated.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.SearchHotItemViewModel;
import ve.cli.model.VodItem;
import ve.cli.widget.image.ItemImageView2;

public class ItemHomeSearchHotSearchBindingImpl extends ItemHomeSearchHotSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The top container has no binding expression, so it is found by id in slot 4, while the other
     * views are found by tag in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeSearchHotSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeSearchHotSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, changes inside the model or its VodItem do not trigger a
        // rebind on their own.
        super(bindingComponent, root, 0
            , (ItemImageView2) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found by tag have their tags cleared; llTop, found by id, is left as it is.
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // invalidateAll swaps the all-ones start value for 0x2, which still satisfies the 0x3
        // checks, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 4 is the only one handled; other ids return false without touching the
        // model.
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((SearchHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of property 4 and asks for a rebind, so the views change
     * on the next pass.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable SearchHotItemViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a model set during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVodNetCineVarVod_director = null;
        SearchHotItemViewModel viewModel = mNetCineVarviewModel;
        int drawableIcVideoDefault = 0;
        BindingCommand viewModelClickItem = null;
        VodItem viewModelVod = null;
        java.lang.String viewModelVodNetCineVarVod_name = null;
        java.lang.String viewModelVodNetCineVarVod_pic = null;
        android.graphics.drawable.Drawable viewModelHotDrawable = null;

        // With a null model every read stays null, so both texts become null, the end drawable is
        // set to null and a null command goes to the root.
        if ((dirtyFlags & 0x3L) != 0) {


                // read R.drawable.ic_video_default
                drawableIcVideoDefault = R.drawable.ic_video_default;
                if (viewModel != null) {
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.clickItem;
                    // read viewModel.vod
                    viewModelVod = viewModel.vodItem;
                    // read viewModel.hotDrawable
                    viewModelHotDrawable = viewModel.hotDrawable;
                }


                // A null vodItem leaves picture, name and director null, while the click and the
                // hot drawable still come from the model.
                if (viewModelVod != null) {
                    // read viewModel.vod.netCineVarVod_director
                    viewModelVodNetCineVarVod_director = viewModelVod.getNetCineVarVod_director();
                    // read viewModel.vod.netCineVarVod_name
                    viewModelVodNetCineVarVod_name = viewModelVod.getNetCineVarVod_name();
                    // read viewModel.vod.netCineVarVod_pic
                    viewModelVodNetCineVarVod_pic = viewModelVod.getNetCineVarVod_pic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_video_default drawable id is passed to setImageUri together with the picture
            // address.
            ImageBindingAdapter.setImageUri(this.itemImg, viewModelVodNetCineVarVod_pic, drawableIcVideoDefault);
            // The command goes to the root layout rather than to a single child view.
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickItem, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvBookName, viewModelHotDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelVodNetCineVarVod_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelVodNetCineVarVod_director);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
