/*
 * Binds the main screen's layout to a HomePopViewModel. It caches the layout's views, watches
 * seven ObservableFields of the model, and pushes their values into view visibility, text and
 * click handlers. Setters and field-change callbacks only set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose bits are set. Each ObservableField is re-registered under
 * a fixed local id from 0 to 6 whenever it is read, so onFieldChange can map a later change back
 * to its bit.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

/**
 * Dirty bits: 0x1 feedback flag, 0x2 countdownFinished, 0x4 countdownText, 0x8 countdownVisible,
 * 0x10 lastLookText, 0x20 showLastLook, 0x40 popVisible, 0x80 a new view model reference, 0x100
 * invalidateAll. Masks such as 0x182 are 0x100 | 0x80 | one field bit, so a new model or a full
 * refresh reaches every view.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No sub-layouts are included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression are found by id and put at fixed slots 13 to 16 of
     * the bindings array, after tagged views 0 to 12. That is why the array has 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topv, 13);
        sViewsWithIds.put(R.id.mFragmentContainerLayout, 14);
        sViewsWithIds.put(R.id.mTabLayout, 15);
        sViewsWithIds.put(R.id.iv_recommend_cover, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once with mapBindings, filling a 17-slot array indexed by view
        // tag or by sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields this binding may register, matching ids 0 to
        // 6 in updateRegistration and onFieldChange. The following arguments fill the base class's
        // public view fields from their slots, so slot numbers must match those assigned at
        // inflation.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (app.ui.widget.tab.CategoryTabLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Tags on bound views are cleared once the views are mapped; every cached view below gets
        // the same treatment.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recommendedPopLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100, which every mask in
        // executeBindings contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 already covers every view and older bits
                // add nothing.
                mDirtyFlags = 0x100L;
        }
        // The rebind is deferred; views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale, including a bit from a change that arrived after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 belongs to this layout, and a false return tells the caller the id is
     * unknown here. A value that is not a HomePopViewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.HomePopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.HomePopViewModel NetCineVarviewModel) {
        // The reference is stored before the bit is set, so the pass started by requestRebind
        // reads the new model. Bit 0x80 makes every block re-read its field from the new model and
        // re-register it. A null model yields null fields, which unbox to false and hide the views
        // driven by visibility.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 4 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the field, and the case
        // picks which dirty bit to set. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarshowFeedbackMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineRecommendPopCloseVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineRecommendPopIntervalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineRecommendPopIntervalVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarlookPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelNetCineVarshowLookPosition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNetCineVarviewModelNetCineRecommendPopVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the field read from netCineVarshowFeedbackMessage (bit 0x1). fieldId 0 is the id
     * ObservableField reports for a whole-value change; other ids are ignored. A true return makes
     * the base class request a rebind.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarshowFeedbackMessage(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowFeedbackMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this handler fires for the field read from countdownFinished and sets bit
     * 0x2.
     */
    private boolean onChangeNetCineVarviewModelNetCineRecommendPopCloseVisible(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineRecommendPopCloseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the field read from countdownText, bit 0x4.
     */
    private boolean onChangeNetCineVarviewModelNetCineRecommendPopIntervalText(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineRecommendPopIntervalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the field read from countdownVisible, bit 0x8.
     */
    private boolean onChangeNetCineVarviewModelNetCineRecommendPopIntervalVisible(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineRecommendPopIntervalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the field read from lastLookText, bit 0x10.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarlookPosition(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarlookPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the field read from showLastLook, bit 0x20.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarshowLookPosition(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowLookPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the field read from popVisible, bit 0x40.
     */
    private boolean onChangeNetCineVarviewModelNetCineRecommendPopVisible(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineRecommendPopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives mid-pass then sets a
        // fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same model, even if the
        // setter runs concurrently.
        ve.cli.viewmodel.HomePopViewModel NetCineVarviewModel = mNetCineVarviewModel;
        // Locals keep their defaults (null, false, 0) when their block is skipped. Each one is
        // applied only under the same mask that fills it.
        java.lang.Boolean netCineVarviewModelNetCineVarshowFeedbackMessageGet = null;
        java.lang.String netCineVarviewModelNetCineVarlookPositionGet = null;
        java.lang.Boolean netCineVarviewModelNetCineVarshowLookPositionGet = null;
        boolean netCineVarviewModelNetCineRecommendPopCloseVisibleGetBoolean = false;
        java.lang.Boolean netCineVarviewModelNetCineRecommendPopCloseVisibleGet = null;
        int netCineVarviewModelNetCineRecommendPopCloseVisibleGetBooleanViewVISIBLEViewGONE = 0;
        java.lang.String netCineVarviewModelNetCineRecommendPopIntervalTextGet = null;
        int netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean netCineVarviewModelNetCineRecommendPopIntervalVisibleGet = null;
        command.BindingCommand netCineVarviewModelOnDeleteLastLookCommand = null;
        command.BindingCommand netCineVarviewModelNetCineRecommendPopCloseNetCineClickCommand = null;
        command.BindingCommand netCineVarviewModelShowLookCommand = null;
        boolean netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBoolean = false;
        java.lang.Boolean netCineVarviewModelNetCineRecommendPopVisibleGet = null;
        boolean netCineVarviewModelNetCineRecommendPopVisibleGetBoolean = false;
        int netCineVarviewModelNetCineRecommendPopVisibleGetBooleanViewVISIBLEViewGONE = 0;
        command.BindingCommand netCineVarviewModelMemberListCommand = null;
        command.BindingCommand netCineVarviewModelNetCineRecommendPopClickCommand = null;

        // 0x1ff is the union of bits 0x1 to 0x100; with none of them set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: dirtyFlags 0x1 (feedback flag changed) matches 0x181 here and at the
            // isVisible call at the end. It misses 0x182, 0x184 and the other masks, so only
            // mboundView7 is touched.
            if ((dirtyFlags & 0x181L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarshowFeedbackMessage = null;

                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineVarshowFeedbackMessage
                            netCineVarviewModelNetCineVarshowFeedbackMessage = NetCineVarviewModel.netCineVarshowFeedbackMessage;
                        }
                        // Registering even when the field is null keeps id 0 in step with the
                        // current model. A new field object replaces the old listener, and null
                        // removes it.
                        updateRegistration(0, netCineVarviewModelNetCineVarshowFeedbackMessage);


                        if (netCineVarviewModelNetCineVarshowFeedbackMessage != null) {
                            // read NetCineVarviewModel.netCineVarshowFeedbackMessage.get()
                            netCineVarviewModelNetCineVarshowFeedbackMessageGet = netCineVarviewModelNetCineVarshowFeedbackMessage.get();
                        }
                    }
            if ((dirtyFlags & 0x182L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineRecommendPopCloseVisible = null;

                        // The model's countdownFinished field drives this block and ends up as
                        // mboundView12's visibility.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineRecommendPopCloseVisible
                            netCineVarviewModelNetCineRecommendPopCloseVisible = NetCineVarviewModel.countdownFinished;
                        }
                        updateRegistration(1, netCineVarviewModelNetCineRecommendPopCloseVisible);


                        if (netCineVarviewModelNetCineRecommendPopCloseVisible != null) {
                            // read NetCineVarviewModel.netCineRecommendPopCloseVisible.get()
                            netCineVarviewModelNetCineRecommendPopCloseVisibleGet = netCineVarviewModelNetCineRecommendPopCloseVisible.get();
                        }
                        // safeUnbox maps a null Boolean to false, whether the model, the field or
                        // its value is missing, so the view becomes GONE. For example, a null
                        // model gives false, then GONE.
                        netCineVarviewModelNetCineRecommendPopCloseVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModelNetCineRecommendPopCloseVisibleGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(netCineVarviewModelNetCineRecommendPopCloseVisibleGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read NetCineVarviewModel.netCineRecommendPopCloseVisible.get() ? View.VISIBLE : View.GONE
                        netCineVarviewModelNetCineRecommendPopCloseVisibleGetBooleanViewVISIBLEViewGONE = ((netCineVarviewModelNetCineRecommendPopCloseVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineRecommendPopIntervalText = null;

                        // countdownText becomes mboundView11's text.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineRecommendPopIntervalText
                            netCineVarviewModelNetCineRecommendPopIntervalText = NetCineVarviewModel.countdownText;
                        }
                        updateRegistration(2, netCineVarviewModelNetCineRecommendPopIntervalText);


                        if (netCineVarviewModelNetCineRecommendPopIntervalText != null) {
                            // read NetCineVarviewModel.netCineRecommendPopIntervalText.get()
                            netCineVarviewModelNetCineRecommendPopIntervalTextGet = netCineVarviewModelNetCineRecommendPopIntervalText.get();
                        }
                    }
            if ((dirtyFlags & 0x188L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineRecommendPopIntervalVisible = null;

                        // countdownVisible drives mboundView10's visibility, with the same rule
                        // that null becomes GONE.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineRecommendPopIntervalVisible
                            netCineVarviewModelNetCineRecommendPopIntervalVisible = NetCineVarviewModel.countdownVisible;
                        }
                        updateRegistration(3, netCineVarviewModelNetCineRecommendPopIntervalVisible);


                        if (netCineVarviewModelNetCineRecommendPopIntervalVisible != null) {
                            // read NetCineVarviewModel.netCineRecommendPopIntervalVisible.get()
                            netCineVarviewModelNetCineRecommendPopIntervalVisibleGet = netCineVarviewModelNetCineRecommendPopIntervalVisible.get();
                        }
                        netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModelNetCineRecommendPopIntervalVisibleGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read NetCineVarviewModel.netCineRecommendPopIntervalVisible.get() ? View.VISIBLE : View.GONE
                        netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBooleanViewVISIBLEViewGONE = ((netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            if ((dirtyFlags & 0x190L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarlookPosition = null;

                        // lastLookText becomes mboundView5's text.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineVarlookPosition
                            netCineVarviewModelNetCineVarlookPosition = NetCineVarviewModel.lastLookText;
                        }
                        updateRegistration(4, netCineVarviewModelNetCineVarlookPosition);


                        if (netCineVarviewModelNetCineVarlookPosition != null) {
                            // read NetCineVarviewModel.netCineVarlookPosition.get()
                            netCineVarviewModelNetCineVarlookPositionGet = netCineVarviewModelNetCineVarlookPosition.get();
                        }
                    }
            // Commands are plain fields, not observables. They are re-read only for a new model or
            // a full refresh (0x180), never on a field bit.
            if ((dirtyFlags & 0x180L) != 0) {

                        // All five commands stay null when the model is null, and are still passed
                        // to the click adapter below.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.onDeleteLastLookCommand
                            netCineVarviewModelOnDeleteLastLookCommand = NetCineVarviewModel.dismissAction;
                            // read NetCineVarviewModel.netCineRecommendPopCloseNetCineClickCommand
                            netCineVarviewModelNetCineRecommendPopCloseNetCineClickCommand = NetCineVarviewModel.popClickAction;
                            // read NetCineVarviewModel.showLookCommand
                            netCineVarviewModelShowLookCommand = NetCineVarviewModel.openHistoryAction;
                            // read NetCineVarviewModel.memberListCommand
                            netCineVarviewModelMemberListCommand = NetCineVarviewModel.memberListCommand;
                            // read NetCineVarviewModel.netCineRecommendPopClickCommand
                            netCineVarviewModelNetCineRecommendPopClickCommand = NetCineVarviewModel.openRecommendAction;
                        }
                    }
            if ((dirtyFlags & 0x1a0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarshowLookPosition = null;

                        // showLastLook is passed on as a Boolean, possibly null, to isVisible
                        // instead of being unboxed here.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineVarshowLookPosition
                            netCineVarviewModelNetCineVarshowLookPosition = NetCineVarviewModel.showLastLook;
                        }
                        updateRegistration(5, netCineVarviewModelNetCineVarshowLookPosition);


                        if (netCineVarviewModelNetCineVarshowLookPosition != null) {
                            // read NetCineVarviewModel.netCineVarshowLookPosition.get()
                            netCineVarviewModelNetCineVarshowLookPositionGet = netCineVarviewModelNetCineVarshowLookPosition.get();
                        }
                    }
            if ((dirtyFlags & 0x1c0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineRecommendPopVisible = null;

                        // popVisible controls the whole recommendedPopLayout.
                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.netCineRecommendPopVisible
                            netCineVarviewModelNetCineRecommendPopVisible = NetCineVarviewModel.popVisible;
                        }
                        updateRegistration(6, netCineVarviewModelNetCineRecommendPopVisible);


                        if (netCineVarviewModelNetCineRecommendPopVisible != null) {
                            // read NetCineVarviewModel.netCineRecommendPopVisible.get()
                            netCineVarviewModelNetCineRecommendPopVisibleGet = netCineVarviewModelNetCineRecommendPopVisible.get();
                        }
                        netCineVarviewModelNetCineRecommendPopVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModelNetCineRecommendPopVisibleGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(netCineVarviewModelNetCineRecommendPopVisibleGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read NetCineVarviewModel.netCineRecommendPopVisible.get() ? View.VISIBLE : View.GONE
                        netCineVarviewModelNetCineRecommendPopVisibleGetBooleanViewVISIBLEViewGONE = ((netCineVarviewModelNetCineRecommendPopVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // mboundView1 and mboundView2 share popClickAction. mboundView12 takes
        // openRecommendAction, mboundView6 openHistoryAction, mboundView9 memberListCommand and
        // ivDelete dismissAction.
        if ((dirtyFlags & 0x180L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.ivDelete, netCineVarviewModelOnDeleteLastLookCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelNetCineRecommendPopCloseNetCineClickCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView12, netCineVarviewModelNetCineRecommendPopClickCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView2, netCineVarviewModelNetCineRecommendPopCloseNetCineClickCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView6, netCineVarviewModelShowLookCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView9, netCineVarviewModelMemberListCommand, false);
        }
        // Each write below is gated by the mask that computed its value, so a value left at its
        // default by a skipped block is never applied.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView10.setVisibility(netCineVarviewModelNetCineRecommendPopIntervalVisibleGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, netCineVarviewModelNetCineRecommendPopIntervalTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView12 gets both a click command and this visibility, and the two update under
            // separate masks.
            this.mboundView12.setVisibility(netCineVarviewModelNetCineRecommendPopCloseVisibleGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView3 follows showLastLook and mboundView7 follows the feedback flag, both
            // through the isVisible adapter.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView3, netCineVarviewModelNetCineVarshowLookPositionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, netCineVarviewModelNetCineVarlookPositionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView7, netCineVarviewModelNetCineVarshowFeedbackMessageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.recommendedPopLayout.setVisibility(netCineVarviewModelNetCineRecommendPopVisibleGetBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
