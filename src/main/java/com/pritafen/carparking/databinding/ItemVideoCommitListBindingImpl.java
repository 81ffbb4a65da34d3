/*
 * Keeps the comment item's views in step with a CommentItem. One long of dirty bits records which
 * observable fields have changed, so only the views that read them are redrawn. Setting the item,
 * or an observable firing, marks a bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads the affected fields and re-registers listeners on the
 * current observables. It then pushes the values into text, visibility, image, click and list
 * adapters. Bit 9 stands for the item itself and bit 10 for a full pass, so either one refreshes
 * every view that reads the item.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.CommentItem;

public class ItemVideoCommitListBindingImpl extends ItemVideoCommitListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids with views but no expressions get slots 13 and 14 in the bindings array.
        // mapBindings stores rlFilter and ivFilter there, and the constructor reads them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_filter, 13);
        sViewsWithIds.put(R.id.iv_filter, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final ve.cli.widget.recycler.VideoRecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.green.hand.library.widget.EmojiTextview mboundView9;

    // General Methods
    private long mDirtyFlags = -1L;

    public ItemVideoCommitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 15 views, indexes 0 to 14.
        // Each view lands at the slot of its layout tag, or at the id slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemVideoCommitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 9 is the number of observables this binding can listen to. It matches local field ids 0
        // to 8 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[14]
            , (app.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.ivLordHead.setTag(null);
        this.llGood.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ve.cli.widget.recycler.VideoRecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.green.hand.library.widget.EmojiTextview) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGood.setTag(null);
        this.tvLordName.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this object
        // instead of building a new one.
        setRootTag(root);
        // Starts with only bit 10 set. Every mask in executeBindings includes 0x400, so the first
        // pass fills every view and also runs the one-time layout manager and text movement setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask, so any bits already pending are
                // covered by it.
                mDirtyFlags = 0x400L;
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
        // 4 is the same id the setter passes to notifyPropertyChanged. Any other id leaves
        // everything unchanged and returns false, so the caller can tell the variable was not
        // accepted.
        if (4 == variableId) {
            // A value that is not null and not a CommentItem throws ClassCastException here.
            setNetCineVarviewModel((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetCineVarviewModel(@Nullable CommentItem NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every mask that reads the item. Swapping items re-reads all nine
            // observables and the plain fields (commands, drawable, itemBinding) on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged lets outer bindings that use this variable react. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered there. For example, slot 2 always holds the commentList
        // ObservableList. An unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarpraiseNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVartextBuild((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.cli.viewmodel.CommentVideoViewModel>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarheadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarshowSecondList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelNetCineVarshowReplayButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNetCineVarviewModelNetCineVarlandLord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNetCineVarviewModelNetCineVartime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNetCineVarviewModelNetCineVarreplyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarpraiseNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarpraiseNum, int fieldId) {
        // fieldId 0 means the whole observable changed, as a set on an ObservableField reports.
        // Any other id returns false, so the base class requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVartextBuild(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> NetCineVarviewModelNetCineVartextBuild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the list arrive with fieldId 0 and set bit 2, which re-runs setAdapter on the
     * recycler at the next pass.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.cli.viewmodel.CommentVideoViewModel> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarheadUrl(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarheadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshowSecondList(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowSecondList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshowReplayButton(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowReplayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarlandLord(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarlandLord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVartime(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVartime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarreplyNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarreplyNum, int fieldId) {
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
            // Copying and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits and get their own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String netCineVarviewModelNetCineVarpraiseNumGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding netCineVarviewModelItemBinding = null;
        androidx.databinding.ObservableList<ve.cli.viewmodel.CommentVideoViewModel> netCineVarviewModelNetCineVarobservableList = null;
        java.lang.String netCineVarviewModelNetCineVarheadUrlGet = null;
        command.BindingCommand netCineVarviewModelPraiseCommand = null;
        android.text.SpannableStringBuilder netCineVarviewModelNetCineVartextBuildGet = null;
        // Read once into a local, so the whole pass works against one item even if the setter runs
        // again in the meantime.
        CommentItem netCineVarviewModel = mNetCineVarviewModel;
        java.lang.String netCineVarviewModelNetCineVarlandLordGet = null;
        java.lang.Boolean netCineVarviewModelNetCineVarshowReplayButtonGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarshowSecondList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarshowReplayButton = null;
        java.lang.String netCineVarviewModelNetCineVartimeGet = null;
        command.BindingCommand netCineVarviewModelReplyCommand = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarheadUrl = null;
        java.lang.Boolean netCineVarviewModelNetCineVarshowSecondListGet = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarreplyNum = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> netCineVarviewModelNetCineVartextBuild = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVartime = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelPraiseNum = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarlandLord = null;
        java.lang.String netCineVarviewModelNetCineVarreplyNumGet = null;
        android.graphics.drawable.Drawable netCineVarviewModelFilterDrawable = null;

        // 0x7ff covers all eleven bits. If none is set, no field is read and none of the view
        // updates below runs either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: only praiseNum fires, so dirtyFlags is 0x001. 0x001 & 0x601 is nonzero, so
            // only this block and the tvGood update at the end run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.praiseNum
                        netCineVarviewModelPraiseNum = netCineVarviewModel.praiseNum;
                    }
                    // Runs even when the item is null. Registering null drops the listener on the
                    // previous praiseNum, so a field of an old item can no longer mark this
                    // binding dirty.
                    updateRegistration(0, netCineVarviewModelPraiseNum);


                    // If the item or its praiseNum is null, the string stays null and null is what
                    // reaches setText for tvGood.
                    if (netCineVarviewModelPraiseNum != null) {
                        // read netCineVarviewModel.praiseNum.get()
                        netCineVarviewModelNetCineVarpraiseNumGet = netCineVarviewModelPraiseNum.get();
                    }
            }
            // itemBinding and commentList are read together because setAdapter needs both. Only
            // commentList is observed, so a new itemBinding on the same item is picked up only
            // when the item is set again or everything is invalidated.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.itemBinding
                        netCineVarviewModelItemBinding = netCineVarviewModel.itemBinding;
                        // read netCineVarviewModel.commentList
                        netCineVarviewModelNetCineVarobservableList = netCineVarviewModel.commentList;
                    }
                    updateRegistration(2, netCineVarviewModelNetCineVarobservableList);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.textBuild
                        netCineVarviewModelNetCineVartextBuild = netCineVarviewModel.textBuild;
                    }
                    updateRegistration(1, netCineVarviewModelNetCineVartextBuild);


                    if (netCineVarviewModelNetCineVartextBuild != null) {
                        // read netCineVarviewModel.textBuild.get()
                        netCineVarviewModelNetCineVartextBuildGet = netCineVarviewModelNetCineVartextBuild.get();
                    }
            }
            // Mask 0x600 holds only the item bit and the full-pass bit. The two commands and the
            // drawable are plain fields, re-read only on an item swap or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.replyCommand
                        netCineVarviewModelReplyCommand = netCineVarviewModel.replyCommand;
                        // read netCineVarviewModel.praiseCommand
                        netCineVarviewModelPraiseCommand = netCineVarviewModel.praiseCommand;
                        // read netCineVarviewModel.filterDrawable
                        netCineVarviewModelFilterDrawable = netCineVarviewModel.filterDrawable;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.headUrl
                        netCineVarviewModelNetCineVarheadUrl = netCineVarviewModel.headUrl;
                    }
                    updateRegistration(3, netCineVarviewModelNetCineVarheadUrl);


                    if (netCineVarviewModelNetCineVarheadUrl != null) {
                        // read netCineVarviewModel.headUrl.get()
                        netCineVarviewModelNetCineVarheadUrlGet = netCineVarviewModelNetCineVarheadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.showSecondList
                        netCineVarviewModelNetCineVarshowSecondList = netCineVarviewModel.showSecondList;
                    }
                    updateRegistration(4, netCineVarviewModelNetCineVarshowSecondList);


                    if (netCineVarviewModelNetCineVarshowSecondList != null) {
                        // read netCineVarviewModel.showSecondList.get()
                        netCineVarviewModelNetCineVarshowSecondListGet = netCineVarviewModelNetCineVarshowSecondList.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.showReplayButton
                        netCineVarviewModelNetCineVarshowReplayButton = netCineVarviewModel.showReplayButton;
                    }
                    updateRegistration(5, netCineVarviewModelNetCineVarshowReplayButton);


                    if (netCineVarviewModelNetCineVarshowReplayButton != null) {
                        // read netCineVarviewModel.showReplayButton.get()
                        netCineVarviewModelNetCineVarshowReplayButtonGet = netCineVarviewModelNetCineVarshowReplayButton.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.landLord
                        netCineVarviewModelNetCineVarlandLord = netCineVarviewModel.landLord;
                    }
                    updateRegistration(6, netCineVarviewModelNetCineVarlandLord);


                    if (netCineVarviewModelNetCineVarlandLord != null) {
                        // read netCineVarviewModel.landLord.get()
                        netCineVarviewModelNetCineVarlandLordGet = netCineVarviewModelNetCineVarlandLord.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.time
                        netCineVarviewModelNetCineVartime = netCineVarviewModel.time;
                    }
                    updateRegistration(7, netCineVarviewModelNetCineVartime);


                    if (netCineVarviewModelNetCineVartime != null) {
                        // read netCineVarviewModel.time.get()
                        netCineVarviewModelNetCineVartimeGet = netCineVarviewModelNetCineVartime.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (netCineVarviewModel != null) {
                        // read netCineVarviewModel.replyNum
                        netCineVarviewModelNetCineVarreplyNum = netCineVarviewModel.replyNum;
                    }
                    updateRegistration(8, netCineVarviewModelNetCineVarreplyNum);


                    if (netCineVarviewModelNetCineVarreplyNum != null) {
                        // read netCineVarviewModel.replyNum.get()
                        netCineVarviewModelNetCineVarreplyNumGet = netCineVarviewModelNetCineVarreplyNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {
            // Runs when headUrl fires or on an item swap. The URL, possibly null, goes to
            // setImageUri together with the resource id given as the third argument.
            imageadapter.ImageBindingAdapter.setImageUri(this.ivLordHead, netCineVarviewModelNetCineVarheadUrlGet, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.llGood, netCineVarviewModelPraiseCommand, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, netCineVarviewModelFilterDrawable);
            // The same replyCommand is bound to both mboundView7 and mboundView9, each call with
            // false as the third argument.
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView7, netCineVarviewModelReplyCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView9, netCineVarviewModelReplyCommand, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Receives null when the item or showReplayButton is null. The same applies to
            // showSecondList for mboundView11 below.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView10, netCineVarviewModelNetCineVarshowReplayButtonGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            viewadapter.ViewBindingAdapters.isVisible(this.mboundView11, netCineVarviewModelNetCineVarshowSecondListGet);
        }
        // Only bit 10 reaches this block, not bit 9. The linear layout manager and text movement
        // are applied once per invalidateAll, not on each item swap.
        if ((dirtyFlags & 0x400L) != 0) {

            recycler.RecyclerViewBindings.setLayoutManager(this.mboundView12, recycler.LayoutManagers.linear());
            viewadapter.ViewBindingAdapters.textMovement(this.mboundView9, true);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A change to commentList or a new item hands the recycler the current itemBinding and
            // list. The remaining four arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, netCineVarviewModelItemBinding, netCineVarviewModelNetCineVarobservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Each text view has its own bit plus 0x600. For example, a change to time (0x80)
            // refreshes only mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, netCineVarviewModelNetCineVartimeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, netCineVarviewModelNetCineVarreplyNumGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // textBuild is a SpannableStringBuilder, so any spans it carries reach mboundView9. On
            // a full pass, textMovement above has already run before this setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, netCineVarviewModelNetCineVartextBuildGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, netCineVarviewModelNetCineVarpraiseNumGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLordName, netCineVarviewModelNetCineVarlandLordGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.praiseNum
        flag 1 (0x2L): netCineVarviewModel.textBuild
        flag 2 (0x4L): netCineVarviewModel.commentList
        flag 3 (0x8L): netCineVarviewModel.headUrl
        flag 4 (0x10L): netCineVarviewModel.showSecondList
        flag 5 (0x20L): netCineVarviewModel.showReplayButton
        flag 6 (0x40L): netCineVarviewModel.landLord
        flag 7 (0x80L): netCineVarviewModel.time
        flag 8 (0x100L): netCineVarviewModel.replyNum
        flag 9 (0x200L): netCineVarviewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
