/*
 * Fills one video card from a VideoCardViewModel. setVariable with id 4 stores the view model and
 * sets bit 0x4. executeBindings takes the cover and title from videoInfo and two texts from
 * observable fields: yearText is registered in slot 0 and tagText in slot 1. A change to either
 * field arrives in onFieldChange, sets bit 0x1 or 0x2, and queues another pass. The flags are
 * swapped under the object's lock, and executeBindings rebinds every view whichever bits are set.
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
 * Binds a VideoCardViewModel card: cover, title, year, tag and the click to the video.
 */
public class ItemSpecialDetailNewItemResultBindingImpl extends ItemSpecialDetailNewItemResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill indices 1 to 4. Index 5, the title TextView, has no entry here and is
        // found through its binding tag, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.item_img, 2);
        sViewsWithIds.put(R.id.tv_year, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSpecialDetailNewItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSpecialDetailNewItemResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots registered in executeBindings. The views are passed
        // in parameter order: image, left block, area, then year.
        super(bindingComponent, root, 2
            , (ve.cli.widget.image.ItemImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the field bits 0x1 and 0x2 and the view-model bit 0x4. Any non-zero
            // value makes the next pass rebind everything.
            mDirtyFlags = 0x8L;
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
            setNetCineVarviewModel((ve.cli.viewmodel.VideoCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.VideoCardViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField/ObservableList send; slot n sets bit 1 << n.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: a new tagText value arrives on slot 1 and sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.VideoCardViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<String> yearField = viewModel != null ? viewModel.yearText : null;
        // Pointing slot 0 at the current field stops updates from a previously bound view model's
        // year field from reaching this card.
        updateRegistration(0, yearField);
        String year = yearField != null ? yearField.get() : null;
        androidx.databinding.ObservableField<String> tagField = viewModel != null ? viewModel.tagText : null;
        updateRegistration(1, tagField);
        String tag = tagField != null ? tagField.get() : null;
        command.BindingCommand clickItem = viewModel != null ? viewModel.clickItem : null;
        ve.cli.model.VideoInfo info = viewModel != null ? viewModel.videoInfo : null;
        imageadapter.ImageBindingAdapter.setImageUri(this.itemImg, info != null ? info.getNetCineVarVod_pic() : null, R.drawable.ic_video_default);
        // The title comes from videoInfo, a plain field, so it updates only on a rebind, unlike
        // the year and tag texts.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info != null ? info.getNetCineVarVod_name() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, year);
        // tvArea shows the tag text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, tag);
        // A null command is passed when the view model is null.
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlLeft, clickItem, false);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
