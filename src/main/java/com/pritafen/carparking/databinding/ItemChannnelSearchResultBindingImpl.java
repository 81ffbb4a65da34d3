/*
 * Binds a search-result row to a ChannelSearchResultViewModel2. The row has an image, a second
 * ImageView, a plain View, two TextViews and the name. The model's two observable fields, setNum
 * and score, each have a listener slot and a dirty bit, so a change to one rewrites just its own
 * TextView. Replacing the model (0x4) or calling invalidateAll (0x8) rewrites everything. The
 * video object, click command and image drawable are read only on those two events, and the
 * video's topType and type pid feed the visibility settings of mboundView2 to mboundView5.
 */
package com.pritafen.carparking.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.ChannelSearchResultViewModel2;

public class ItemChannnelSearchResultBindingImpl extends ItemChannnelSearchResultBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // StateFields
    private long mDirtyFlags = -1L;

    public ItemChannnelSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views are mapped: indices 1 and 6 go to the base class as itemImg and tvName,
        // and the rest go to private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChannnelSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for setNum, 1 for score.
        super(bindingComponent, root, 2
            , (ve.cli.widget.image.ItemImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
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
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in masks 0xd, 0xc and 0xe, so the next pass
                // rewrites every view.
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
        // Only id 4 is accepted; any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setNetCineVarviewModel((ChannelSearchResultViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ChannelSearchResultViewModel2 ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Like the full-refresh bit, 0x4 lies in all three masks, so a new model refreshes
            // every view and both listener slots move to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 for
                // setNum, 1 for score. Any other slot returns false.
                return onChangeViewModelSetNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(ObservableField<String> ViewModelSetNum, int fieldId) {
        // fieldId 0 sets bit 0x1, which only mask 0xd contains, so only mboundView5's text is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(ObservableField<SpannableString> ViewModelScore, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a score change rewrites mboundView4's text and nothing
        // else.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change during this pass schedule
            // a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        ChannelSearchResultViewModel2 viewModel = mNetCineVarviewModel;
        android.text.SpannableString viewModelScoreGet = null;
        java.lang.String viewModelSetNumGet = null;
        java.lang.String viewModelVideoVodPic = null;
        java.lang.String viewModelVideoVodName = null;
        int viewModelVideoTopTypeMboundView3AndroidVisibilityGoneViewVISIBLE = 0;
        boolean viewModelVideoTopTypeCompareTo0 = false;
        BindingCommand viewModelClickItem = null;
        int viewModelVideoTopType = 0;
        android.graphics.drawable.Drawable viewModelImageDrawable = null;
        boolean viewModelVideoTypePid1 = false;
        boolean viewModelVideoTypePidNot1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        int viewModelVideoTypePid = 0;
        ve.cli.model.VideoInfo viewModelVideo = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd means setNum changed, the model was replaced, or a full refresh was
                // requested.
                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.setNum
                            viewModelSetNum = viewModel.setNum;
                        }
                        // Called even for a null field, so slot 0 always follows the current
                        // model's setNum and drops the old one.
                        updateRegistration(0, viewModelSetNum);

                        if (viewModelSetNum != null) {
                            // read viewModelSetNum.get()
                            viewModelSetNumGet = viewModelSetNum.get();
                        }
                }
                // Mask 0xc covers only model replacement and full refresh. video, clickItem and
                // imageDrawable have no listeners, so in-place changes to them wait for one of
                // these two events.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.video
                            viewModelVideo = viewModel.video;
                            // read viewModel.clickItem
                            viewModelClickItem = viewModel.clickItem;
                            // read viewModel.imageDrawable
                            viewModelImageDrawable = viewModel.imageDrawable;
                        }

                    // With no model or no video, the name and picture stay null, and topType and
                    // type pid stay 0.
                    if (viewModelVideo != null) {
                        // read viewModel.video.netCineVarVod_name
                        viewModelVideoVodName = viewModelVideo.getNetCineVarVod_name();
                        // read viewModel.video.topType
                        viewModelVideoTopType = viewModelVideo.getTopType();
                        // read viewModel.video.netCineVarVod_pic
                        viewModelVideoVodPic = viewModelVideo.getNetCineVarVod_pic();
                        // read viewModel.video.netCineVarType_pid
                        viewModelVideoTypePid = viewModelVideo.getNetCineVarType_pid();
                    }

                    // read viewModel.video.topType == 0
                    viewModelVideoTopTypeCompareTo0 = viewModelVideoTopType == 0;
                    // read viewModel.video.netCineVarType_pid == 1
                    viewModelVideoTypePid1 = viewModelVideoTypePid == 1;
                    // read viewModel.video.netCineVarType_pid != 1
                    viewModelVideoTypePidNot1 = viewModelVideoTypePid != 1;

                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelVideoTopTypeCompareTo0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read viewModel.video.topType == 0 ? GONE : VISIBLE
                        viewModelVideoTopTypeMboundView3AndroidVisibilityGoneViewVISIBLE = ((viewModelVideoTopTypeCompareTo0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0xe means score changed, the model was replaced, or a full refresh was
                // requested.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.score
                            viewModelScore = viewModel.score;
                        }
                        updateRegistration(1, viewModelScore);

                        if (viewModelScore != null) {
                            // read viewModelScore.get()
                            viewModelScoreGet = viewModelScore.get();
                        }
                }
        }
        // Example: a null video gives topType 0 and pid 0, so mboundView2 is GONE, mboundView3 and
        // mboundView5 get true, and mboundView4 gets false. A pid of 1 flips those three flags.
        if ((dirtyFlags & 0xcL) != 0) {

            // R.drawable.ic_video_default is passed as the fallback image; a null picture string
            // is still passed through.
            ImageBindingAdapter.setImageUri(this.itemImg, viewModelVideoVodPic, R.drawable.ic_video_default);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickItem, false);
            // topType 0 hides mboundView2 with GONE; any other value, for example 2, makes it
            // VISIBLE.
            this.mboundView2.setVisibility(viewModelVideoTopTypeMboundView3AndroidVisibilityGoneViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelImageDrawable);
            // mboundView3 and mboundView5 get pid != 1 and mboundView4 gets pid == 1, so
            // mboundView4 always receives the opposite of the other two.
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelVideoTypePidNot1);
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelVideoTypePid1);
            ViewBindingAdapters.isVisible(this.mboundView5, viewModelVideoTypePidNot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelVideoVodName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null when the model or the score field is null, and setText receives
            // that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows setNum's current value; this is the only write on a pass where only bit 0x1 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSetNumGet);
        }
    }
}
