/*
 * Fills one recommended-video row from a RecommendItem: cover image, click command, an optional
 * icon, a score text, a set-count text and the video name. Two ObservableFields on the model,
 * setNum and score, are registered in slots 0 and 1, so each of their changes marks its own dirty
 * bit. Plain model fields are reread only when the model is replaced or everything is invalidated.
 * executeBindings takes the bits, reads only the inputs they cover and pushes each value to its
 * views, so a score change touches just its TextView.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ItemGussVideoBindingImpl extends ItemGussVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means setNum changed, 0x2 score changed, 0x4 model replaced, 0x8 full rebind.
     * Masks in executeBindings combine them: 0xd for setNum, 0xe for score, 0xc for the plain
     * model fields. The -1 start keeps hasPendingBindings true until the constructor sets 0x8.
     */
    private long mDirtyFlags = -1L;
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

    public ItemGussVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped; index 1 (itemImg) and index 6 (tvName) go to base-class fields,
        // while 0 and 2 to 5 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGussVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for setNum and 1 for score.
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
                // 0x8 alone passes masks 0xf, 0xd, 0xc and 0xe, so the first bind sets every view.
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
        // Only id 4 is accepted; other ids return false and leave the binding unchanged.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.RecommendItem NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new model rereads every value and
            // re-registers both observable slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 is setNum, 1 is score.
                return onChangeNetCineVarviewModelNetCineVarsetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarscore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarsetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends on set; returning true lets
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarscore(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarscore, int fieldId) {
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
            // Bits are taken and cleared together under the lock, so a change during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skitImgUrl = null;
        java.lang.String videoName = null;
        command.BindingCommand itemClick = null;
        java.lang.String netCineVarviewModelNetCineVarsetNumGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarscore = null;
        int VideoInfoIconVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum = null;
        android.text.SpannableString NetCineVarviewModelNetCineVarscoreGet = null;
        boolean iconTypeZero = false;
        boolean typePidNotOne = false;
        android.graphics.drawable.Drawable ivSetIcon = null;
        ve.cli.viewmodel.RecommendItem NetCineVarviewModel = this.mNetCineVarviewModel;
        int typePid = 0;
        int ivSetIconIconType = 0;
        ve.cli.model.VideoInfo videoInfo = null;

        // 0xf is the union of all bits; each inner block then filters down to the inputs its own
        // bits cover.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.NetCineVarsetNum
                        NetCineVarviewModelNetCineVarsetNum = NetCineVarviewModel.NetCineVarsetNum;
                    }
                    // Points slot 0 at the current setNum field, replacing any earlier model's
                    // field, or clears the slot when the model or field is null.
                    updateRegistration(0, NetCineVarviewModelNetCineVarsetNum);


                if (NetCineVarviewModelNetCineVarsetNum != null) {
                    // read NetCineVarviewModel.NetCineVarsetNum.get()
                    netCineVarviewModelNetCineVarsetNumGet = NetCineVarviewModelNetCineVarsetNum.get();
                }
            }
            // Worked case: a score update sets only 0x2, and 0x2 & 0xc is 0, so this block and the
            // image, click, icon and name updates are skipped.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.itemClick
                        itemClick = NetCineVarviewModel.itemClick;
                        // read NetCineVarviewModel.videoInfo
                        videoInfo = NetCineVarviewModel.videoInfo;
                        // read NetCineVarviewModel.ivSetIcon
                        ivSetIcon = NetCineVarviewModel.ivSetIcon;
                    }


                // With no videoInfo, iconType and typePid stay 0. iconType 0 makes the icon view
                // GONE, and typePid 0 differs from 1, so views 3 and 5 get true; only typePid 1
                // gives false.
                if (videoInfo != null) {
                    // read NetCineVarviewModel.videoInfo.iconType
                    ivSetIconIconType = videoInfo.getNetCineVarIcon_type();
                    // read NetCineVarviewModel.videoInfo.skitImgUrl
                    skitImgUrl = videoInfo.getNetCineVarVod_pic();
                    // read NetCineVarviewModel.videoInfo.videoName
                    videoName = videoInfo.getNetCineVarVod_name();
                    // read NetCineVarviewModel.videoInfo.typePid
                    typePid = videoInfo.getNetCineVarType_pid();
                }
                // read videoInfo.iconType == 0
                iconTypeZero = ivSetIconIconType == 0;
                // read videoInfo.typePid != 1
                typePidNotOne = typePid != 1;
                if((dirtyFlags & 0xcL) != 0) {
                    if(iconTypeZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read videoInfo.iconType == 0 ? View.GONE : View.VISIBLE
                VideoInfoIconVisibility = ((iconTypeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The score is a SpannableString, so mboundView4 receives styled text; a null model or
            // field leaves it null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.NetCineVarscore
                        NetCineVarviewModelNetCineVarscore = NetCineVarviewModel.NetCineVarscore;
                    }
                    // Slot 1 follows the current score field in the same way that slot 0 follows
                    // setNum.
                    updateRegistration(1, NetCineVarviewModelNetCineVarscore);


                if (NetCineVarviewModelNetCineVarscore != null) {
                    // read NetCineVarviewModel.NetCineVarscore.get()
                    NetCineVarviewModelNetCineVarscoreGet = NetCineVarviewModelNetCineVarscore.get();
                }
            }
        }
        // 0xc: these values come from plain model fields that send no change notices, so they
        // refresh only on a new model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            // The ic_video_default drawable id is passed with the cover URL, and that URL is null
            // when videoInfo is null.
            imageadapter.ImageBindingAdapter.setImageUri(this.itemImg, skitImgUrl, R.drawable.ic_video_default);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, itemClick, false);
            // Visibility comes from iconType, but the drawable comes straight from the model's
            // ivSetIcon.
            this.mboundView2.setVisibility(VideoInfoIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ivSetIcon);
            // mboundView5 also gets its text in the setNum block below, so its visibility and its
            // text are driven by different bits.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView3, typePidNotOne);
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView5, typePidNotOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, videoName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, NetCineVarviewModelNetCineVarscoreGet);
        }
        // 0xd: a setNum change (0x1) updates this text alone, without touching the other views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, netCineVarviewModelNetCineVarsetNumGet);
        }
    }
}
