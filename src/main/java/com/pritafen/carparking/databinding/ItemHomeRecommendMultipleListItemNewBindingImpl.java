/*
 * Binds one recommended-video list row to a MultipleRecommendViewModel. The constructor looks up
 * eleven views from the inflated root, and executeBindings copies the model's observables and its
 * VideoInfo values into text, image, click-handler and visibility settings. The methods share
 * state through the mDirtyFlags bitmask. setNetCineVarviewModel, invalidateAll and the onChange
 * handlers set bits under a lock, and executeBindings takes and clears them in one step, then
 * refreshes only the views whose bits are set. Each of the four ObservableFields is registered in
 * its own local slot, 0 to 3, so onFieldChange can map a slot number back to its bit.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import ve.cli.home.items.MultipleRecommendViewModel;
import ve.cli.model.VideoInfo;
import ve.cli.widget.image.ItemImageView;

import viewadapter.ViewBindingAdapters;

/**
 * Bit layout of mDirtyFlags: 0x1 audioLanguageTag, 0x2 setNum, 0x4 score, 0x8 showLanguage, 0x10
 * view model replaced, 0x20 full invalidation; bits from 0x40 up are only ever set in the local
 * copy inside executeBindings.
 */
public class ItemHomeRecommendMultipleListItemNewBindingImpl extends ItemHomeRecommendMultipleListItemNewBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds every bound view by its binding tag.
     */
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
    /**
     * Each mboundViewN holds bindings[N] from mapBindings; indices 1 and 2 go to the superclass as
     * itemImg and isUpdate instead.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns an array of 11 entries, one per tagged view index 0 to
     * 10, which the private constructor unpacks.
     */
    public ItemHomeRecommendMultipleListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching registration indices 0 to 3 used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (ItemImageView) bindings[1]
            );
        // Each setTag(null) clears the lookup tag once the view has been stored in a field.
        this.isUpdate.setTag(null);
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (com.ruffian.library.widget.RTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind; until executeBindings runs, no view shows model data.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38)
                // includes 0x20, so this single bit makes the next pass refresh every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id this binding passes to notifyPropertyChanged; any other id returns
        // false and the value is ignored, while an object of another type under id 4 throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((MultipleRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable MultipleRecommendViewModel NetCineVarviewModel) {
        // Storing the field alone does not touch views; bit 0x10 makes every group in
        // executeBindings reread the model and re-register all four observables against it, and a
        // null model leads to default values there.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 audioLanguageTag, 1 setNum, 2
        // score, 3 showLanguage. Returning true tells the caller a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioLanguageTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLanguage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioLanguageTag(androidx.databinding.ObservableField<java.lang.String> ViewModelAudioLanguageTag, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLanguage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under one lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; when the view model or its video is null they keep
        // these values, which fixes the defaults shown below.
        android.text.SpannableString ViewModelScoreGet = null;
        MultipleRecommendViewModel ViewModel = mNetCineVarviewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowLanguageGet = false;
        java.lang.Boolean ViewModelShowLanguageGet = null;
        java.lang.String ViewModelSetNumGet = null;
        android.graphics.drawable.Drawable ViewModelIconDrawable = null;
        java.lang.String ViewModelAudioLanguageTagGet = null;
        java.lang.String VideoInfoVodName = null;
        BindingCommand ViewModelClickShortVodCommand = null;
        int VideoInfoTypePidInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAudioLanguageTag = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLanguage = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum = null;
        int VideoInfoVodIsUpdateInt0 = 0;
        int VideoInfoVodIsCamIntInt0 = 0;
        int VideoInfoIconTypeInt0 = 0;
        boolean VideoInfoVodIsUpdateIsZero = false;
        boolean VideoInfoVodIsCamIsZero = false;
        boolean VideoInfoIconTypeIsZero = false;
        boolean VideoInfoTypePidNotOne = false;
        boolean VideoInfoTypePidIsOne = false;
        int VideoInfoVodIsUpdateViewGONEViewVISIBLE = 0;
        int VideoInfoVodIsCamViewGONEViewVISIBLE = 0;
        int VideoInfoIconTypeViewGONEViewVISIBLE = 0;
        int ViewModelShowLanguageViewVISIBLEViewGONE = 0;
        VideoInfo ViewModelVideo = null;
        java.lang.String ViewModelVideoVodPic = null;
        int IcVideoDefault = 0;

        // 0x3f is the union of all six state bits; no model value is read when none of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group's mask is its own observable bit plus 0x10 and 0x20, so it runs when that
            // field changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.audioLanguageTag
                        ViewModelAudioLanguageTag = ViewModel.audioLanguageTag;
                    }
                    // updateRegistration runs even when the model is null, so slot 0 moves to the
                    // current field or is cleared, and the old model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, ViewModelAudioLanguageTag);


                    if (ViewModelAudioLanguageTag != null) {
                        // read ViewModel.audioLanguageTag.get()
                        ViewModelAudioLanguageTagGet = ViewModelAudioLanguageTag.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.setNum
                        ViewModelSetNum = ViewModel.setNum;
                    }
                    updateRegistration(1, ViewModelSetNum);


                    if (ViewModelSetNum != null) {
                        // read ViewModel.setNum.get()
                        ViewModelSetNumGet = ViewModelSetNum.get();
                    }
            }
            // clickCommand, video and iconDrawable are plain fields and VideoInfo uses getters, so
            // none of them is observed; they are refreshed only on the 0x10 or 0x20 bits.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.clickCommand
                        ViewModelClickShortVodCommand = ViewModel.clickCommand;
                        // read ViewModel.video
                        ViewModelVideo = ViewModel.video;
                        // read ViewModel.iconDrawable
                        ViewModelIconDrawable = ViewModel.iconDrawable;
                    }


                    // With no video every int stays 0: vodIsUpdate, vodIsCam and iconType of 0
                    // give GONE, and typePid 0 gives NotOne true and IsOne false.
                    if (ViewModelVideo != null) {
                        // read VideoInfo.vodIsUpdate
                        VideoInfoVodIsUpdateInt0 = ViewModelVideo.getNetCineVarVod_is_update();
                        // read VideoInfo.vodIsCam
                        VideoInfoVodIsCamIntInt0 = ViewModelVideo.getNetCineVarVod_is_cam();
                        // read VideoInfo.iconType
                        VideoInfoIconTypeInt0 = ViewModelVideo.getNetCineVarIcon_type();
                        // read VideoInfo.vodPic
                        ViewModelVideoVodPic = ViewModelVideo.getNetCineVarVod_pic();
                        // read VideoInfo.vodName
                        VideoInfoVodName = ViewModelVideo.getNetCineVarVod_name();
                        // read VideoInfo.typePid
                        VideoInfoTypePidInt1 = ViewModelVideo.getNetCineVarType_pid();
                    }


                    // read (VideoInfo.vodIsUpdate) == (0)
                    VideoInfoVodIsUpdateIsZero = (VideoInfoVodIsUpdateInt0) == (0);
                    // read (VideoInfo.vodIsCam) == (0)
                    VideoInfoVodIsCamIsZero = (VideoInfoVodIsCamIntInt0) == (0);
                    // read (VideoInfo.iconType) == (0)
                    VideoInfoIconTypeIsZero = (VideoInfoIconTypeInt0) == (0);
                    // read (VideoInfo.typePid) != (1)
                    VideoInfoTypePidNotOne = (VideoInfoTypePidInt1) != (1);
                    // read (VideoInfo.typePid) == (1)
                    VideoInfoTypePidIsOne = (VideoInfoTypePidInt1) == (1);
                // These bits go only into the local copy and record which side of each test was
                // taken; the visibility values just below come from the same booleans.
                if((dirtyFlags & 0x30L) != 0) {
                    if(VideoInfoVodIsUpdateIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(VideoInfoVodIsCamIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(VideoInfoIconTypeIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (VideoInfo.vodIsUpdate) == (0) ? View.GONE : View.VISIBLE
                    VideoInfoVodIsUpdateViewGONEViewVISIBLE = ((VideoInfoVodIsUpdateIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (VideoInfo.vodIsCam) == (0) ? View.GONE : View.VISIBLE
                    VideoInfoVodIsCamViewGONEViewVISIBLE = ((VideoInfoVodIsCamIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (VideoInfo.iconType) == (0) ? View.GONE : View.VISIBLE
                    VideoInfoIconTypeViewGONEViewVISIBLE = ((VideoInfoIconTypeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The score text is read here, but the visibility of mboundView8, which shows it, is
            // decided by typePid in the 0x30 group.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.score
                        ViewModelScore = ViewModel.score;
                    }
                    updateRegistration(2, ViewModelScore);


                    if (ViewModelScore != null) {
                        // read ViewModel.score.get()
                        ViewModelScoreGet = ViewModelScore.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model, field or value hides
            // mboundView3.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.showLanguage
                        ViewModelShowLanguage = ViewModel.showLanguage;
                    }
                    updateRegistration(3, ViewModelShowLanguage);


                    if (ViewModelShowLanguage != null) {
                        // read ViewModel.showLanguage.get()
                        ViewModelShowLanguageGet = ViewModelShowLanguage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLanguage.get())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelShowLanguageGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowLanguageGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelShowLanguageGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLanguage.get()) ? View.VISIBLE : View.GONE
                    ViewModelShowLanguageViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelShowLanguageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The placeholder resource is set only when the image is rebound; setImageUri receives it
        // with vodPic, which is null when there is no video.
        if ((dirtyFlags & 0x30L) != 0) {
            IcVideoDefault = R.drawable.ic_video_default;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.isUpdate.setVisibility(VideoInfoVodIsUpdateViewGONEViewVISIBLE);
            ImageBindingAdapter.setImageUri(this.itemImg, ViewModelVideoVodPic, IcVideoDefault);
            // The row's click handler comes from the model's clickCommand; with no model it
            // receives null.
            ViewBindingAdapters.onClickCommand(this.mboundView0, ViewModelClickShortVodCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, VideoInfoVodName);
            this.mboundView4.setVisibility(VideoInfoVodIsCamViewGONEViewVISIBLE);
            // Example: typePid 1 gives IsOne true, so mboundView8 with the score shows while
            // mboundView5, 7 and 9 hide; any other typePid, including 0 for a missing video, shows
            // 5, 7 and 9 and hides 8.
            ViewBindingAdapters.isVisible(this.mboundView5, VideoInfoTypePidNotOne);
            this.mboundView6.setVisibility(VideoInfoIconTypeViewGONEViewVISIBLE);
            // Visibility and drawable for mboundView6 are set in the same pass, so the icon is
            // hidden whenever iconType is 0 even if iconDrawable is non-null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, ViewModelIconDrawable);
            ViewBindingAdapters.isVisible(this.mboundView7, VideoInfoTypePidNotOne);
            ViewBindingAdapters.isVisible(this.mboundView8, VideoInfoTypePidIsOne);
            ViewBindingAdapters.isVisible(this.mboundView9, VideoInfoTypePidNotOne);
        }
        // mboundView3 takes its text from audioLanguageTag and its visibility from showLanguage in
        // separate checks, so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelAudioLanguageTagGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(ViewModelShowLanguageViewVISIBLEViewGONE);
        }
        // Score and setNum text are written on their own bits; when only score changes, this block
        // runs and the typePid-based visibility is left as it was.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelScoreGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelSetNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
