/*
 * Binds one channel search result row to a ChannelSearchResultViewModel with Android data binding.
 * The model and each of its four observable fields own one bit in mDirtyFlags: 1 is the audio
 * language tag, 2 the set number, 4 the percent, 8 showLanguage, 16 a new model and 32 a full
 * refresh. Setters and change callbacks set bits and request a rebind. executeBindings then takes
 * and clears the bits and refreshes only the views whose mask overlaps them. Every mask contains
 * 48, so a model swap or invalidateAll redraws everything.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;
import com.ruffian.library.widget.RTextView;

import command.BindingCommand;
import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.model.VideoInfo;
import ve.cli.viewmodel.ChannelSearchResultViewModel;
import ve.cli.widget.image.ItemImageView;

public class ItemLookChannnelSearchResultBindingImpl extends ItemLookChannnelSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits. Every read and write holds the object's lock so that a change posted
     * during executeBindings is not lost.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RTextView audioLanguageView;
    @NonNull
    private final RTextView percentView;
    @NonNull
    private final TextView setNumView;

    public ItemLookChannnelSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLookChannnelSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3 in updateRegistration. The six views
        // mapped above are split by index, and views 1 and 5 go to the superclass's itemImg and
        // tvName.
        super(bindingComponent, root, 4, (ItemImageView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.itemImg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.audioLanguageView = (RTextView) bindings[2];
        this.audioLanguageView.setTag(null);
        this.percentView = (RTextView) bindings[3];
        this.percentView.setTag(null);
        this.setNumView = (TextView) bindings[4];
        this.setNumView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 32 so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 32 lies inside every mask in executeBindings,
            // so it already covers any other pending bit.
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
        // Id 4 is the id that setNetCineVarviewModel announces through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setNetCineVarviewModel((ChannelSearchResultViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ChannelSearchResultViewModel viewModel) {
        this.mNetCineVarviewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is audioLanguageTag, 1 setNum,
        // 2 percent and 3 showLanguage. Returning true tells the framework that a rebind is due.
        switch (localFieldId) {
            case 0:
                return onChangeAudioLanguageTag((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSetNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePercent((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeShowLanguage((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAudioLanguageTag(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetNum(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePercent(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowLanguage(ObservableField<Boolean> field, int fieldId) {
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
        String audioLanguageTag = null;
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoInfo videoInfo = null;
        BindingCommand itemClick = null;
        String setNum = null;
        String percentText = null;
        int typePid = 0;
        String name = null;
        String pic = null;
        boolean setNumVisible = false;
        ObservableField<Boolean> languageVisible = null;
        int showLanguage = 0;
        int languageVisibility = 0;
        ChannelSearchResultViewModel viewModel = this.mNetCineVarviewModel;
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                ObservableField<String> audioLanguageTag2;
                if (viewModel != null) {
                    audioLanguageTag2 = viewModel.audioLanguageTag;
                } else {
                    audioLanguageTag2 = null;
                }
                // Re-registering slot 0 on each run moves the listener from an old model's field
                // to the new one. With a null model the slot is cleared and the tag stays null.
                updateRegistration(0, audioLanguageTag2);
                if (audioLanguageTag2 != null) {
                    audioLanguageTag = audioLanguageTag2.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.setNum : null;
                updateRegistration(1, field);
                if (field != null) {
                    setNum = field.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<String> percent = viewModel != null ? viewModel.percent : null;
                updateRegistration(2, percent);
                if (percent != null) {
                    percentText = percent.get();
                }
            }
            // Only bits 16 and 32 reach here. videoInfo and itemClick are plain fields, so
            // replacing them on the same model shows nothing until the model is set again or
            // invalidateAll runs.
            if ((48 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    videoInfo = viewModel.videoInfo;
                    itemClick = viewModel.itemClick;
                }
                if (videoInfo != null) {
                    typePid = videoInfo.getNetCineVarType_pid();
                    name = videoInfo.getNetCineVarVod_name();
                    pic = videoInfo.getNetCineVarVod_pic();
                }
                // The set number is hidden only for videos of type 1
                setNumVisible = typePid != 1;
            }
            if ((dirtyFlags & 56) != 0) {
                languageVisible = viewModel != null ? viewModel.showLanguage : null;
                updateRegistration(3, languageVisible);
                // safeUnbox turns a null Boolean into false, so a null model or an unset
                // showLanguage hides the language view.
                showLanguage = ViewDataBinding.safeUnbox(languageVisible != null ? languageVisible.get() : null) ? 1 : 0;
                if ((dirtyFlags & 56) != 0) {
                    if (showLanguage != 0) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                languageVisibility = showLanguage != 0 ? 0 : 8;
            }
        }
        // With a null model, pic and name are null, so the image adapter gets only the placeholder
        // and the title is cleared. typePid stays 0, which leaves the set number visible.
        if ((dirtyFlags & 48) != 0) {
            int placeholder = R.drawable.ic_video_default;
            ImageBindingAdapter.setImageUri(this.itemImg, pic, placeholder);
            ViewBindingAdapters.onClickCommand(this.rootLayout, itemClick, false);
            ViewBindingAdapters.isVisible(this.setNumView, setNumVisible);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 49) != 0) {
            // Example: after audioLanguageTag.set, the flags are 1. 1 & 49 is nonzero, so only
            // this text is rewritten, while 1 & 56 is zero, so its visibility is left as it was.
            TextViewBindingAdapter.setText(this.audioLanguageView, audioLanguageTag);
        }
        if ((dirtyFlags & 56) != 0) {
            this.audioLanguageView.setVisibility(languageVisibility);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.percentView, percentText);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.setNumView, setNum);
        }
    }
}
