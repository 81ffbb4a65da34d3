/*
 * Binds a VodLanguageItemViewModel to a list-item layout of ten views by keeping pending changes
 * as bits in mDirtyFlags. The view-model setter and the callbacks for four observable fields
 * (languageText, subtitle, scoreText and hasLanguage, registered as local ids 0 to 3) each set one
 * bit, and invalidateAll sets the all-inputs bit. executeBindings takes and clears the bits under
 * the lock, reads only the inputs whose bits are set, re-registers the observed fields and writes
 * the results into the views. The view model bit 0x10 and the invalidate bit 0x20 fall inside
 * every mask it tests, so either one refreshes every view.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;
import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.home.vod.VodLanguageItemViewModel;
import ve.cli.model.VideoInfo;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeContentMultipleListItemNewBindingImpl extends ItemHomeContentMultipleListItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.ruffian.library.widget.RTextView languageTextView;
    @NonNull
    private final android.widget.ImageView camIconView;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView scoreView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemHomeContentMultipleListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views from the inflated tree into an array whose indexes 0 to 9
        // are cast to specific view types below; both static tables are null, so no included
        // layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches the four ids handled in
        // onFieldChange; bindings[3] and bindings[1] go to the base class, and the other eight are
        // kept here.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (ItemImageView) bindings[1]
            );
        // Each captured view has its tag cleared once it has been taken from the array.
        this.isUpdate.setTag(null);
        this.itemImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.languageTextView = (com.ruffian.library.widget.RTextView) bindings[4];
        this.languageTextView.setTag(null);
        this.camIconView = (android.widget.ImageView) bindings[5];
        this.camIconView.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[7];
        this.scoreView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[9];
        this.nameView.setTag(null);
        // setRootTag attaches this binding to the root view so the library can find it again from
        // that view.
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings fill every view
        // even before a view model is set; with no view model every read falls back to null, 0 or
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already passes every test in
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout handles; any other id leaves all state
        // untouched and returns false, so the caller can tell the variable was not applied.
        if (4 == variableId) {
            setNetCineVarviewModel((VodLanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable VodLanguageItemViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask tested by executeBindings, so swapping the view model
            // refreshes every view and moves all four field registrations to the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear that variable 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n must
        // handle the field registered under id n, and each handler sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVaraudioLanguageTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarsetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetCineVarscore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeNetCineVarshowLangua((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVaraudioLanguageTag(androidx.databinding.ObservableField<java.lang.String> NetCineVaraudioLanguageTag, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed; only then is the bit set and
        // true returned, which lets the base class schedule a rebind, while other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarsetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarsetNum, int fieldId) {
        // Same rule for the subtitle field, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarscore(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarscore, int fieldId) {
        // Same rule for the score field, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarshowLangua(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarshowLangua, int fieldId) {
        // Same rule for the hasLanguage field, marking bit 0x8.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false, which are exactly the values written when the
        // view model, a field or the vod is missing.
        String netCineVaraudioLanguageTagNetCineVarviewModelLanguageTextGet = null;
        String netCineVarsetNumNetCineVarviewModelSubtitleGet = null;
        SpannableString netCineVarscoreNetCineVarviewModelScoreTextGet = null;
        VodLanguageItemViewModel netCineVarviewModel = mNetCineVarviewModel;
        int netCineVarvodIsUpdate = 0;
        boolean netCineVarvodIsUpdateInt0 = false;
        int netCineVarvodIsUpdateIntGoneIntVISIBLE = 0;
        int netCineVarvodIsCam = 0;
        boolean netCineVarvodIsCamInt0 = false;
        int netCineVarvodIsCamInt0IntGoneIntVISIBLE = 0;
        int netCineVarvodIconType = 0;
        boolean netCineVarvodIconTypeInt0 = false;
        int netCineVarvodIconTypeInt0IntGoneIntVISIBLE = 0;
        int netCineVarvodTypePid = 0;
        boolean netCineVarvodTypePidInt1 = false;
        boolean netCineVarvodTypePidInt1FalseTrue = false;
        String netCineVarvodPic = null;
        String netCineVarvodName = null;
        BindingCommand netCineVarviewModelOnClick = null;
        Drawable netCineVarviewModelIcon = null;
        VideoInfo netCineVarviewModelVod = null;
        Boolean netCineVarshowLanguaNetCineVarviewModelHasLanguageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarshowLanguaNetCineVarviewModelHasLanguageGet = false;
        int netCineVarshowLanguaNetCineVarviewModelHasLanguageGetIntGoneIntVISIBLE = 0;
        int icVideoDefault = 0;

        // 0x3f covers bits 0 to 5, the six input bits; the derived bits from 0x40 upward are only
        // ever added inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is languageText (0x1) plus view model and invalidate; e.g. a languageText
            // change alone gives 0x1 & 0x31 = 0x1, so only this read and the language text write
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> languageTextField = null;
                        if (netCineVarviewModel != null) {
                            languageTextField = netCineVarviewModel.languageText;
                        }
                    // Re-registering id 0 on each pass moves the listener onto whichever
                    // languageText field the current view model holds, and a null field drops the
                    // previous listener.
                    updateRegistration(0, languageTextField);


                        if (languageTextField != null) {
                            netCineVaraudioLanguageTagNetCineVarviewModelLanguageTextGet = languageTextField.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> subtitleField = null;
                        if (netCineVarviewModel != null) {
                            subtitleField = netCineVarviewModel.subtitle;
                        }
                    // Same re-registration for the subtitle field under id 1.
                    updateRegistration(1, subtitleField);


                        if (subtitleField != null) {
                            netCineVarsetNumNetCineVarviewModelSubtitleGet = subtitleField.get();
                        }
            }
            // The vod-derived values depend only on the view model reference and no observed
            // field, so they are recomputed only when 0x10 or 0x20 is set; a vod property changed
            // in place shows up only after the view model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (netCineVarviewModel != null) {
                            // read netCineVarviewModel.onClick
                            netCineVarviewModelOnClick = netCineVarviewModel.onClick;
                            // read netCineVarviewModel.vod
                            netCineVarviewModelVod = netCineVarviewModel.vod;
                            // read netCineVarviewModel.icon
                            netCineVarviewModelIcon = netCineVarviewModel.icon;
                        }


                        // With no vod every read stays 0 or null: is_update, is_cam and icon_type
                        // of 0 give GONE for their views, and a type_pid of 0 is not 1, so the
                        // divider and subtitle get true.
                        if (netCineVarviewModelVod != null) {
                            // read netCineVarviewModel.vod.netCineVarVod_is_update
                            netCineVarvodIsUpdate = netCineVarviewModelVod.getNetCineVarVod_is_update();
                            // read netCineVarviewModel.vod.netCineVarVod_is_cam
                            netCineVarvodIsCam = netCineVarviewModelVod.getNetCineVarVod_is_cam();
                            // read netCineVarviewModel.vod.netCineVarIcon_type
                            netCineVarvodIconType = netCineVarviewModelVod.getNetCineVarIcon_type();
                            // read netCineVarviewModel.vod.netCineVarVod_pic
                            netCineVarvodPic = netCineVarviewModelVod.getNetCineVarVod_pic();
                            // read netCineVarviewModel.vod.netCineVarVod_name
                            netCineVarvodName = netCineVarviewModelVod.getNetCineVarVod_name();
                            // read netCineVarviewModel.vod.netCineVarType_pid
                            netCineVarvodTypePid = netCineVarviewModelVod.getNetCineVarType_pid();
                        }


                    // read netCineVarVod_is_update == 0
                    netCineVarvodIsUpdateInt0 = (netCineVarvodIsUpdate) == (0);
                    // read netCineVarVod_is_cam == 0
                    netCineVarvodIsCamInt0 = (netCineVarvodIsCam) == (0);
                    // read netCineVarIcon_type == 0
                    netCineVarvodIconTypeInt0 = (netCineVarvodIconType) == (0);
                    // read netCineVarType_pid == 1
                    netCineVarvodTypePidInt1 = (netCineVarvodTypePid) == (1);
                // The bits added here go only into the local copy and mark which branch of each
                // test was taken, following the flag map at the end of the class.
                if((dirtyFlags & 0x30L) != 0) {
                    if(netCineVarvodIsUpdateInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(netCineVarvodIsCamInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(netCineVarvodIconTypeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read netCineVarVod_is_update == 0 ? View.GONE : View.VISIBLE
                    netCineVarvodIsUpdateIntGoneIntVISIBLE = ((netCineVarvodIsUpdateInt0) ? (View.GONE) : (View.VISIBLE));
                    // read netCineVarVod_is_cam == 0 ? View.GONE : View.VISIBLE
                    netCineVarvodIsCamInt0IntGoneIntVISIBLE = ((netCineVarvodIsCamInt0) ? (View.GONE) : (View.VISIBLE));
                    // read netCineVarIcon_type == 0 ? View.GONE : View.VISIBLE
                    netCineVarvodIconTypeInt0IntGoneIntVISIBLE = ((netCineVarvodIconTypeInt0) ? (View.GONE) : (View.VISIBLE));
                    // read netCineVarType_pid == 1 ? false : true
                    netCineVarvodTypePidInt1FalseTrue = ((netCineVarvodTypePidInt1) ? (false) : (true));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<SpannableString> scoreField = null;
                        if (netCineVarviewModel != null) {
                            scoreField = netCineVarviewModel.scoreText;
                        }
                    // Same re-registration for scoreText under id 2.
                    updateRegistration(2, scoreField);


                        if (scoreField != null) {
                            netCineVarscoreNetCineVarviewModelScoreTextGet = scoreField.get();
                        }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<Boolean> showLanguaField = null;
                        if (netCineVarviewModel != null) {
                            showLanguaField = netCineVarviewModel.hasLanguage;
                        }
                    // Same re-registration for hasLanguage under id 3.
                    updateRegistration(3, showLanguaField);


                        if (showLanguaField != null) {
                            // read netCineVarshowLangua.get()
                            netCineVarshowLanguaNetCineVarviewModelHasLanguageGet = showLanguaField.get();
                        }

                // read androidx.databinding.ViewDataBinding.safeUnbox(netCineVarshowLangua.get())
                androidxDatabindingViewDataBindingSafeUnboxNetCineVarshowLanguaNetCineVarviewModelHasLanguageGet = androidx.databinding.ViewDataBinding.safeUnbox(netCineVarshowLanguaNetCineVarviewModelHasLanguageGet);
                // safeUnbox above turns a null Boolean into false, so a missing view model, field
                // or value gives GONE for the language tag.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNetCineVarshowLanguaNetCineVarviewModelHasLanguageGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read netCineVarshowLangua ? View.VISIBLE : View.GONE
                    netCineVarshowLanguaNetCineVarviewModelHasLanguageGetIntGoneIntVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxNetCineVarshowLanguaNetCineVarviewModelHasLanguageGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The placeholder resource is needed only by the image write below, which runs under the
        // same 0x30 test.
        if ((dirtyFlags & 0x30L) != 0) {
            icVideoDefault = R.drawable.ic_video_default;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // e.g. a vod with is_update 2, is_cam 0, icon_type 1 and type_pid 1 gives VISIBLE for
            // isUpdate and iconView, GONE for camIconView, and false to isVisible for the divider
            // and subtitle.
            this.isUpdate.setVisibility(netCineVarvodIsUpdateIntGoneIntVISIBLE);
            // The vod picture URL, or null when there is no vod, goes in together with the default
            // drawable resource.
            ImageBindingAdapter.setImageUri(this.itemImg, netCineVarvodPic, icVideoDefault);
            ViewBindingAdapters.onClickCommand(this.rootLayout, netCineVarviewModelOnClick, false);
            this.iconView.setVisibility(netCineVarvodIconTypeInt0IntGoneIntVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, netCineVarviewModelIcon);
            this.camIconView.setVisibility(netCineVarvodIsCamInt0IntGoneIntVISIBLE);
            ViewBindingAdapters.isVisible(this.dividerView, netCineVarvodTypePidInt1FalseTrue);
            // subtitleView gets its visibility from type_pid here, while its text comes from the
            // subtitle field under 0x32 below, so the two update independently.
            ViewBindingAdapters.isVisible(this.subtitleView, netCineVarvodTypePidInt1FalseTrue);
            TextViewBindingAdapter.setText(this.nameView, netCineVarvodName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs for a languageText change (0x1) or a new view model; the visibility of the same
            // view follows the separate hasLanguage bit 0x8.
            TextViewBindingAdapter.setText(this.languageTextView, netCineVaraudioLanguageTagNetCineVarviewModelLanguageTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.languageTextView.setVisibility(netCineVarshowLanguaNetCineVarviewModelHasLanguageGetIntGoneIntVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The score is a SpannableString and is passed on as a CharSequence.
            TextViewBindingAdapter.setText(this.scoreView, netCineVarscoreNetCineVarviewModelScoreTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, netCineVarsetNumNetCineVarviewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.languageText
        flag 1 (0x2L): netCineVarviewModel.subtitle
        flag 2 (0x4L): netCineVarviewModel.scoreText
        flag 3 (0x8L): netCineVarviewModel.hasLanguage
        flag 4 (0x10L): netCineVarviewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): netCineVarviewModel.vod.netCineVarVod_is_cam == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): netCineVarviewModel.vod.netCineVarVod_is_cam == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): netCineVarviewModel.hasLanguage ? View.VISIBLE : View.GONE
        flag 9 (0x200L): netCineVarviewModel.hasLanguage ? View.VISIBLE : View.GONE
        flag 10 (0x400L): netCineVarviewModel.vod.netCineVarIcon_type == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): netCineVarviewModel.vod.netCineVarIcon_type == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): netCineVarviewModel.vod.netCineVarVod_is_update == 0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): netCineVarviewModel.vod.netCineVarVod_is_update == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
