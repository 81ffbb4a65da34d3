/*
 * Binds one recommended-video row without a title to a RecommendItemViewModel. The constructor
 * looks up seven views from the inflated root, and executeBindings writes the model's score and
 * setNum observables and its VideoInfo values into text, image, click-handler and visibility
 * settings. The methods share state through mDirtyFlags: the setter, invalidateAll and the two
 * onChange handlers set bits under a lock, and executeBindings takes and clears them together and
 * updates only the views those bits cover. setNum and score are registered in local slots 0 and 1,
 * which onFieldChange maps back to their bits.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import ve.cli.home.vod.RecommendItemViewModel;
import ve.cli.model.VideoInfo;
import ve.cli.widget.image.ItemImageView;

import viewadapter.ViewBindingAdapters;

/**
 * Bit layout of mDirtyFlags: 0x1 setNum, 0x2 score, 0x4 view model replaced, 0x8 full
 * invalidation; 0x10 and 0x20 appear only in executeBindings' local copy.
 */
public class ItemHomeRecommendMultipleListItemNoTitleBindingImpl extends ItemHomeRecommendMultipleListItemNoTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings returns 7 entries, one per tagged view index 0 to 6; index 1 goes to the
     * superclass as itemImg.
     */
    public ItemHomeRecommendMultipleListItemNoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemNoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, matching the updateRegistration indices 0 and 1.
        super(bindingComponent, root, 2
            , (ItemImageView) bindings[1]
            );
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind; no view shows model data before
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe) includes 0x8, so this
                // bit alone refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Only id 4 is accepted, the id passed to notifyPropertyChanged; a wrong-typed object
        // under it throws ClassCastException at the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((RecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable RecommendItemViewModel NetCineVarviewModel) {
        // Bit 0x4 makes every group reread the new model and re-register both observables, moving
        // the subscriptions away from the previous model.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is setNum and slot 1 is score, matching the updateRegistration calls; any other
        // slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under one lock means a change during the view updates
        // sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore = null;
        int VideoInfoIconTypeViewGONEViewVISIBLE = 0;
        RecommendItemViewModel ViewModel = mNetCineVarviewModel;
        java.lang.String VideoInfoVodPic = null;
        java.lang.String ViewModelSetNumGet = null;
        java.lang.String VideoInfoVodName = null;
        BindingCommand ViewModelClickShortVodCommand = null;
        int VideoInfoIconTypeInt0 = 0;
        boolean VideoInfoIconTypeIsZero = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum = null;
        android.graphics.drawable.Drawable ViewModelIconDrawable = null;
        android.text.SpannableString ViewModelScoreGet = null;
        int VideoInfoTypePidInt1 = 0;
        boolean VideoInfoTypePidIsOne = false;
        boolean VideoInfoTypePidNotOne = false;
        VideoInfo ViewModelVideo = null;
        int IcVideoDefault = 0;

        // 0xf covers all four state bits; with none set no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is setNum's bit 0x1 plus 0x4 and 0x8, so setNum is reread when it changed, the
            // model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.setNum
                        ViewModelSetNum = ViewModel.setNum;
                    }
                    // Runs even with a null model, so slot 0 follows the current field or is
                    // cleared.
                    updateRegistration(0, ViewModelSetNum);


                    if (ViewModelSetNum != null) {
                        // read ViewModel.setNum.get()
                        ViewModelSetNumGet = ViewModelSetNum.get();
                    }
            }
            // Plain fields and VideoInfo getters are not observed, so this group runs only on 0x4
            // or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.clickCommand
                        ViewModelClickShortVodCommand = ViewModel.clickCommand;
                        // read ViewModel.video
                        ViewModelVideo = ViewModel.video;
                        // read ViewModel.iconDrawable
                        ViewModelIconDrawable = ViewModel.iconDrawable;
                    }


                    // With no video the ints stay 0: iconType 0 hides mboundView2, and typePid 0
                    // shows mboundView3 and 5 and hides mboundView4.
                    if (ViewModelVideo != null) {
                        // read VideoInfo.iconType
                        VideoInfoIconTypeInt0 = ViewModelVideo.getNetCineVarIcon_type();
                        // read VideoInfo.vodPic
                        VideoInfoVodPic = ViewModelVideo.getNetCineVarVod_pic();
                        // read VideoInfo.vodName
                        VideoInfoVodName = ViewModelVideo.getNetCineVarVod_name();
                        // read VideoInfo.typePid
                        VideoInfoTypePidInt1 = ViewModelVideo.getNetCineVarType_pid();
                    }


                    // read (VideoInfo.iconType) == (0)
                    VideoInfoIconTypeIsZero = (VideoInfoIconTypeInt0) == (0);
                    // read (VideoInfo.typePid) != (1)
                    VideoInfoTypePidNotOne = (VideoInfoTypePidInt1) != (1);
                    // read (VideoInfo.typePid) == (1)
                    VideoInfoTypePidIsOne = (VideoInfoTypePidInt1) == (1);
                // These bits only mark in the local copy which side of the iconType test was
                // taken; the visibility value below uses the same boolean.
                if((dirtyFlags & 0xcL) != 0) {
                    if(VideoInfoIconTypeIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (VideoInfo.iconType) == (0) ? View.GONE : View.VISIBLE
                    VideoInfoIconTypeViewGONEViewVISIBLE = ((VideoInfoIconTypeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.score
                        ViewModelScore = ViewModel.score;
                    }
                    updateRegistration(1, ViewModelScore);


                    if (ViewModelScore != null) {
                        // read ViewModel.score.get()
                        ViewModelScoreGet = ViewModelScore.get();
                    }
            }
        }
        // The placeholder resource goes to setImageUri with vodPic, which is null when there is no
        // video.
        if ((dirtyFlags & 0xcL) != 0) {
            IcVideoDefault = R.drawable.ic_video_default;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapter.setImageUri(this.itemImg, VideoInfoVodPic, IcVideoDefault);
            ViewBindingAdapters.onClickCommand(this.mboundView0, ViewModelClickShortVodCommand, false);
            // The icon's visibility and drawable are set together, so iconType 0 keeps it hidden
            // even when iconDrawable is set.
            this.mboundView2.setVisibility(VideoInfoIconTypeViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ViewModelIconDrawable);
            // Example: typePid 1 shows mboundView4, which carries the score, and hides mboundView3
            // and 5; any other value, 0 included, does the reverse.
            ViewBindingAdapters.isVisible(this.mboundView3, VideoInfoTypePidNotOne);
            ViewBindingAdapters.isVisible(this.mboundView4, VideoInfoTypePidIsOne);
            ViewBindingAdapters.isVisible(this.mboundView5, VideoInfoTypePidNotOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, VideoInfoVodName);
        }
        // Score text is written on its own bit 0xe mask, so a score change alone leaves the
        // typePid-based visibility untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelScoreGet);
        }
        // setNum text goes to mboundView5, which is hidden when typePid is 1, so the value may be
        // set while not shown.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelSetNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
