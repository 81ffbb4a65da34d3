/*
 * Binds one hot-list item row. A HomeHotVodItem supplies a click command, a VideoInfo, an icon
 * drawable and two ObservableFields, and executeBindings copies them into a LinearLayout root, an
 * ItemImageView picture, an icon ImageView, a plain View and four TextViews. Setting the item, or
 * any change in either observable field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * tied to them. A null item or VideoInfo still binds: texts are empty, the picture path is null,
 * the icon is GONE and the pid-not-one views are flagged visible.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;
import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.home.items.HomeHotVodItem;
import ve.cli.model.VideoInfo;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeRecommendMultipleListItemHotBindingImpl extends ItemHomeRecommendMultipleListItemHotBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every view through its tag.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks root and collects 8 views into an array in the layout's own order, and the
     * private constructor unpacks that array.
     */
    public ItemHomeRecommendMultipleListItemHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot for each ObservableField that executeBindings
        // registers: slot 0 is the subtitle field and slot 1 is the title field. bindings[1]
        // becomes the inherited itemImg.
        super(bindingComponent, root, 2
            , (ItemImageView) bindings[1]
            );
        // Each view's tag is cleared once the view is stored in its field.
        this.itemImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links root back to this binding before invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x8 rather than ORing it in. Bit 0x8 lies inside every mask
     * tested in executeBindings (0xf, 0xd, 0xc, 0xe), so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The flags are read under the same lock that the
     * setters and listeners use.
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
     * Only variable id 4 is accepted, and it is routed to setNetCineVarviewModel. Any other id
     * returns false and changes nothing. A value of another class under id 4 fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((HomeHotVodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x4, notifies property 4 and schedules a rebind. Because 0x4
     * falls within masks 0xd, 0xc and 0xe, a new item refreshes every bound view.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable HomeHotVodItem ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the subtitle field, 1 for the
     * title field. A true result asks for a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarsetNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarscore((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That bit matches mask 0xd alone, so a subtitle change rewrites
     * only mboundView5's text.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarsetNum(ObservableField<String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches mask 0xe alone, so a title change rewrites only mboundView4's text.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarscore(ObservableField<SpannableString> ViewModelScore, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false and pass through unchanged when the item or its
        // VideoInfo is null. That gives icon type 0, which makes the icon GONE, and type pid 0,
        // which counts as not one.
        HomeHotVodItem viewModel = mNetCineVarviewModel;
        String viewModelSetNumGet = null;
        VideoInfo viewModelInfo = null;
        String mboundView6NetCineVarVodName = null;
        CharSequence viewModelScoreGet = null;
        BindingCommand viewModelOnClickCommand = null;
        Drawable viewModelVipIcon = null;
        String viewModelInfoVodPic = null;
        int mboundView2Visibility = 0;
        int viewModelInfoIconType = 0;
        int viewModelInfoTypePid = 0;
        String mboundView7NetCineVarRemarks = null;
        int itemImgDefault = 0;
        boolean viewModelInfoTypePidNotOne = false;
        boolean viewModelInfoTypePidIsOne = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelSetNum = null;
                    if (viewModel != null) {
                        // read viewModel.setNum
                        viewModelSetNum = viewModel.subtitle;
                    }
                    // Registration runs even when the field is null, which moves slot 0 off the
                    // previous item's field.
                    updateRegistration(0, viewModelSetNum);
                    if (viewModelSetNum != null) {
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.clickAction;
                        // read viewModel.info
                        viewModelInfo = viewModel.vod;
                        // read viewModel.vipIcon
                        viewModelVipIcon = viewModel.icon;
                    }


                    if (viewModelInfo != null) {
                        mboundView7NetCineVarRemarks = viewModelInfo.getNetCineVarRemarks();
                        viewModelInfoIconType = viewModelInfo.getNetCineVarIcon_type();
                        viewModelInfoVodPic = viewModelInfo.getNetCineVarVod_pic();
                        mboundView6NetCineVarVodName = viewModelInfo.getNetCineVarVod_name();
                        viewModelInfoTypePid = viewModelInfo.getNetCineVarType_pid();
                    }


                    // Example: type pid 1 sets the is-one flag for mboundView4 and the not-one
                    // flag false for mboundView3 and mboundView5. Any other pid, including 0 from
                    // a missing VideoInfo, flips both.
                    boolean viewModelInfoIconTypeIsZero = viewModelInfoIconType == 0;
                    viewModelInfoTypePidNotOne = viewModelInfoTypePid != 1;
                    viewModelInfoTypePidIsOne = viewModelInfoTypePid == 1;


                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelInfoIconTypeIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // icon type 0 hides the icon view
                    mboundView2Visibility = viewModelInfoIconTypeIsZero ? View.GONE : View.VISIBLE;


            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<SpannableString> viewModelScore = null;
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.title;
                    }
                    // Slot 1 listens to the title field, and its SpannableString value becomes
                    // mboundView4's text.
                    updateRegistration(1, viewModelScore);
                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
        }
        // The drawable resource that is handed to setImageUri together with the picture path.
        if ((dirtyFlags & 0xcL) != 0) {
            itemImgDefault = R.drawable.ic_video_default_smart_horiz;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Every view set here depends only on the item, so this group shares mask 0xc (bits
            // 0x4 and 0x8).
            ImageBindingAdapter.setImageUri(this.itemImg, viewModelInfoVodPic, itemImgDefault);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);

            // Visibility comes from the icon type, while the drawable comes from the item's icon
            // field; the two are set separately.
            this.mboundView2.setVisibility(mboundView2Visibility);

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelVipIcon);
            // mboundView3 and mboundView5 receive the not-one flag, and mboundView4 receives its
            // opposite.
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelInfoTypePidNotOne);
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelInfoTypePidIsOne);
            ViewBindingAdapters.isVisible(this.mboundView5, viewModelInfoTypePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6NetCineVarVodName);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7NetCineVarRemarks);
        }
        // Only the title text is written here, so a title change alone skips the 0xc block and
        // leaves visibility as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreGet);
        }
        // mboundView5's text is the subtitle value; its visibility was set from type pid in the
        // 0xc block.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelSetNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setNum
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.info icon type is not 0
        flag 5 (0x20L): viewModel.info icon type is 0
    flag mapping end*/
}
