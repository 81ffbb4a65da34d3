/*
 * Fills a downloading-video list row from a DownloadItem and keeps it in sync. Each observable
 * field of the item is watched in one of nine registration slots. A change sets one bit in
 * mDirtyFlags, and executeBindings later reads the bits to update only the views that depend on
 * them. Setting a new item sets bit 512 and invalidateAll sets 1024; every mask in executeBindings
 * includes both bits, so either one refreshes all views. The check box also writes back: its
 * inverse listener copies its state into the current item's isChecked.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.DownloadItem;
import ve.cli.widget.image.ItemImageView;

public class ItemDownnloadingVideoBindingImpl extends ItemDownnloadingVideoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reads the check box at the moment it changes and stores the value in whichever item is bound
     * at that time. This keeps it correct after the item is swapped without re-attaching the
     * listener. With no item or no isChecked field, the change is dropped.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = getCheckBox(ItemDownnloadingVideoBindingImpl.this).isChecked();
            DownloadItem netCineVarviewModel = ItemDownnloadingVideoBindingImpl.this.mNetCineVarviewModel;
            if (netCineVarviewModel != null) {
                ObservableField<Boolean> isChecked = netCineVarviewModel.isChecked;
                if (isChecked != null) {
                    isChecked.set(checked);
                }
            }
        }
    };
    /**
     * Bit map: 1 isChecked, 2 coverUrl, 4 percent, 8 downloadStatus, 16 size, 32 name, 64
     * selectMode, 128 rate, 256 showStatus, 512 item replaced, 1024 full refresh. The constructor
     * overwrites the starting value through invalidateAll, and every read or write of it is done
     * under the binding's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views located by mapBindings at fixed indices: 0 row root, 2 check box, 3 cover image, 4
     * name, 6 status text, 7 rate text, 8 size text; index 1 is layoutCheck and 5 is the progress
     * bar.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final ItemImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * Lets the anonymous inverse listener reach the private check box field.
     */
    public static CheckBox getCheckBox(ItemDownnloadingVideoBindingImpl binding){
        return binding.mboundView2;
    }

    /**
     * mapBindings walks the inflated tree and returns nine views, one for each index the private
     * constructor reads.
     */
    public ItemDownnloadingVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the tag each view carried for lookup and tags the root so the binding can be found
     * from it. It then calls invalidateAll, so the first executeBindings fills every view.
     */
    private ItemDownnloadingVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (ProgressBar) bindings[5], (RelativeLayout) bindings[1]);
        this.exoVideoAudioBrightnessPro.setTag((Object) null);
        this.layoutCheck.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ItemImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 1024 rather than OR-ing it in, which still refreshes everything because every mask
     * tested in executeBindings contains 1024. It is also the only bit that attaches the check box
     * listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 4, the item, is accepted; any other id returns false so the caller knows
     * nothing was bound. A value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 != variableId) {
            return false;
        }
        setNetCineVarviewModel((DownloadItem) variable);
        return true;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable DownloadItem NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings; for
     * example, slot 3 is downloadStatus and flag 8. Returning true lets the base class schedule a
     * rebind, and unknown slots return false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetCineVarviewModelNetCineVarisChecked((ObservableField) object, fieldId);
            case 1:
                return onChangeNetCineVarviewModelNetCineVarcoverUrl((ObservableField) object, fieldId);
            case 2:
                return onChangeNetCineVarviewModelNetCineVarpercent((ObservableField) object, fieldId);
            case 3:
                return onChangeNetCineVarviewModelNetCineVardownloadStatus((ObservableField) object, fieldId);
            case 4:
                return onChangeNetCineVarviewModelNetCineVarsize((ObservableField) object, fieldId);
            case 5:
                return onChangeNetCineVarviewModelNetCineVarname((ObservableField) object, fieldId);
            case 6:
                return onChangeNetCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeNetCineVarviewModelNetCineVarrate((ObservableField) object, fieldId);
            case 8:
                return onChangeNetCineVarviewModelNetCineVarshowStatus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable, counts; other ids return false and leave
     * the flags untouched. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarisChecked(ObservableField<Boolean> NetCineVarviewModelNetCineVarisChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarcoverUrl(ObservableField<String> NetCineVarviewModelNetCineVarcoverUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarpercent(ObservableField<Integer> NetCineVarviewModelNetCineVarpercent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVardownloadStatus(ObservableField<String> NetCineVarviewModelNetCineVardownloadStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarsize(ObservableField<String> NetCineVarviewModelNetCineVarsize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarname(ObservableField<String> NetCineVarviewModelNetCineVarname, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode(ObservableBoolean NetCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarrate(ObservableField<String> NetCineVarviewModelNetCineVarrate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarshowStatus(ObservableField<Integer> NetCineVarviewModelNetCineVarshowStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    public void executeBindings() {
        long dirtyFlags;
        boolean isDownloading;
        Drawable exoVideoAudioBrightnessProgressBar1;
        boolean noDownLoading;
        String netCineVarviewModelNetCineVarrateGet = null;
        String netCineVarviewModelNetCineVarnameGet = null;
        int layoutCheckVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DownloadItem netCineVarviewModel = this.mNetCineVarviewModel;
        String netCineVarviewModelNetCineVarsizeGet2 = null;
        String netCineVarviewModelNetCineVardownloadStatusGet2 = null;
        BindingCommand checkClickCommand = null;
        BindingCommand itemLongClickCommand = null;
        BindingCommand itemClickCommand = null;
        Drawable exoVideoAudioBrightnessProgressDrawable = null;
        boolean netCineVarviewModelNetCineVarisCheckedGet2 = false;
        int netCineVarviewModelNetCineVarpercentGet2 = 0;
        String netCineVarviewModelNetCineVarcoverUrlGet2 = null;
        boolean showStatusIsDownloading = false;
        boolean noDown = false;
        // 2047 covers every bit from 1 to 1024; with none set, no value is read and every view
        // update below is skipped as well.
        if ((2047 & dirtyFlags) != 0) {
            // Each block re-points its slot to the current item's field, which registers the new
            // observable and drops the previous one. A null item registers null and yields the
            // default, false here.
            if ((dirtyFlags & 1537) != 0) {
                ObservableField<Boolean> netCineVarviewModelNetCineVarisChecked = netCineVarviewModel != null ? netCineVarviewModel.isChecked : null;
                updateRegistration(0, (Observable) netCineVarviewModelNetCineVarisChecked);
                netCineVarviewModelNetCineVarisCheckedGet2 = ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarisChecked != null ? netCineVarviewModelNetCineVarisChecked.get() : null);
            }
            if ((dirtyFlags & 1538) != 0) {
                ObservableField<String> netCineVarviewModelNetCineVarcoverUrl = netCineVarviewModel != null ? netCineVarviewModel.coverUrl : null;
                updateRegistration(1, (Observable) netCineVarviewModelNetCineVarcoverUrl);
                netCineVarviewModelNetCineVarcoverUrlGet2 = netCineVarviewModelNetCineVarcoverUrl != null ? netCineVarviewModelNetCineVarcoverUrl.get() : null;
            }
            // safeUnbox turns a missing percent into 0, so a null item or a null value empties the
            // bar.
            if ((dirtyFlags & 1540) != 0) {
                ObservableField<Integer> netCineVarviewModelNetCineVarpercent = netCineVarviewModel != null ? netCineVarviewModel.percent : null;
                updateRegistration(2, (Observable) netCineVarviewModelNetCineVarpercent);
                netCineVarviewModelNetCineVarpercentGet2 = ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarpercent != null ? netCineVarviewModelNetCineVarpercent.get() : null);
            }
            if ((dirtyFlags & 1544) != 0) {
                ObservableField<String> netCineVarviewModelNetCineVardownloadStatus = netCineVarviewModel != null ? netCineVarviewModel.downloadStatus : null;
                updateRegistration(3, (Observable) netCineVarviewModelNetCineVardownloadStatus);
                netCineVarviewModelNetCineVardownloadStatusGet2 = netCineVarviewModelNetCineVardownloadStatus != null ? netCineVarviewModelNetCineVardownloadStatus.get() : null;
            }
            // Commands are read without being observed, so they change only when the item is
            // replaced or everything is invalidated; with no item they stay null.
            if ((dirtyFlags & 1536) != 0 && netCineVarviewModel != null) {
                itemClickCommand = netCineVarviewModel.itemClickCommand;
                itemLongClickCommand = netCineVarviewModel.itemLongClickCommand;
                checkClickCommand = netCineVarviewModel.checkClickCommand;
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableField<String> netCineVarviewModelNetCineVarsize = netCineVarviewModel != null ? netCineVarviewModel.size : null;
                updateRegistration(4, (Observable) netCineVarviewModelNetCineVarsize);
                netCineVarviewModelNetCineVarsizeGet2 = netCineVarviewModelNetCineVarsize != null ? netCineVarviewModelNetCineVarsize.get() : null;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableField<String> netCineVarviewModelNetCineVarname = netCineVarviewModel != null ? netCineVarviewModel.name : null;
                updateRegistration(5, (Observable) netCineVarviewModelNetCineVarname);
                if (netCineVarviewModelNetCineVarname != null) {
                    netCineVarviewModelNetCineVarnameGet = netCineVarviewModelNetCineVarname.get();
                } else {
                    netCineVarviewModelNetCineVarnameGet = null;
                }
            }
            // A null item or a null inner viewModel counts as not in select mode, which gives 8
            // (GONE) for layoutCheck; 0 is VISIBLE.
            if ((dirtyFlags & 1600) != 0) {
                ObservableBoolean netCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode = (netCineVarviewModel == null || netCineVarviewModel.viewModel == null) ? null : netCineVarviewModel.viewModel.selectMode;
                updateRegistration(6, (Observable) netCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode);
                boolean netCineVarviewModelNetCineVarviewModelNetCineVarisSelectModeGet2 = netCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode != null ? netCineVarviewModelNetCineVarviewModelNetCineVarisSelectMode.get() : false;
                if ((dirtyFlags & 1600) != 0) {
                    if (netCineVarviewModelNetCineVarviewModelNetCineVarisSelectModeGet2) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // The check box area is only shown in select mode
                layoutCheckVisibility = netCineVarviewModelNetCineVarviewModelNetCineVarisSelectModeGet2 ? 0 : 8;
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableField<String> netCineVarviewModelNetCineVarrate = netCineVarviewModel != null ? netCineVarviewModel.rate : null;
                updateRegistration(7, (Observable) netCineVarviewModelNetCineVarrate);
                netCineVarviewModelNetCineVarrateGet = netCineVarviewModelNetCineVarrate != null ? netCineVarviewModelNetCineVarrate.get() : null;
            }
            // A missing showStatus unboxes to 0. Like every value other than 2, this picks the
            // grey drawable, shows the status text and hides the rate.
            if ((dirtyFlags & 1792) != 0) {
                ObservableField<Integer> netCineVarviewModelNetCineVarshowStatus = netCineVarviewModel != null ? netCineVarviewModel.showStatus : null;
                updateRegistration(8, (Observable) netCineVarviewModelNetCineVarshowStatus);
                int netCineVarviewModelNetCineVarshowStatusGet = ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarshowStatus != null ? netCineVarviewModelNetCineVarshowStatus.get() : null);
                // Status 2 shows the rate and the coloured progress bar
                showStatusIsDownloading = netCineVarviewModelNetCineVarshowStatusGet == 2;
                noDown = netCineVarviewModelNetCineVarshowStatusGet != 2;
                if ((dirtyFlags & 1792) != 0) {
                    if (showStatusIsDownloading) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                exoVideoAudioBrightnessProgressDrawable = AppCompatResources.getDrawable(this.exoVideoAudioBrightnessPro.getContext(), showStatusIsDownloading ? R.drawable.shape_download_video_progress : R.drawable.shape_download_video_progress_grey);
            }
        }
        // The placeholder is supplied only in the same case where the image is set, so its 0
        // fallback never reaches the adapter.
        String imageUri = (dirtyFlags & 1538) != 0 ? netCineVarviewModelNetCineVarcoverUrlGet2 : null;
        int imagePlaceholder = (dirtyFlags & 1538) != 0 ? R.drawable.ic_video_default : 0;
        // Only percent (bit 4) and the two refresh bits move the bar; a showStatus change on its
        // own swaps the drawable below but keeps the current progress. Both branches copy the same
        // drawable and visibility values.
        if ((dirtyFlags & 1540) != 0) {
            exoVideoAudioBrightnessProgressBar1 = exoVideoAudioBrightnessProgressDrawable;
            noDownLoading = noDown;
            isDownloading = showStatusIsDownloading;
            this.exoVideoAudioBrightnessPro.setProgress(netCineVarviewModelNetCineVarpercentGet2);
        } else {
            exoVideoAudioBrightnessProgressBar1 = exoVideoAudioBrightnessProgressDrawable;
            noDownLoading = noDown;
            isDownloading = showStatusIsDownloading;
        }
        // Example: showStatus changing from 2 to 1 sets only bit 256. This single pass then
        // applies the grey drawable, shows mboundView6 and hides mboundView7.
        if ((dirtyFlags & 1792) != 0) {
            this.exoVideoAudioBrightnessPro.setProgressDrawable(exoVideoAudioBrightnessProgressBar1);
            ViewBindingAdapters.isVisible(this.mboundView6, noDownLoading);
            ViewBindingAdapters.isVisible(this.mboundView7, isDownloading);
        }
        if ((1600 & dirtyFlags) != 0) {
            this.layoutCheck.setVisibility(layoutCheckVisibility);
        }
        // Click and long-click handlers are rebound only when the item changes or everything is
        // refreshed; with no item, null commands are passed.
        if ((1536 & dirtyFlags) != 0) {
            ViewBindingAdapters.onClickCommand(this.layoutCheck, checkClickCommand, false);
            ViewBindingAdapters.onLongClickCommand(this.mboundView0, itemLongClickCommand);
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClickCommand, false);
        }
        if ((1537 & dirtyFlags) != 0) {
            // Pushes the item's isChecked into the check box; a missing value shows as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, netCineVarviewModelNetCineVarisCheckedGet2);
        }
        if ((1024 & dirtyFlags) != 0) {
            // Listeners are attached only under the full-refresh bit. The inverse listener reads
            // the current item itself, so a new item does not need them attached again.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, this.mboundView2androidCheckedAttrChanged);
        }
        if ((1538 & dirtyFlags) != 0) {
            // Hands the cover address to the image adapter with ic_video_default as the
            // placeholder; a null address is passed on unchanged.
            ImageBindingAdapter.setImageUri(this.mboundView3, imageUri, imagePlaceholder);
        }
        // Each text view updates only on its own field bit or a refresh: name 32, status 8, rate
        // 128, size 16.
        if ((1568 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, netCineVarviewModelNetCineVarnameGet);
        }
        if ((1544 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, netCineVarviewModelNetCineVardownloadStatusGet2);
        }
        if ((1664 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, netCineVarviewModelNetCineVarrateGet);
        }
        if ((1552 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, netCineVarviewModelNetCineVarsizeGet2);
        }
    }
}
