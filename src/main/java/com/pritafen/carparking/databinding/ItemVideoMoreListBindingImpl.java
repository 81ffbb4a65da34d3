/*
 * Keeps the views of one video list row in step with a VideoDetailViewModel: the film's picture,
 * name and icon-driven cover, the click command, and seven text fields held in ObservableFields.
 * Setting the view model, or a change in one of those fields, only sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes those bits and rewrites just the views whose mask
 * they hit. Each ObservableField is listened to through a numbered slot given to
 * updateRegistration, and onFieldChange maps that slot number back to its dirty bit, so the slot
 * numbers in both places must agree.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.model.VideoInfo;
import ve.cli.viewmodel.VideoDetailViewModel;
import ve.cli.widget.image.ItemImageView;

/**
 * Holds the view model in the inherited mNetCineVarviewModel and keeps a dirty mask: bits 0 to 6
 * stand for the seven observed fields, bit 7 for the view model itself and bit 8 for a full
 * invalidation.
 */
public class ItemVideoMoreListBindingImpl extends ItemVideoMoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_left is found by its id rather than by a binding tag, and it is placed at index 12,
        // the last of the 13 slots the constructor reads.
        sViewsWithIds.put(R.id.rl_left, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView3;

    public ItemVideoMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array that mapBindings fills; the private constructor
        // casts indices 0 to 12 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemVideoMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching localFieldId 0 to 6 in onFieldChange and in
        // the updateRegistration calls; the views that follow must come in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 7
            , (ItemImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Each located view has its tag cleared, so the tag used to find it during mapping does
        // not stay on the view.
        this.itemImg.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActor.setTag(null);
        this.tvArea.setTag(null);
        this.tvDirector.setTag(null);
        this.tvNum.setTag(null);
        this.tvScore.setTag(null);
        this.tvTag.setTag(null);
        this.tvVodName.setTag(null);
        this.tvYear.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first binding pass; this overwrites the all-ones starting value of
        // mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is part of every mask that executeBindings tests, so the next pass
                // writes every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is written from setters and from field listeners, so it is read under the same
        // lock.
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
        // Variable id 4 is the only one accepted; any other id leaves the binding as it is and
        // returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.VideoDetailViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is also in every mask, so a new view model, null included, rewrites
            // every bound view in the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same id 4 that setVariable uses, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts to the
        // field type registered in that slot. A true result means a dirty bit was set and a rebind
        // is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpisodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDirector((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTags((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelEpisodeText, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and no view is rewritten. Bit 0
        // (0x1) reaches only the tvNum text write, through mask 0x181.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDirector(androidx.databinding.ObservableField<java.lang.String> ViewModelDirector, int fieldId) {
        // Bit 1 (0x2) reaches only the tvDirector write, through mask 0x182.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        // Bit 2 (0x4) reaches only tvYear, through mask 0x184.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // Bit 3 (0x8) reaches only tvScore, through mask 0x188.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        // Bit 4 (0x10) reaches only tvArea, through mask 0x190.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActor(androidx.databinding.ObservableField<java.lang.String> ViewModelActor, int fieldId) {
        // Bit 5 (0x20) reaches only tvActor, through mask 0x1a0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTags(androidx.databinding.ObservableField<java.lang.String> ViewModelTags, int fieldId) {
        // Bit 6 (0x40) reaches only tvTag, through mask 0x1c0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being written then sets fresh bits and causes another pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagsGet = null;
        SpannableString viewModelScoreGet = null;
        java.lang.String viewModelEpisodeTextGet = null;
        java.lang.String viewModelAreaGet = null;
        // Read once into a local, so every read below in this pass uses the same view model even
        // if the setter runs meanwhile.
        VideoDetailViewModel viewModel = mNetCineVarviewModel;
        java.lang.String viewModelDirectorGet = null;
        java.lang.String viewModelActorGet = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelYearGet = null;
        VideoInfo viewModelFilm = null;
        int viewModelFilmIconType = 0;
        int viewModelFilmTypePid = 0;
        java.lang.String viewModelVoidPicGet = null;
        java.lang.String viewModelVodNameGet = null;
        boolean viewModelFilmIconTypeIsZero = false;
        boolean viewModelFilmTypePidIsNotOne = false;
        int viewModelCoverVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTags = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEpisodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYear = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDirector = null;
        Drawable viewModelIcon = null;


        // 0x1ff covers bits 0 to 8. When none of them is set, no field is read, and because every
        // write mask below lies inside 0x1ff, no view is written either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The film data, icon and click command are not observed, so they are read only when
            // the view model is replaced or invalidateAll runs; a change inside the film shows up
            // only after one of those.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                        // read viewModel.film
                        viewModelFilm = viewModel.film;
                    }


                    // With a null view model or film, iconType and typePid stay 0 and the picture
                    // and name stay null, so the cover is GONE and the typePid check is true. For
                    // example, iconType 2 and typePid 1 give a VISIBLE cover and pass false for
                    // the mboundView3 and tvNum visibility.
                    if (viewModelFilm != null) {
                        viewModelFilmIconType = viewModelFilm.getNetCineVarIcon_type();
                        viewModelVoidPicGet = viewModelFilm.getNetCineVarVod_pic();
                        viewModelVodNameGet = viewModelFilm.getNetCineVarVod_name();
                        viewModelFilmTypePid = viewModelFilm.getNetCineVarType_pid();
                    }


                    // read (viewModel.film.iconType) == (0)
                    viewModelFilmIconTypeIsZero = (viewModelFilmIconType) == (0);
                    // read (viewModel.film.typePid) != (1)
                    viewModelFilmTypePidIsNotOne = (viewModelFilmTypePid) != (1);
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelFilmIconTypeIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (viewModel.film.iconType) == (0) ? View.GONE : View.VISIBLE
                viewModelCoverVisibility = ((viewModelFilmIconTypeIsZero ? android.view.View.GONE : android.view.View.VISIBLE));
            }
            // Mask 0x181 is bit 0 plus the view-model and invalidation bits, so the text is read
            // again when the field fires or when its owner changes.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodeText
                        viewModelEpisodeText = viewModel.episodeText;
                    }
                    // Moves listener slot 0 to the current field object. When the view model or
                    // its field is null, the slot's earlier listener is dropped, so an old view
                    // model's field stops triggering rebinds.
                    updateRegistration(0, viewModelEpisodeText);


                    if (viewModelEpisodeText != null) {
                        // read viewModel.episodeText.get()
                        viewModelEpisodeTextGet = viewModelEpisodeText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.director
                        viewModelDirector = viewModel.director;
                    }
                    updateRegistration(1, viewModelDirector);


                    if (viewModelDirector != null) {
                        // read viewModel.director.get()
                        viewModelDirectorGet = viewModelDirector.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.year;
                    }
                    updateRegistration(2, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    updateRegistration(3, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaText
                        viewModelArea = viewModel.areaText;
                    }
                    updateRegistration(4, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.areaText.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actor
                        viewModelActor = viewModel.actor;
                    }
                    updateRegistration(5, viewModelActor);


                    if (viewModelActor != null) {
                        // read viewModel.actor.get()
                        viewModelActorGet = viewModelActor.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.tags;
                    }
                    updateRegistration(6, viewModelTags);


                    if (viewModelTags != null) {
                        // read viewModel.tags.get()
                        viewModelTagsGet = viewModelTags.get();
                    }
            }
        }

        // Every write in this block uses values read in the 0x180 step, so they share its trigger.
        if ((dirtyFlags & 0x180L) != 0) {

            // The film picture goes to itemImg, with ic_video_default passed as the third
            // argument.
            ImageBindingAdapter.setImageUri(this.itemImg, viewModelVoidPicGet, R.drawable.ic_video_default);
            this.ivCover.setVisibility(viewModelCoverVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCover, viewModelIcon);
            // The row's root view carries the click command.
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            // The same typePid != 1 result drives both mboundView3 and tvNum, so those two are
            // switched together.
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelFilmTypePidIsNotOne);
            ViewBindingAdapters.isVisible(this.tvNum, viewModelFilmTypePidIsNotOne);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVodName, viewModelVodNameGet);
        }
        // Each block from here on writes one TextView, gated by that field's own bit plus 0x180.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActor, viewModelActorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirector, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The tvNum text follows bit 0, while its visibility follows the film's typePid above,
            // so a text change does not touch visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelEpisodeTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, viewModelTagsGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelYearGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.episodeText
        flag 1 (0x2L): viewModel.director
        flag 2 (0x4L): viewModel.year
        flag 3 (0x8L): viewModel.score
        flag 4 (0x10L): viewModel.areaText
        flag 5 (0x20L): viewModel.actor
        flag 6 (0x40L): viewModel.tags
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.film.iconType == 0 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): viewModel.film.iconType == 0 ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
