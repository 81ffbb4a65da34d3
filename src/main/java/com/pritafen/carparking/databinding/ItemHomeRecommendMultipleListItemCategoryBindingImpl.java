/*
 * Keeps the seven views of a category list item in step with an ActivityRunnable view model.
 * Setting the model, or a change reported by its subtitleText or titleText ObservableField, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then refreshes only the views whose inputs the bits cover. The
 * updateRegistration calls inside executeBindings are what route later field changes back through
 * onFieldChange, so a model's observable fields are only watched once a binding pass has run.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeRecommendMultipleListItemCategoryBindingImpl extends ItemHomeRecommendMultipleListItemCategoryBinding {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is found by id
     * alone, so every mapped view is reached through its binding tag.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemHomeRecommendMultipleListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, indices 0 to 6, and the private constructor below casts each one
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots back the two observed fields: slot 0 holds subtitleText and slot 1
        // holds titleText. Mapped slot 1 is the itemImg view handed to the base type.
        super(bindingComponent, root, 2
            , (ve.cli.widget.image.ItemImageView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been looked up, since mapping no
        // longer needs it.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Storing this binding on the root lets the root view be resolved back to it later.
        setRootTag(root);
        // Ending construction with a full invalidation schedules the first bind, so the views are
        // filled (with null-model defaults if no model is set) without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is flag 3, and every mask in executeBindings (0xf, 0xd, 0xc, 0xe)
                // contains it, so the next pass refreshes every view. Assigning rather than OR-ing
                // also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by field changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts. Any other id leaves the binding
        // untouched and returns false to say the variable is not part of this layout. A non-null
        // object of another class fails the cast below.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.items.ActivityRunnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.items.ActivityRunnable NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x4 is in the masks 0xd, 0xc and 0xe, so a new model refreshes all three view
            // groups. The next pass also moves both field listeners onto the new model.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that property 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarsetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarscore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarsetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks bit 0x1 and
        // returns true to request a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarscore(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarscore, int fieldId) {
        // Same rule as the subtitle handler, here marking bit 0x2 for the titleText field.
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
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. These defaults are what the views receive when
        // the model, or its vod, is null.
        int androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE = 0;
        java.lang.String NetCineVarviewModelNetCineVarsetNumGet = null;
        android.graphics.drawable.Drawable netCineVarviewModelNetCineVarIcon = null;
        ve.cli.home.items.ActivityRunnable NetCineVarviewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarscore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI = false;
        java.lang.String netCineVarviewModelNetCineVarVodPic = null;
        android.text.SpannableString androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarScoreGet = null;
        int netCineVarviewModelNetCineVarIconType = 0;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1 = 0;
        ve.cli.model.VideoInfo NetCineVarviewModelNetCineVar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarIconTypeEquals01 = false;
        command.BindingCommand NetCineVarviewModelNetCineVarviewMore = null;
        java.lang.String netCineVarviewModelNetCineVarVodName = null;

        // 0xf covers bits 0 to 3. With none of them set, nothing is read here and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd means a subtitle change (0x1), a new model (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.netCineVarsetNum
                        NetCineVarviewModelNetCineVarsetNum = NetCineVarviewModel.subtitleText;
                    }
                    // Registering slot 0 with the current field moves the listener to this model's
                    // subtitleText. With no model the value is null and the slot is left with
                    // nothing to watch.
                    updateRegistration(0, NetCineVarviewModelNetCineVarsetNum);


                if (NetCineVarviewModelNetCineVarsetNum != null) {
                    // read NetCineVarviewModel.netCineVarsetNum.get()
                    NetCineVarviewModelNetCineVarsetNumGet = NetCineVarviewModelNetCineVarsetNum.get();
                }
            }
            // 0xc means a new model or a full invalidation. clickAction, vod and iconDrawable are
            // plain fields with no listener, so only these two cases re-read them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (NetCineVarviewModel != null) {
                        NetCineVarviewModelNetCineVarviewMore = NetCineVarviewModel.clickAction;
                        NetCineVarviewModelNetCineVar = NetCineVarviewModel.vod;
                        netCineVarviewModelNetCineVarIcon = NetCineVarviewModel.iconDrawable;
                    }


                    // With no model or no vod, iconType and typePid stay 0, giving a GONE icon and
                    // a true typePid != 1 test. Example: a vod with iconType 2 and typePid 1 makes
                    // mboundView2 VISIBLE and passes false to isVisible for views 3 and 5.
                    if (NetCineVarviewModelNetCineVar != null) {
                        netCineVarviewModelNetCineVarIconType = NetCineVarviewModelNetCineVar.getNetCineVarIcon_type();
                        netCineVarviewModelNetCineVarVodPic = NetCineVarviewModelNetCineVar.getNetCineVarVod_pic();
                        netCineVarviewModelNetCineVarVodName = NetCineVarviewModelNetCineVar.getNetCineVarVod_name();
                        androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1 = NetCineVarviewModelNetCineVar.getNetCineVarType_pid();
                    }


                    // iconType == 0
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarIconTypeEquals01 = (netCineVarviewModelNetCineVarIconType) == (0);
                    // typePid != 1
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE2 = (androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1) != (1);
                // These bits record, on the local copy only, which branch of the icon visibility
                // choice was taken.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarIconTypeEquals01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // mboundView3 and mboundView5 share this one value, so both follow the same
                    // typePid test.
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI = androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE2;
                    // iconType == 0 ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE = androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarIconTypeEquals01 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xe means a title change (0x2), a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.netCineVarscore
                        NetCineVarviewModelNetCineVarscore = NetCineVarviewModel.titleText;
                    }
                    // Moves the slot 1 listener to the current model's titleText; a null model
                    // leaves the slot unwatched.
                    updateRegistration(1, NetCineVarviewModelNetCineVarscore);


                if (NetCineVarviewModelNetCineVarscore != null) {
                    // read NetCineVarviewModel.netCineVarscore.get()
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarScoreGet = NetCineVarviewModelNetCineVarscore.get();
                }
            }
        }
        // Every value used here is computed only in the 0xc block above, so the two masks must
        // stay equal. The item image falls back to ic_video_default, and the click command is
        // attached to the root layout.
        if ((dirtyFlags & 0xcL) != 0) {

            imageadapter.ImageBindingAdapter.setImageUri(this.itemImg, netCineVarviewModelNetCineVarVodPic, com.pritafen.carparking.R.drawable.ic_video_default);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, NetCineVarviewModelNetCineVarviewMore, false);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, netCineVarviewModelNetCineVarIcon);
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI);
            // mboundView5 takes its visibility from typePid here and its text from subtitleText
            // below, so a subtitle change updates the text without touching visibility.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, netCineVarviewModelNetCineVarVodName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarScoreGet);
        }
        // Only the subtitle text depends on bit 0x1, so a subtitleText change refreshes just this
        // one view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, NetCineVarviewModelNetCineVarsetNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.netCineVarsetNum
        flag 1 (0x2L): netCineVarviewModel.netCineVarscore
        flag 2 (0x4L): netCineVarviewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): iconType == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): iconType == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
