/*
 * Binds one search-result movie row to an AdItem view model. Setting the view model, or a change
 * in one of its nine observable fields, sets a bit in the shared dirty mask and asks for a rebind.
 * executeBindings later reads that mask and copies only the affected values into the row's views.
 * Bits 0x1 to 0x100 each stand for one observable field, 0x200 for a new view model and 0x400 for
 * a full refresh. Every view mask includes 0x200 and 0x400, so either of those two redraws the
 * whole row. Every read and write of the mask happens under synchronized(this).
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.model.VideoInfo;
import ve.cli.viewmodel.AdItem;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeContentSearchMovieBindingImpl extends ItemHomeContentSearchMovieBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_top is looked up by resource id, and it is placed at index 14 of the bindings
        // array; the views at indices 0 to 13 are the ones located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose click runs the view model's selectedCommand, the same command as the
     * play text.
     */
    @NonNull
    private final android.widget.LinearLayout mLayoutVideo;
    /**
     * Language label: its text follows audioLanguageTag and its visibility follows showLanguage,
     * under separate dirty bits.
     */
    @NonNull
    private final com.ruffian.library.widget.RTextView mTextLanguage;
    /**
     * Icon whose drawable comes from iconDrawable; it is hidden when the current video's icon type
     * is 0.
     */
    @NonNull
    private final android.widget.ImageView mImageIcon;
    /**
     * Divider shown unless the current video's type pid equals 1.
     */
    @NonNull
    private final android.view.View mViewDivider;
    /**
     * Score text, filled from the score field's SpannableString.
     */
    @NonNull
    private final android.widget.TextView mTextScore;

    public ItemHomeContentSearchMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 15 views of the inflated row into an array once; the private constructor then
        // picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentSearchMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields are reserved, one for each observable field registered in
        // executeBindings, numbered 0 to 8 as in onFieldChange.
        super(bindingComponent, root, 9
            , (ItemImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each view found through its binding tag has that tag cleared once it is stored in a
        // field.
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mLayoutVideo = (android.widget.LinearLayout) bindings[1];
        this.mLayoutVideo.setTag(null);
        this.mTextLanguage = (com.ruffian.library.widget.RTextView) bindings[3];
        this.mTextLanguage.setTag(null);
        this.mImageIcon = (android.widget.ImageView) bindings[4];
        this.mImageIcon.setTag(null);
        this.mViewDivider = (android.view.View) bindings[5];
        this.mViewDivider.setTag(null);
        this.mTextScore = (android.widget.TextView) bindings[6];
        this.mTextScore.setTag(null);
        this.tvActor.setTag(null);
        this.tvArea.setTag(null);
        this.tvDirector.setTag(null);
        this.tvName.setTag(null);
        this.tvVideoPlay.setTag(null);
        this.tvVideoType.setTag(null);
        this.tvYear.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even with no view model set.
        // With a null view model all texts are set to null, the icon is hidden and the divider is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. It replaces the initial all-ones value, and
                // because every view mask in executeBindings contains it, one pass rewrites every
                // view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.AdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.AdItem ViewModel) {
        // Storing the reference alone would not redraw; the 0x200 bit below is part of every view
        // mask, so a new view model, including null, rewrites the whole row. Field bits are not
        // set here, because the next pass re-registers listeners on the new model's fields.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own bindable property id 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration, from 0 for videoType to
        // 8 for area, and each handler sets that field's own bit. Example: name is index 1, so a
        // change sets 0x2. In the next pass 0x2 matches only the 0x602 mask among the view writes,
        // so only tvName is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelActor((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLanguage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAudioLanguageTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDirector((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown field indices report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelVideoType(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoType, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActor(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelActor, int fieldId) {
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
    private boolean onChangeViewModelAudioLanguageTag(androidx.databinding.ObservableField<java.lang.String> ViewModelAudioLanguageTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirector(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step. A change that arrives while the
            // views are being written then sets a fresh bit and triggers another pass, instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAudioLanguageTagGet = null;
        java.lang.String viewModelVideoTypeGet = null;
        android.text.SpannableString viewModelDirectorGet = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        int ivIconVisibility = 0;
        android.text.SpannableString viewModelNameGet = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String netCineVarVod_pic = null;
        int languageVisibility = 0;
        android.text.SpannableString viewModelActorGet = null;
        java.lang.String viewModelYearGet = null;
        // The view model is read once, and every branch below uses this local copy.
        AdItem viewModel = mNetCineVarviewModel;
        BindingCommand selectedCommand = null;
        boolean dividerVisible = false;
        android.text.SpannableString viewModelScoreGet = null;

        // 0x7ff covers bits 0x1 through 0x400, that is, every field bit plus the view-model and
        // full-refresh bits.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x600 is the new-view-model or full-refresh case. current, selectedCommand and
            // iconDrawable are not observable and are re-read only here, so changing them in place
            // on the same view model shows nothing until the model is set again or the row is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                VideoInfo viewModelCurrent = null;
                int netCineVarIcon_type = 0;
                int netCineVarType_pid = 0;

                if (viewModel != null) {
                    // read viewModel.current
                    viewModelCurrent = viewModel.current;
                    // read viewModel.selectedCommand
                    selectedCommand = viewModel.selectedCommand;
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.iconDrawable;
                }

                // A null view model or a null current leaves the icon type and type pid at 0 and
                // the picture URL null.
                if (viewModelCurrent != null) {
                    // read viewModel.current.netCineVarIcon_type()
                    netCineVarIcon_type = viewModelCurrent.getNetCineVarIcon_type();
                    // read viewModel.current.netCineVarVod_pic()
                    netCineVarVod_pic = viewModelCurrent.getNetCineVarVod_pic();
                    // read viewModel.current.netCineVarType_pid()
                    netCineVarType_pid = viewModelCurrent.getNetCineVarType_pid();
                }
                // Example: icon type 0 makes the icon GONE, and any other value makes it VISIBLE.
                // A type pid of 1 hides the divider, while any other value, including the default
                // 0, shows it.
                boolean iconTypeNone = netCineVarIcon_type == 0;
                dividerVisible = netCineVarType_pid != 1;
                if((dirtyFlags & 0x600L) != 0) {
                    if(iconTypeNone) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // icon is hidden when the video has no icon type
                    ivIconVisibility = ((iconTypeNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each observable block re-registers its field under a fixed index before reading it.
            // When the view model is null, null is registered, which drops the old listener, and
            // the text stays null.
            if((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelVideoType = null;
                    if (viewModel != null) {
                        // read viewModel.videoType
                        viewModelVideoType = viewModel.videoType;
                    }
                    // Registration under index 0 is what routes a later videoType change back
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelVideoType);

                    if (viewModelVideoType != null) {
                        // read viewModel.videoType.get()
                        viewModelVideoTypeGet = viewModelVideoType.get();
                    }
            }
            if((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelActor = null;
                    if (viewModel != null) {
                        // read viewModel.actor
                        viewModelActor = viewModel.actor;
                    }
                    updateRegistration(2, viewModelActor);

                    if (viewModelActor != null) {
                        // read viewModel.actor.get()
                        viewModelActorGet = viewModelActor.get();
                    }
            }
            if((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLanguage = null;
                    java.lang.Boolean viewModelShowLanguageGet = null;
                    if (viewModel != null) {
                        // read viewModel.showLanguage
                        viewModelShowLanguage = viewModel.showLanguage;
                    }
                    updateRegistration(3, viewModelShowLanguage);


                    if (viewModelShowLanguage != null) {
                        // read viewModel.showLanguage.get()
                        viewModelShowLanguageGet = viewModelShowLanguage.get();
                    }
                    // safeUnbox turns a null Boolean into false, so the language label is hidden
                    // unless showLanguage holds true.
                    boolean showLanguage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLanguageGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(showLanguage) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.showLanguage.get() ? View.VISIBLE : View.GONE
                    languageVisibility = ((showLanguage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAudioLanguageTag = null;
                    if (viewModel != null) {
                        // read viewModel.audioLanguageTag
                        viewModelAudioLanguageTag = viewModel.audioLanguageTag;
                    }
                    updateRegistration(4, viewModelAudioLanguageTag);


                    if (viewModelAudioLanguageTag != null) {
                        // read viewModel.audioLanguageTag.get()
                        viewModelAudioLanguageTagGet = viewModelAudioLanguageTag.get();
                    }
            }
            if((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelDirector = null;
                    if (viewModel != null) {
                        // read viewModel.director
                        viewModelDirector = viewModel.director;
                    }
                    updateRegistration(5, viewModelDirector);

                    if (viewModelDirector != null) {
                        // read viewModel.director.get()
                        viewModelDirectorGet = viewModelDirector.get();
                    }
            }
            if((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelYear = null;
                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.year;
                    }
                    updateRegistration(6, viewModelYear);

                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    updateRegistration(7, viewModelScore);

                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            // 0x700 is the area bit 0x100 together with the view-model and full-refresh bits.
            if((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.area;
                    }
                    updateRegistration(8, viewModelArea);

                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed. Otherwise the locals still hold their null or zero defaults, and
        // writing them would blank the view.
        if ((dirtyFlags & 0x600L) != 0) {

            // The picture URL comes from current and is passed to the image adapter together with
            // the default video drawable resource.
            ImageBindingAdapter.setImageUri(this.itemImg, netCineVarVod_pic, R.drawable.ic_video_default);
            // The row container and the play text both get the same selectedCommand, so tapping
            // either one runs it.
            ViewBindingAdapters.onClickCommand(this.mLayoutVideo, selectedCommand, false);
            this.mImageIcon.setVisibility(ivIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImageIcon, viewModelIconDrawable);
            ViewBindingAdapters.isVisible(this.mViewDivider, dividerVisible);
            ViewBindingAdapters.onClickCommand(this.tvVideoPlay, selectedCommand, false);
        }
        // Language text follows audioLanguageTag (bit 0x10), while the visibility below follows
        // showLanguage (bit 0x8).
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLanguage, viewModelAudioLanguageTagGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mTextLanguage.setVisibility(languageVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextScore, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActor, viewModelActorGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirector, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoType, viewModelVideoTypeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelYearGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
