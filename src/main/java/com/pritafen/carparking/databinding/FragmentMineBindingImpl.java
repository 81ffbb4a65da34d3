/*
 * Keeps the views of an account screen in step with a MineViewModel, covering user name and serial
 * text, VIP text, colours and backgrounds, ad and VIP-panel visibility, and fourteen click
 * commands. The constructor finds the views once and then schedules a full pass. After that,
 * setting the view model or a change in any of its thirteen observable fields sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * object's lock, re-reads only the groups they mark, re-registers change listeners on the current
 * observables, and then writes the new values to the views.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.viewmodel.MineViewModel;
import app.widget.CircleImageView;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

/**
 * Holds the views that carry expressions but have no id as private fields, and turns view model
 * state into view properties during each binding pass.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * The layout includes no other layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no expression to slots 29 to 33 of the
        // bindings array, after the tagged views in slots 0 to 28, so mapBindings can place them
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipBg, 29);
        sViewsWithIds.put(R.id.tvTopVp, 30);
        sViewsWithIds.put(R.id.tvBottomVp, 31);
        sViewsWithIds.put(R.id.llRightLayout, 32);
        sViewsWithIds.put(R.id.swh_status, 33);
    }
    /**
     * Each mboundView field is a view with expressions but no id, reachable only through these
     * fields; the number in the name is its slot in the bindings array.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final View mboundView24;
    @NonNull
    private final RelativeLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * mapBindings walks the tree under root and fills 34 slots, 0 to 28 from tagged views and 29
     * to 33 from sViewsWithIds, before the private constructor sorts them into fields.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable listener slots, matching localFieldId 0 to 12 in
        // onFieldChange; each cast must match what mapBindings put in that slot, for example slot
        // 33 holds the Switch and slot 29 the ConstraintLayout.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Switch) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // Clearing the tag removes the marker each bound view carried in the layout so mapBindings
        // could find it, leaving the view's tag free after construction.
        this.buyVip.setTag(null);
        this.copy.setTag(null);
        this.ivHeader.setTag(null);
        this.layoutAdView.setTag(null);
        // Views without ids are taken straight from their slot numbers, so a slot index changing
        // in the layout has to change here too.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mineVipBg.setTag(null);
        this.rlCollection.setTag(null);
        this.rlDownload.setTag(null);
        this.rlFaq.setTag(null);
        this.rlFeedback.setTag(null);
        this.rlLanguageChange.setTag(null);
        this.rlService.setTag(null);
        this.rlShare.setTag(null);
        this.topVp.setTag(null);
        this.tvName.setTag(null);
        this.tvSn.setTag(null);
        this.tvVip.setTag(null);
        this.tvVipDate.setTag(null);
        this.tvVipDesc.setTag(null);
        // Links the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    /**
     * Sets only 0x4000, the full-rebind bit; every read and write mask in executeBindings includes
     * it, so the next pass recomputes everything, and it is the only bit that resets the avatar to
     * its default image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, for example after a field change whose pass
     * has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is the view model here; any other id returns false so the caller can tell
     * the layout has no such variable. A non-null object that is not a MineViewModel fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is part of every group mask, so the next pass re-reads every field and command of
     * the new model and moves every listener slot to its observables; notifyPropertyChanged(4)
     * tells listeners on this binding that the variable changed.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable MineViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n is marked by dirty bit 1 <<
     * n, for example slot 7 (vipValidityDate) sets 0x80; each cast relies on that slot having been
     * registered with a field of that type, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFeedbackMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowVipUi((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVipValidityDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsVipOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMaxDiscountRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsVipColor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the slot dirty and returns true, which makes
     * the base class schedule a rebind; any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelShowFeedbackMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFeedbackMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: slot 1 sets bit 0x2 for the serial text.
     */
    private boolean onChangeViewModelUserSn(androidx.databinding.ObservableField<java.lang.String> ViewModelUserSn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the VIP-panel block, which decides from showVipUi whether isVipOpen is read
     * at all.
     */
    private boolean onChangeViewModelShowVipUi(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowVipUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipValidityDate(androidx.databinding.ObservableField<java.lang.String> ViewModelVipValidityDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVip(androidx.databinding.ObservableField<java.lang.String> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is not tested on its own; it falls inside mask 0x6210, so the panel visibility is
     * worked out again from showVipUi first.
     */
    private boolean onChangeViewModelIsVipOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVipOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxDiscountRate(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVipColor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVipColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which together with the view model and full-rebind bits makes up mask
     * 0x7000 for the name text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases, reading values for the dirty groups into locals and then writing those
     * locals to views under the same masks; any local whose group was not dirty keeps its default
     * but is never written, because each write guard equals its read guard.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the pass
        // is running sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model; with a null model every observable is null,
        // strings and commands stay null, and every boolean becomes false through safeUnbox.
        MineViewModel viewModel = mNetCineVarviewModel;
        Boolean viewModelShowFeedbackMessageGet = null;
        String viewModelUserSnGet = null;
        String viewModelUserNameGet = null;
        String viewModelVipValidityDateGet = null;
        String viewModelVipGet = null;
        String viewModelMaxDiscountRateGet = null;
        BindingCommand viewModelBuyVipCommand = null;
        BindingCommand viewModelCopyCommand = null;
        BindingCommand viewModelHistoryCommand = null;
        BindingCommand viewModelSettingsCommand = null;
        BindingCommand viewModelAccountCommand = null;
        BindingCommand viewModelPrivacyCommand = null;
        BindingCommand viewModelBoundView27Command = null;
        BindingCommand viewModelCollectionCommand = null;
        BindingCommand viewModelDownloadCommand = null;
        BindingCommand viewModelFaqCommand = null;
        BindingCommand viewModelFeedbackCommand = null;
        BindingCommand viewModelLanguageChangeCommand = null;
        BindingCommand viewModelServiceCommand = null;
        BindingCommand viewModelShareCommand = null;
        Drawable mboundView13AndroidGetDrawableIcMineLoginVpViewLoginVp = null;
        Drawable mboundView6DrawableBgMineVipBgContextBgMineNotVipBg = null;
        Drawable topVpDrawableIcMineTopVipBgContextIcMineTopNologinBg = null;
        // These int defaults are 0, which equals View.VISIBLE, but they are only written to views
        // when their own group ran and replaced them.
        int viewModelAdShowIntViewVisibleIntViewGone = 0;
        boolean viewModelShowVipUiGetJavaLangBooleanFalse = false;
        int viewModelIsVipTvVipDescColor = 0;
        int viewModelIsVipTvVipDateColor = 0;
        int viewModelIsVipTvVipColor = 0;
        int viewModelIsVipColorMboundView14Color = 0;

        // 0x7fff covers the thirteen field bits plus the view-model and full-rebind bits; the
        // higher bits are set only on the local copy during this pass.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each group mask is the field's own bit plus 0x2000 and 0x4000, for example 0x6001 is
            // showFeedbackMessage (0x1), a new view model, or a full rebind.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Boolean> viewModelShowFeedbackMessage = null;

                if (viewModel != null) {
                    // read viewModel.showFeedbackMessage
                    viewModelShowFeedbackMessage = viewModel.showFeedbackMessage;
                }
                // Points listener slot 0 at the current observable, or clears it when null, before
                // reading, so later changes to this field come back through onFieldChange.
                updateRegistration(0, viewModelShowFeedbackMessage);


                if (viewModelShowFeedbackMessage != null) {
                    // read viewModel.showFeedbackMessage.get()
                    viewModelShowFeedbackMessageGet = viewModelShowFeedbackMessage.get();
                }
            }
            // Commands are plain fields with no listener, so they are picked up only when the view
            // model is set or everything is invalidated; with a null model all fourteen stay null.
            if ((dirtyFlags & 0x6000L) != 0) {


                if (viewModel != null) {
                    viewModelServiceCommand = viewModel.serviceCommand;
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                    viewModelShareCommand = viewModel.shareCommand;
                    viewModelSettingsCommand = viewModel.settingsCommand;
                    viewModelAccountCommand = viewModel.accountCommand;
                    viewModelCopyCommand = viewModel.copyCommand;
                    viewModelCollectionCommand = viewModel.collectionCommand;
                    viewModelFaqCommand = viewModel.faqCommand;
                    viewModelLanguageChangeCommand = viewModel.languageChangeCommand;
                    viewModelDownloadCommand = viewModel.downloadCommand;
                    viewModelHistoryCommand = viewModel.historyCommand;
                    viewModelBoundView27Command = viewModel.boundView27Command;
                    viewModelBuyVipCommand = viewModel.buyVipCommand;
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelUserSn = null;

                if (viewModel != null) {
                    // read viewModel.userSn
                    viewModelUserSn = viewModel.userSn;
                }
                // Slot 1 now follows this model's userSn; a null field leaves the text value null.
                updateRegistration(1, viewModelUserSn);


                if (viewModelUserSn != null) {
                    // read viewModel.userSn.get()
                    viewModelUserSnGet = viewModelUserSn.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Boolean> viewModelVipIcon = null;

                if (viewModel != null) {
                    // read viewModel.vipIcon
                    viewModelVipIcon = viewModel.vipIcon;
                }
                updateRegistration(2, viewModelVipIcon);

                // safeUnbox turns a null field or a null model into false, which picks the
                // non-login icon; the drawables come from the view's own context through
                // AppCompatResources.
                boolean viewModelVipIconGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelVipIcon != null ? viewModelVipIcon.get() : null);
                if(viewModelVipIconGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }


                // read viewModel.vipIcon.get() ? @drawable/ic_mine_login_vp : @drawable/ic_mine_nologin_vp
                mboundView13AndroidGetDrawableIcMineLoginVpViewLoginVp = viewModelVipIconGetJavaLangBooleanFalse ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_mine_login_vp) : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_mine_nologin_vp);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Boolean> viewModelAdShow = null;

                if (viewModel != null) {
                    // read viewModel.adShow
                    viewModelAdShow = viewModel.adShow;
                }
                updateRegistration(3, viewModelAdShow);

                // True gives View.VISIBLE and anything else, including null, gives View.GONE for
                // the ad container.
                boolean viewModelAdShowGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelAdShow != null ? viewModelAdShow.get() : null);
                if(viewModelAdShowGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }


                // read viewModel.adShow.get() ? View.VISIBLE : View.GONE
                viewModelAdShowIntViewVisibleIntViewGone = ((viewModelAdShowGetJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x6210 also holds isVipOpen's bit 0x200, so a change to either field reruns
            // this block and re-reads showVipUi.
            if ((dirtyFlags & 0x6210L) != 0) {
                ObservableField<Boolean> viewModelShowVipUi = null;

                if (viewModel != null) {
                    // read viewModel.showVipUi
                    viewModelShowVipUi = viewModel.showVipUi;
                }
                updateRegistration(4, viewModelShowVipUi);

                viewModelShowVipUiGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowVipUi != null ? viewModelShowVipUi.get() : null);
                // The true branch sets 0x10000000, the one bit set in this pass that a later step
                // tests; it allows isVipOpen to be read.
                if(viewModelShowVipUiGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<Boolean> viewModelIsVip = null;

                if (viewModel != null) {
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip;
                }
                updateRegistration(5, viewModelIsVip);

                // One isVip value drives three text colours and the background of mboundView6, so
                // they always switch together between the VIP and non-VIP resources.
                boolean viewModelIsVipGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
                if(viewModelIsVipGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }


                // read viewModel.isVip.get() ? @color/color_mine_vip : @color/color_mine_not_vip
                viewModelIsVipTvVipDescColor = viewModelIsVipGetJavaLangBooleanFalse ? ViewDataBinding.getColorFromResource(tvVipDesc, R.color.color_mine_vip) : ViewDataBinding.getColorFromResource(tvVipDesc, R.color.color_mine_not_vip);
                viewModelIsVipTvVipColor = viewModelIsVipGetJavaLangBooleanFalse ? ViewDataBinding.getColorFromResource(tvVip, R.color.color_mine_vip) : ViewDataBinding.getColorFromResource(tvVip, R.color.color_mine_not_vip);
                viewModelIsVipTvVipDateColor = viewModelIsVipGetJavaLangBooleanFalse ? ViewDataBinding.getColorFromResource(tvVipDate, R.color.color_mine_vip) : ViewDataBinding.getColorFromResource(tvVipDate, R.color.color_mine_not_vip);
                // read viewModel.isVip.get() ? @drawable/bg_mine_vip_bg : @drawable/bg_mine_not_vip_bg
                mboundView6DrawableBgMineVipBgContextBgMineNotVipBg = viewModelIsVipGetJavaLangBooleanFalse ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_mine_vip_bg) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_mine_not_vip_bg);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<Boolean> viewModelLoginStatus = null;

                if (viewModel != null) {
                    // read viewModel.loginStatus
                    viewModelLoginStatus = viewModel.loginStatus;
                }
                updateRegistration(6, viewModelLoginStatus);

                // Picks the top background from loginStatus; false or null gives the not-logged-in
                // drawable.
                boolean viewModelLoginStatusGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoginStatus != null ? viewModelLoginStatus.get() : null);
                if(viewModelLoginStatusGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }


                // read viewModel.loginStatus.get() ? @drawable/ic_mine_top_vip_bg : @drawable/ic_mine_top_nologin_bg
                topVpDrawableIcMineTopVipBgContextIcMineTopNologinBg = viewModelLoginStatusGetJavaLangBooleanFalse ? AppCompatResources.getDrawable(topVp.getContext(), R.drawable.ic_mine_top_vip_bg) : AppCompatResources.getDrawable(topVp.getContext(), R.drawable.ic_mine_top_nologin_bg);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> viewModelVipValidityDate = null;

                if (viewModel != null) {
                    // read viewModel.vipValidityDate
                    viewModelVipValidityDate = viewModel.vipValidityDate;
                }
                // Registered in slot 7, so a new validity date sets 0x80 and only the date text is
                // rewritten, while the date colour follows isVip.
                updateRegistration(7, viewModelVipValidityDate);


                if (viewModelVipValidityDate != null) {
                    // read viewModel.vipValidityDate.get()
                    viewModelVipValidityDateGet = viewModelVipValidityDate.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelVip = null;

                if (viewModel != null) {
                    // read viewModel.vip
                    viewModelVip = viewModel.vip;
                }
                // The vip string becomes the text of mboundView14, whose colour comes separately
                // from isVipColor.
                updateRegistration(8, viewModelVip);


                if (viewModelVip != null) {
                    // read viewModel.vip.get()
                    viewModelVipGet = viewModelVip.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelMaxDiscountRate = null;

                if (viewModel != null) {
                    // read viewModel.maxDiscountRate
                    viewModelMaxDiscountRate = viewModel.maxDiscountRate;
                }
                // Slot 10 is used for maxDiscountRate; slot 9 is registered only in the isVipOpen
                // step after this block.
                updateRegistration(10, viewModelMaxDiscountRate);


                if (viewModelMaxDiscountRate != null) {
                    // read viewModel.maxDiscountRate.get()
                    viewModelMaxDiscountRateGet = viewModelMaxDiscountRate.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<Boolean> viewModelIsVipColor = null;

                if (viewModel != null) {
                    // read viewModel.isVipColor
                    viewModelIsVipColor = viewModel.isVipColor;
                }
                updateRegistration(11, viewModelIsVipColor);

                // isVipColor colours mboundView14 independently of isVip; false or null gives the
                // grey resource.
                boolean viewModelIsVipColorGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsVipColor != null ? viewModelIsVipColor.get() : null);
                if(viewModelIsVipColorGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }


                // read viewModel.isVipColor.get() ? @color/color_9d5b00 : @color/color_939393
                viewModelIsVipColorMboundView14Color = viewModelIsVipColorGetJavaLangBooleanFalse ? ViewDataBinding.getColorFromResource(mboundView14, R.color.color_9d5b00) : ViewDataBinding.getColorFromResource(mboundView14, R.color.color_939393);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelUserName = null;

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Mask 0x7000 is bit 0x1000 plus the view-model and full-rebind bits, the same
                // pattern as the other groups.
                updateRegistration(12, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
        }
        // isVipOpen is only read while showVipUi is true
        boolean viewModelIsVipOpenGetJavaLangBooleanFalse = false;
        // If showVipUi was false, or its block did not run, isVipOpen is not read, slot 9 keeps
        // whatever it was registered to before, and the value stays false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            ObservableField<Boolean> viewModelIsVipOpen = null;

                if (viewModel != null) {
                    // read viewModel.isVipOpen
                    viewModelIsVipOpen = viewModel.isVipOpen;
                }
                updateRegistration(9, viewModelIsVipOpen);

                viewModelIsVipOpenGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsVipOpen != null ? viewModelIsVipOpen.get() : null);
        }
        int viewModelShowVipUiIntViewGoneIntViewVisible = 0;
        // Worked cases: showVipUi true and isVipOpen true give View.VISIBLE; showVipUi true and
        // isVipOpen false give View.GONE; showVipUi false gives View.GONE without reading
        // isVipOpen.
        if ((dirtyFlags & 0x6210L) != 0) {

                // read viewModel.showVipUi.get() ? viewModel.isVipOpen.get() : false
                boolean viewModelShowVipUiAndIsVipOpen = viewModelShowVipUiGetJavaLangBooleanFalse ? viewModelIsVipOpenGetJavaLangBooleanFalse : false;
                if(viewModelShowVipUiAndIsVipOpen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                viewModelShowVipUiIntViewGoneIntViewVisible = ((viewModelShowVipUiAndIsVipOpen) ? (View.VISIBLE) : (View.GONE));
        }

        // All fourteen click views are rebound together from the commands read under the same
        // mask, so a null model hands each adapter a null command.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewBindingAdapters.onClickCommand(this.buyVip, viewModelBuyVipCommand, false);
            ViewBindingAdapters.onClickCommand(this.copy, viewModelCopyCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView15, viewModelHistoryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView18, viewModelSettingsCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView19, viewModelAccountCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView22, viewModelPrivacyCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView27, viewModelBoundView27Command, false);
            ViewBindingAdapters.onClickCommand(this.rlCollection, viewModelCollectionCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlDownload, viewModelDownloadCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlFaq, viewModelFaqCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlFeedback, viewModelFeedbackCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlLanguageChange, viewModelLanguageChangeCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlService, viewModelServiceCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlShare, viewModelShareCommand, false);
        }
        // Only the full-rebind bit resets the avatar to the default image with a null URI, so
        // setting a new view model alone leaves the avatar as it is.
        if ((dirtyFlags & 0x4000L) != 0) {

            ImageBindingAdapter.setImageUri(this.ivHeader, null, R.drawable.ic_avatar_default);
        }
        // Applies the visibility worked out from adShow, View.GONE when the field or the model is
        // null.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.layoutAdView.setVisibility(viewModelAdShowIntViewVisibleIntViewGone);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelMaxDiscountRateGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView13, mboundView13AndroidGetDrawableIcMineLoginVpViewLoginVp);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView14.setTextColor(viewModelIsVipColorMboundView14Color);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelVipGet);
        }
        // Passes the Boolean as read, so the adapter may get null when the field or the model is
        // missing.
        if ((dirtyFlags & 0x6001L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView24, viewModelShowFeedbackMessageGet);
        }
        // The background and three colours are written in one step from the single isVip value
        // read above.
        if ((dirtyFlags & 0x6020L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6DrawableBgMineVipBgContextBgMineNotVipBg);
            this.tvVip.setTextColor(viewModelIsVipTvVipColor);
            this.tvVipDate.setTextColor(viewModelIsVipTvVipDateColor);
            this.tvVipDesc.setTextColor(viewModelIsVipTvVipDescColor);
        }
        // Applies the combined showVipUi and isVipOpen result to the VIP panel.
        if ((dirtyFlags & 0x6210L) != 0) {

            this.mineVipBg.setVisibility(viewModelShowVipUiIntViewGoneIntViewVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            ViewBindingAdapter.setBackground(this.topVp, topVpDrawableIcMineTopVipBgContextIcMineTopNologinBg);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.tvSn, viewModelUserSnGet);
        }
        // The date text changes only through slot 7, while its colour is written in the isVip step
        // above.
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.tvVipDate, viewModelVipValidityDateGet);
        }
    }
    /**
     * Bits 0x1 to 0x1000 mark field slots 0 to 12, 0x2000 the view model and 0x4000 a full rebind;
     * every access is under synchronized(this), and the constructor's invalidateAll replaces the
     * all-ones start value with 0x4000 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
