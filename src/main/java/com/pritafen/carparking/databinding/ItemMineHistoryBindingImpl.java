/*
 * Implements the history row binding: it shows a record's cover and name, a remaining-text label,
 * and a check box that appears in edit mode. Bits in mDirtyFlags track the selected field (1), the
 * manager's editMode (2), the HistoryRecord entity (4), remainText (8), a new model (16) and a
 * full refresh (32). executeBindings reads and clears these bits and updates only the matching
 * views. The check box is two-way: model changes flow to it through setChecked, and user toggles
 * flow back through checkedAttrChanged into viewModel.selected.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;
import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import app.cli.adnum.HistoryRecord;
import ve.cli.viewmodel.DownloadSelectViewModel;
import ve.cli.viewmodel.HistoryViewModel;
import ve.cli.widget.image.ItemImageView;

public class ItemMineHistoryBindingImpl extends ItemMineHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView durationView;
    /**
     * Reads mNetCineVarviewModel at event time, so after a model swap the toggles go to the
     * current model. With a null model or a null selected field, the click is dropped. Setting
     * selected fires onChangeSelected, which schedules a rebind that calls setChecked with the
     * value the box already shows.
     */
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ItemMineHistoryBindingImpl.this.selectCheckBox.isChecked();
            DownloadSelectViewModel viewModel = ItemMineHistoryBindingImpl.this.mNetCineVarviewModel;
            if (viewModel != null) {
                ObservableField<Boolean> selected = viewModel.selected;
                if (selected != null) {
                    selected.set(checked);
                }
            }
        }
    };
    @NonNull
    private final CheckBox selectCheckBox;

    public ItemMineHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMineHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3 in updateRegistration. Views 3 and 1 from the mapped
        // array go to the superclass's itemImg and layoutCheck.
        super(bindingComponent, root, 4, (ItemImageView) bindings[3], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.itemImg.setTag(null);
        this.layoutCheck.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[2];
        this.selectCheckBox.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.durationView = (TextView) bindings[5];
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies inside every mask, and it alone installs the check box listener.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setNetCineVarviewModel((DownloadSelectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable DownloadSelectViewModel viewModel) {
        this.mNetCineVarviewModel = viewModel;
        synchronized (this) {
            // Bit 16 reruns every group except the listener install. The listener already follows
            // the current model, so it needs no reinstall.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is selected, 1 editMode, 2 entity and 3
        // remainText. Each handler reacts only to fieldId 0, a whole-object change, and sets its
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeEditMode((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEntity((HistoryRecord) object, fieldId);
            case 3:
                return onChangeRemainText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelected(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditMode(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntity(HistoryRecord field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemainText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean selected;
        String remainText = null;
        BindingCommand downloadCommand;
        BindingCommand selectCommand = null;
        long dirtyFlags;
        // Snapshot and clear under the lock so that a change during the pass sets new bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int layoutCheckVisible = 0;
        int placeHolder = 0;
        DownloadSelectViewModel viewModel = this.mNetCineVarviewModel;
        String name = null;
        String pic = null;
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.selected : null;
                updateRegistration(0, field);
                selected = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                selected = false;
            }
            if ((50 & dirtyFlags) != 0) {
                // editMode lives on the model's manager, so either link may be null, and then edit
                // is false and the check layout is gone. For example, editMode true gives
                // visibility 0 (View.VISIBLE) and false gives 8 (View.GONE).
                HistoryViewModel manager = viewModel != null ? viewModel.manager : null;
                ObservableBoolean observable = manager != null ? manager.editMode : null;
                updateRegistration(1, observable);
                boolean edit = observable != null ? observable.get() : false;
                if ((dirtyFlags & 50) != 0) {
                    if (edit) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                layoutCheckVisible = edit ? 0 : 8;
            }
            // The commands are plain fields read only on bits 16 or 32, so replacing them on the
            // same model is not shown until the model is set again.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                selectCommand = viewModel.selectCommand;
                downloadCommand = viewModel.downloadCommand;
            } else {
                downloadCommand = null;
            }
            if ((52 & dirtyFlags) != 0) {
                HistoryRecord entity = viewModel != null ? viewModel.entity : null;
                // The entity is registered as an observable in slot 2, so a change it reports
                // refreshes the cover and name. A null entity clears both.
                updateRegistration(2, entity);
                if (entity != null) {
                    name = entity.getNetCineVarName();
                    pic = entity.getNetCineVarCoverUrl();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.remainText : null;
                updateRegistration(3, field);
                if (field != null) {
                    remainText = field.get();
                }
            }
        } else {
            // With none of the six bits set, the locals keep their defaults and no view below is
            // touched.
            remainText = null;
            selected = false;
            downloadCommand = null;
            pic = null;
        }
        if ((dirtyFlags & 52) != 0) {
            placeHolder = R.drawable.ic_video_default;
            ImageBindingAdapter.setImageUri(this.itemImg, pic, placeHolder);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 50) != 0) {
            this.layoutCheck.setVisibility(layoutCheckVisible);
        }
        if ((dirtyFlags & 48) != 0) {
            ViewBindingAdapters.onClickCommand(this.layoutCheck, selectCommand, false);
            ViewBindingAdapters.onClickCommand(this.rootLayout, downloadCommand, false);
        }
        if ((49 & dirtyFlags) != 0) {
            // selected comes through safeUnbox, so a null field or model unchecks the box.
            // Example: flags of 1 after selected.set(true) reach only this call and not the image
            // or text updates.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
        }
        if ((32 & dirtyFlags) != 0) {
            // Runs only on bit 32, so the inverse listener is set once per full refresh.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, this.checkedAttrChanged);
        }
        if ((56 & dirtyFlags) != 0) {
            // A null remainText clears the label.
            TextViewBindingAdapter.setText(this.durationView, remainText);
        }
    }
}
