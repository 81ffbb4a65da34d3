/*
 * Binds one collection-item row. A VodCollectionViewModel supplies a click command, a VideoInfo,
 * an icon drawable and two ObservableFields, and executeBindings copies them into a LinearLayout
 * root, an ItemImageView picture, an icon ImageView, a plain View and three TextViews. The item
 * setter and both field listeners OR bits into mDirtyFlags and request a rebind, and
 * executeBindings refreshes only the views whose masks hit those bits. VideoInfo's type pid
 * chooses which of mboundView3, mboundView4 and mboundView5 are flagged visible, and its icon type
 * hides or shows mboundView2.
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

import ve.cli.model.VideoInfo;
import ve.cli.home.items.VodCollectionViewModel;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeRecommendMultipleListItemMultipleBindingImpl extends ItemHomeRecommendMultipleListItemMultipleBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id.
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

    /**
     * mapBindings gathers 7 views from root into an array in layout order, and the private
     * constructor unpacks it.
     */
    public ItemHomeRecommendMultipleListItemMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 covers the setNum field (slot 0) and the score field (slot 1). bindings[1]
        // is stored as the inherited itemImg.
        super(bindingComponent, root, 2
            , (ItemImageView) bindings[1]
            );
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
        // Root is tagged with this binding, and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x8. It lies inside masks 0xf, 0xd, 0xc and 0xe, so the next
     * executeBindings rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, checked under the shared lock.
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
     * Variable id 4 is the only one handled. Other ids return false, and a wrong type under id 4
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((VodCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches masks 0xd, 0xc and 0xe, so assigning a new view model, or null, rebinds all
     * views. Property 4 is then notified before the rebind is requested.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable VodCollectionViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by slot number from updateRegistration. Returning true signals that a rebind is
     * needed, and other slots give false.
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
     * fieldId 0 sets bit 0x1, which only mask 0xd includes, so only mboundView5's text changes.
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
     * fieldId 0 sets bit 0x2, which only mask 0xe includes, so only mboundView4's text changes.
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
        // The flags are snapshotted and cleared under the lock, so bits set by a concurrent change
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false stand in when the view model or its info is null. For
        // example, icon type 0 makes mboundView2 GONE, and type pid 0 counts as not one.
        VodCollectionViewModel viewModel = mNetCineVarviewModel;
        String viewModelSetNumGet = null;
        VideoInfo viewModelInfo = null;
        String mboundView6NetCineVarVodName = null;
        CharSequence viewModelScoreGet = null;
        Drawable viewModelIcon = null;
        BindingCommand viewModelOnClickCommand = null;
        String viewModelInfoVodPic = null;
        int mboundView2Visibility = 0;
        int viewModelInfoIconType = 0;
        int viewModelInfoTypePid = 0;
        int itemImgDefault = 0;
        boolean viewModelInfoTypePidNotOne = false;
        boolean viewModelInfoTypePidIsOne = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelSetNum = null;
                    if (viewModel != null) {
                        // read viewModel.setNum
                        viewModelSetNum = viewModel.setNum;
                    }
                    // Registering null for slot 0 detaches the listener from the previous view
                    // model's setNum field.
                    updateRegistration(0, viewModelSetNum);
                    if (viewModelSetNum != null) {
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }


                    if (viewModelInfo != null) {
                        viewModelInfoIconType = viewModelInfo.getNetCineVarIcon_type();
                        viewModelInfoVodPic = viewModelInfo.getNetCineVarVod_pic();
                        mboundView6NetCineVarVodName = viewModelInfo.getNetCineVarVod_name();
                        viewModelInfoTypePid = viewModelInfo.getNetCineVarType_pid();
                    }


                    // Example: type pid 1 gives mboundView4 true and mboundView3 and mboundView5
                    // false; any other pid reverses all three.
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
                        viewModelScore = viewModel.score;
                    }
                    // Slot 1 tracks the score field, and its SpannableString becomes mboundView4's
                    // text.
                    updateRegistration(1, viewModelScore);
                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable resource passed with the picture path to setImageUri.
            itemImgDefault = R.drawable.ic_video_default;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // This group depends only on the view model, so it runs for bits 0x4 and 0x8 (mask
            // 0xc).
            ImageBindingAdapter.setImageUri(this.itemImg, viewModelInfoVodPic, itemImgDefault);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);

            // Visibility is driven by icon type, while the drawable is set independently from the
            // view model's icon.
            this.mboundView2.setVisibility(mboundView2Visibility);

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIcon);
            // mboundView3 and mboundView5 share the not-one flag, and mboundView4 gets the
            // opposite one.
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelInfoTypePidNotOne);
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelInfoTypePidIsOne);
            ViewBindingAdapters.isVisible(this.mboundView5, viewModelInfoTypePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6NetCineVarVodName);
        }
        // A score change alone reaches this block and leaves visibility untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreGet);
        }
        // mboundView5 shows setNum; its visibility was decided from type pid in the 0xc block.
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
