/*
 * Fills one search-result row from an ItemSearchVarietyViewModel. The list calls setVariable with
 * id 4, which stores the view model, sets dirty bit 0x40 and requests a rebind. executeBindings
 * then copies six observable texts, the cover picture and one click command onto the views. Each
 * observable field is registered in its own slot, 0 to 5, so when any of them changes,
 * onFieldChange sets that slot's bit and the base class queues another pass. Dirty bits are read
 * and cleared under the object's lock, but the views are updated outside it.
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
 * Binds an ItemSearchVarietyViewModel search-result row (fields as the TV row reads them).
 */
public class ItemHomeContentSearchVarietyBindingImpl extends ItemHomeContentSearchVarietyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 of the mapped array is the root, and these ids fill indices 1 to 9. That is why
        // mapBindings is asked for 10 slots and the constructor casts bindings[1] to bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.item_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_video_type, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.tv_director, 7);
        sViewsWithIds.put(R.id.tv_actor, 8);
        sViewsWithIds.put(R.id.tv_video_play, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeContentSearchVarietyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHomeContentSearchVarietyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that executeBindings registers. The views are passed
        // in the base constructor's parameter order, not index order, so a new view id needs both
        // an entry in the table above and a matching cast here.
        super(bindingComponent, root, 6
            , (ve.cli.widget.image.ItemImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them in. executeBindings tests no bit, so
            // any non-zero value makes the next pass rebind every view.
            mDirtyFlags = 0x80L;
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
            setNetCineVarviewModel((ve.cli.viewmodel.ItemSearchVarietyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.ItemSearchVarietyViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            // Bit 0x40 sits above the six field bits (0x1 to 0x20), so it never overlaps an
            // observable change.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField/ObservableList send; slot n sets bit 1 << n.
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a change to the year field in slot 2 sets 0x4, and a change to
                // actor in slot 5 sets 0x20.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one step means a change that lands while the views are
        // being updated sets fresh bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one model even if
        // setNetCineVarviewModel runs meanwhile. A null model gives null texts, a null picture
        // address and a null command.
        ve.cli.viewmodel.ItemSearchVarietyViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> nameField = viewModel != null ? viewModel.name : null;
        // updateRegistration moves slot 0's listener onto the current field, or drops it when the
        // field is null. After a new view model is set, changes to the old model's name no longer
        // reach this row.
        updateRegistration(0, nameField);
        android.text.SpannableString name = nameField != null ? nameField.get() : null;
        androidx.databinding.ObservableField<String> videoTypeField = viewModel != null ? viewModel.videoType : null;
        updateRegistration(1, videoTypeField);
        String videoType = videoTypeField != null ? videoTypeField.get() : null;
        androidx.databinding.ObservableField<String> yearField = viewModel != null ? viewModel.year : null;
        updateRegistration(2, yearField);
        String year = yearField != null ? yearField.get() : null;
        androidx.databinding.ObservableField<String> areaField = viewModel != null ? viewModel.area : null;
        updateRegistration(3, areaField);
        String area = areaField != null ? areaField.get() : null;
        androidx.databinding.ObservableField<android.text.SpannableString> directorField = viewModel != null ? viewModel.director : null;
        updateRegistration(4, directorField);
        android.text.SpannableString director = directorField != null ? directorField.get() : null;
        androidx.databinding.ObservableField<android.text.SpannableString> actorField = viewModel != null ? viewModel.actor : null;
        updateRegistration(5, actorField);
        android.text.SpannableString actor = actorField != null ? actorField.get() : null;
        // videoClick and videoInfo are plain fields with no slot. Replacing them on the same view
        // model shows only after a rebind requested for another reason.
        command.BindingCommand videoClick = viewModel != null ? viewModel.videoClick : null;
        ve.cli.model.VideoInfo info = viewModel != null ? viewModel.videoInfo : null;
        // R.drawable.ic_video_default is always passed alongside the picture address, which is
        // null when info is missing.
        imageadapter.ImageBindingAdapter.setImageUri(this.itemImg, info != null ? info.getNetCineVarVod_pic() : null, R.drawable.ic_video_default);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoType, videoType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, year);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, area);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirector, director);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActor, actor);
        // The top block and the play label get the same command object, so tapping either one runs
        // the same action.
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlTop, videoClick, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.tvVideoPlay, videoClick, false);
    }

    /**
     * This starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
