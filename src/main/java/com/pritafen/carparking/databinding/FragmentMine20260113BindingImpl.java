/*
 * Connects a MineViewModel to the views of a profile-style screen and pushes only the values that
 * changed. The constructor collects the layout's views into a 26-slot array, keeps them, and calls
 * invalidateAll. After that, changes come in two ways: replacing the view model through
 * setNetCineVarviewModel (bit 0x100), or one of eight observable fields firing through
 * onFieldChange (bits 0x1 to 0x80). Each path sets a bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * fields, re-attaches listeners, and writes to the views. Bit 0x200, set by invalidateAll, falls
 * inside every mask and so forces a full pass.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;
import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.MineViewModel;
import app.widget.CircleImageView;

public class FragmentMine20260113BindingImpl extends FragmentMine20260113Binding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to their slots in
     * the bindings array. Here those are slots 21 to 25, just past the tagged views in slots 0 to
     * 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipBg, 21);
        sViewsWithIds.put(R.id.tvTopVp, 22);
        sViewsWithIds.put(R.id.tvBottomVp, 23);
        sViewsWithIds.put(R.id.llRightLayout, 24);
        sViewsWithIds.put(R.id.swh_status, 25);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields are views that have binding expressions but no public field. The
     * number in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * A plain View whose visibility follows showFeedbackMessage (dirty bit 0x1).
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * Its background switches between two drawables depending on vipIcon (bit 0x4).
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Two separate flags drive this view: its text comes from vip (bit 0x8) and its text colour
     * from isVipColor (bit 0x40).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 26-element array, one slot per tagged
     * or id-mapped view, using sViewsWithIds for the id-only views.
     */
    public FragmentMine20260113BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one for each observable field registered by
     * updateRegistration with ids 0 to 7 in executeBindings. Each cast relies on the layout
     * placing that view type at that slot index.
     */
    private FragmentMine20260113BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Clears the tags that mapBindings used to find each bound view, which leaves the views'
        // tags free for other use.
        this.copy.setTag(null);
        this.ivHeader.setTag(null);
        this.layoutAdView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDownload.setTag(null);
        this.rlLanguageChange.setTag(null);
        this.topVp.setTag(null);
        this.tvName.setTag(null);
        this.tvSn.setTag(null);
        // Links the root view to this binding, so binding lookups on the root find this instance.
        setRootTag(root);
        // Schedules the first complete binding pass. Until it runs, views show only what the
        // layout itself defines.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone, rather than OR-ing it in. This is enough because
     * 0x200 is part of every mask that executeBindings tests, so every field is re-read and every
     * view is re-set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set. That includes the state right after construction,
        // when invalidateAll has left 0x200 pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the same id this class passes to notifyPropertyChanged for the
     * view model. It returns false for any other id so the caller can tell the variable was not
     * applied.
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
     * Null is accepted. With a null view model, executeBindings reads no fields, passes null to
     * every updateRegistration, and leaves views with the default null, false, or 0 locals.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable MineViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is inside every block mask in executeBindings. A new view model therefore
            // re-reads all observables and all click commands.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration for that
     * observable, so the case numbers must match those calls. An unknown slot returns false and
     * causes no rebind.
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
                return onChangeViewModelVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoginStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVipColor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports when its value is set as a whole. Only that case
     * marks bit 0x1. Returning true tells ViewDataBinding that a rebind is needed.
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
     * Same pattern as the handler above: a whole-value change of userSn marks bit 0x2, which
     * drives the tvSn text.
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
    /**
     * A change of vipIcon marks bit 0x4, which picks the mboundView6 background.
     */
    private boolean onChangeViewModelVipIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of vip marks bit 0x8, which re-sets the mboundView7 text.
     */
    private boolean onChangeViewModelVip(androidx.databinding.ObservableField<java.lang.String> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of adShow marks bit 0x10, which drives layoutAdView visibility.
     */
    private boolean onChangeViewModelAdShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of loginStatus marks bit 0x20, which picks the topVp background.
     */
    private boolean onChangeViewModelLoginStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of isVipColor marks bit 0x40, which picks the mboundView7 text colour.
     */
    private boolean onChangeViewModelIsVipColor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVipColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of userName marks bit 0x80, which re-sets the tvName text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads values from the view model into locals, but only for
     * blocks whose mask intersects the dirty bits. Then it writes those locals to views, using the
     * same masks. The locals start as null, false, or 0, and those defaults are what the views
     * receive when the view model or a field is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A field that changes while this method
        // runs then sets a fresh bit and triggers another pass, instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowFeedbackMessageGet = null;
        java.lang.String viewModelUserSnGet = null;
        boolean viewModelVipIconGet = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesViewDynamicEmptyVd0 = null;
        java.lang.String viewModelVipGet = null;
        boolean viewModelAdShowGet = false;
        int viewModelAdShowVisibility = 0;
        boolean viewModelLoginStatusGet = false;
        android.graphics.drawable.Drawable LoginStatusViewDynamicEmptyVd = null;
        boolean isVipColorViewModelIsVipColorGet = false;
        int isVipColorViewModelIsVipColorColorColor939393ColorColor9d5b00 = 0;
        java.lang.String viewModelUserNameGet = null;
        MineViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFeedbackMessage = null;
        BindingCommand viewModelSettingsCommand = null;
        BindingCommand viewModelFaqCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserSn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVipIcon = null;
        BindingCommand viewModelCopyCommand = null;
        BindingCommand viewModelLanguageChangeCommand = null;
        BindingCommand viewModelDownloadCommand = null;
        BindingCommand viewModelFeedbackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAdShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginStatus = null;
        BindingCommand viewModelServiceCommand = null;
        BindingCommand viewModelAccountCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVipColor = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelHistoryCommand = null;
        BindingCommand viewModelCollectionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        BindingCommand viewModelPrivacyCommand = null;

        // 0x3ff covers all ten tracked bits, 0x1 to 0x200. If none is set, all reads are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x100 (new view model) and 0x200 (invalidate
            // all). For example, 0x301 fires when showFeedbackMessage itself changed or when
            // either of the two broader events happened.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showFeedbackMessage
                            viewModelShowFeedbackMessage = viewModel.showFeedbackMessage;
                        }
                        // Moves the slot-0 listener from the previously registered observable to
                        // this one, so later set() calls on it reach onFieldChange case 0. Passing
                        // null just removes the listener.
                        updateRegistration(0, viewModelShowFeedbackMessage);


                        if (viewModelShowFeedbackMessage != null) {
                            // read ViewModel.showFeedbackMessage.get()
                            viewModelShowFeedbackMessageGet = viewModelShowFeedbackMessage.get();
                        }
            }
            // The commands are plain fields rather than observables, so they are read only when
            // the view model is replaced or everything is invalidated. Assigning a new command
            // object inside the same view model is not picked up until one of those happens.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.faqCommand
                            viewModelFaqCommand = viewModel.faqCommand;
                            // read ViewModel.copyCommand
                            viewModelCopyCommand = viewModel.copyCommand;
                            // read ViewModel.collectionCommand
                            viewModelCollectionCommand = viewModel.collectionCommand;
                            // read ViewModel.languageChangeCommand
                            viewModelLanguageChangeCommand = viewModel.languageChangeCommand;
                            // read ViewModel.privacyCommand
                            viewModelPrivacyCommand = viewModel.privacyCommand;
                            // read ViewModel.downloadCommand
                            viewModelDownloadCommand = viewModel.downloadCommand;
                            // read ViewModel.historyCommand
                            viewModelHistoryCommand = viewModel.historyCommand;
                            // read ViewModel.feedbackCommand
                            viewModelFeedbackCommand = viewModel.feedbackCommand;
                            // read ViewModel.shareCommand
                            viewModelShareCommand = viewModel.shareCommand;
                            // read ViewModel.serviceCommand
                            viewModelServiceCommand = viewModel.serviceCommand;
                            // read ViewModel.settingsCommand
                            viewModelSettingsCommand = viewModel.settingsCommand;
                            // read ViewModel.accountCommand
                            viewModelAccountCommand = viewModel.accountCommand;
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.userSn
                            viewModelUserSn = viewModel.userSn;
                        }
                        updateRegistration(1, viewModelUserSn);


                        if (viewModelUserSn != null) {
                            // read ViewModel.userSn.get()
                            viewModelUserSnGet = viewModelUserSn.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.vipIcon
                            viewModelVipIcon = viewModel.vipIcon;
                        }
                        // Re-registering on every pass keeps slot 2 listening to whatever vipIcon
                        // object the current view model holds.
                        updateRegistration(2, viewModelVipIcon);


                        if (viewModelVipIcon != null) {
                            // read ViewModel.vipIcon.get()
                            viewModelVipIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipIcon.get());
                        }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelVipIconGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read (ViewModel.vipIcon.get()) ? (ic_mine_login_vp) : (ic_mine_nologin_vp)
                        androidxAppCompatResourcesViewDynamicEmptyVd0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), viewModelVipIconGet ? R.drawable.ic_mine_login_vp : R.drawable.ic_mine_nologin_vp);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.vip
                            viewModelVip = viewModel.vip;
                        }
                        updateRegistration(3, viewModelVip);


                        if (viewModelVip != null) {
                            // read ViewModel.vip.get()
                            viewModelVipGet = viewModelVip.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.adShow
                            viewModelAdShow = viewModel.adShow;
                        }
                        // Slot 4 listens to adShow. Its value decides whether the ad container
                        // takes up layout space.
                        updateRegistration(4, viewModelAdShow);


                        if (viewModelAdShow != null) {
                            // read ViewModel.adShow.get()
                            viewModelAdShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdShow.get());
                        }
                        // False or null gives GONE rather than INVISIBLE, so layoutAdView also
                        // gives up its space in the layout.
                        viewModelAdShowVisibility = viewModelAdShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelAdShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.loginStatus
                            viewModelLoginStatus = viewModel.loginStatus;
                        }
                        // Slot 5 follows loginStatus. Its boolean picks the top banner background
                        // below.
                        updateRegistration(5, viewModelLoginStatus);


                        if (viewModelLoginStatus != null) {
                            // read ViewModel.loginStatus.get()
                            viewModelLoginStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginStatus.get());
                        }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelLoginStatusGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read (ViewModel.loginStatus.get()) ? (ic_mine_top_vip_bg) : (ic_mine_top_nologin_bg)
                        LoginStatusViewDynamicEmptyVd = viewModelLoginStatusGet
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(topVp.getContext(), R.drawable.ic_mine_top_vip_bg)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(topVp.getContext(), R.drawable.ic_mine_top_nologin_bg);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isVipColor
                            viewModelIsVipColor = viewModel.isVipColor;
                        }
                        // Slot 6 follows isVipColor, which sets only the colour of mboundView7,
                        // not its text.
                        updateRegistration(6, viewModelIsVipColor);


                        if (viewModelIsVipColor != null) {
                            // read ViewModel.isVipColor.get()
                            isVipColorViewModelIsVipColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipColor.get());
                        }
                if((dirtyFlags & 0x340L) != 0) {
                    if(isVipColorViewModelIsVipColorGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read (ViewModel.isVipColor.get()) ? (color_9d5b00) : (color_939393)
                        isVipColorViewModelIsVipColorColorColor939393ColorColor9d5b00 = ((isVipColorViewModelIsVipColorGet) ? (getColorFromResource(mboundView7, R.color.color_9d5b00)) : (getColorFromResource(mboundView7, R.color.color_939393)));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // Slot 7 follows userName, which fills tvName.
                        updateRegistration(7, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read ViewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
        }
        // Click commands are set on twelve views together, whenever the view model changes or
        // everything is invalidated. With a null view model, each view is given a null command.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindingAdapters.onClickCommand(this.copy, viewModelCopyCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView11, viewModelSettingsCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView12, viewModelAccountCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView13, viewModelCollectionCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView15, viewModelPrivacyCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView16, viewModelFeedbackCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView18, viewModelFaqCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView19, viewModelServiceCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelHistoryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelShareCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlDownload, viewModelDownloadCommand, false);
            ViewBindingAdapters.onClickCommand(this.rlLanguageChange, viewModelLanguageChangeCommand, false);
        }
        // Runs only on invalidateAll. It passes a null URI together with ic_avatar_default, and
        // nothing in this class updates ivHeader after that.
        if ((dirtyFlags & 0x200L) != 0) {

            ImageBindingAdapter.setImageUri(this.ivHeader, null, com.pritafen.carparking.R.drawable.ic_avatar_default);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Written only when the adShow block ran, so the computed visibility local holds a
            // real value here.
            this.layoutAdView.setVisibility(viewModelAdShowVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the boxed Boolean without unboxing, so the adapter also sees null when the
            // field or its value is null.
            ViewBindingAdapters.isVisible(this.mboundView17, viewModelShowFeedbackMessageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidxAppCompatResourcesViewDynamicEmptyVd0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Text colour and text for mboundView7 are written under different masks, so one can
            // update without the other.
            this.mboundView7.setTextColor(isVipColorViewModelIsVipColorColorColor939393ColorColor9d5b00);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVipGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Only topVp's background changes here; its children are untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topVp, LoginStatusViewDynamicEmptyVd);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Null is passed through to setText when userSn or the view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSn, viewModelUserSnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
