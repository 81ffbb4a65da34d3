/*
 * Binds a HomeVodCardItem view model to a ten-slot horizontal list item. Setters and field
 * listeners set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under the lock and updates only the views those bits cover. Three ObservableFields are
 * watched, subtitleText, titleText and hotTagVisible in slots 0 to 2, while clickAction, vod and
 * iconDrawable are read only when the model is set or everything is invalidated. hotTagVisible
 * drives two views in opposite directions, and typePid chooses which text views appear.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl extends ItemHomeRecommendMultipleListItemGusslikeHorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_top carries no binding expression, so it is found by id and put in slot 9, which the
        // constructor hands to the base as rlTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pritafen.carparking.R.id.rl_top, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: slots 0 to 8 are found through binding tags and slot 9 through the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots back the three observed fields. Mapped slot 3 is itemImg and
        // slot 9 is rlTop.
        super(bindingComponent, root, 3
            , (ve.cli.widget.image.ItemImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is flag 4, and every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c) contains it, so it forces a full refresh. Assigning also discards the
                // all-ones starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidation, means a bind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids change nothing and return false. An object of
        // another class fails the cast.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.home.items.HomeVodCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.home.items.HomeVodCardItem NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x8 appears in the masks 0x19, 0x18, 0x1a and 0x1c, so a new model refreshes
            // every view group and re-registers all three field listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for subtitleText, titleText and
        // hotTagVisible; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarsetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarscore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVaremptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarsetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum, int fieldId) {
        // fieldId 0 is the whole-value change of an ObservableField. Only that id marks bit 0x1
        // and returns true to request a rebind.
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
    private boolean onChangeNetCineVarviewModelNetCineVaremptyData(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVaremptyData, int fieldId) {
        // Same rule for hotTagVisible, marking bit 0x4, which only the 0x1c mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then clearing under the lock means a change arriving mid-bind sets
        // a new bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String NetCineVarviewModelNetCineVarVodName = null;
        java.lang.Boolean netCineVarviewModelNetCineVaremptyDataGet = null;
        java.lang.String NetCineVarviewModelNetCineVarsetNumGet = null;
        int netCineVarviewModelNetCineVarIconVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE = false;
        command.BindingCommand NetCineVarviewModelNetCineVarviewMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVaremptyDataGet = false;
        ve.cli.home.items.HomeVodCardItem NetCineVarviewModel = mNetCineVarviewModel;
        java.lang.String netCineVarviewModelNetCineVarVodPic = null;
        android.text.SpannableString NetCineVarviewModelNetCineVarscoreGet = null;
        int netCineVarviewModelNetCineVarIconType = 0;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum = null;
        androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarscore = null;
        int androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1 = 0;
        ve.cli.model.VideoInfo NetCineVarviewModelNetCineVar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI = false;
        androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVaremptyData = null;
        android.graphics.drawable.Drawable netCineVarviewModelNetCineVarIcon = null;
        boolean netCineVarviewModelNetCineVarIconTypeEquals01 = false;

        // 0x1f covers bits 0 to 4. With none of them set, no value is read and no view block runs.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 means a subtitle change (0x1), a new model (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.netCineVarsetNum
                        NetCineVarviewModelNetCineVarsetNum = NetCineVarviewModel.subtitleText;
                    }
                    // Moves the slot 0 listener to the current model's subtitleText; a null model
                    // leaves the slot unwatched.
                    updateRegistration(0, NetCineVarviewModelNetCineVarsetNum);


                if (NetCineVarviewModelNetCineVarsetNum != null) {
                    // read NetCineVarviewModel.netCineVarsetNum.get()
                    NetCineVarviewModelNetCineVarsetNumGet = NetCineVarviewModelNetCineVarsetNum.get();
                }
            }
            // 0x18 means a new model or a full invalidation. The plain fields read below have no
            // listener, so only these two cases re-read them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (NetCineVarviewModel != null) {
                        NetCineVarviewModelNetCineVarviewMore = NetCineVarviewModel.clickAction;
                        NetCineVarviewModelNetCineVar = NetCineVarviewModel.vod;
                        netCineVarviewModelNetCineVarIcon = NetCineVarviewModel.iconDrawable;
                    }


                    // With a null model or vod, iconType and typePid stay 0: the icon is GONE,
                    // typePid != 1 is true and typePid == 1 is false. Example: typePid 1 gives
                    // true for mboundView6 and false for mboundView5 and mboundView7.
                    if (NetCineVarviewModelNetCineVar != null) {
                        netCineVarviewModelNetCineVarIconType = NetCineVarviewModelNetCineVar.getNetCineVarIcon_type();
                        netCineVarviewModelNetCineVarVodPic = NetCineVarviewModelNetCineVar.getNetCineVarVod_pic();
                        NetCineVarviewModelNetCineVarVodName = NetCineVarviewModelNetCineVar.getNetCineVarVod_name();
                        androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1 = NetCineVarviewModelNetCineVar.getNetCineVarType_pid();
                    }


                    // iconType == 0
                    netCineVarviewModelNetCineVarIconTypeEquals01 = (netCineVarviewModelNetCineVarIconType) == (0);
                    // typePid != 1
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE = (androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1) != (1);
                    // typePid == 1
                    androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI = (androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE1) == (1);
                // The 0x20 and 0x40 bits mark, on the local copy only, which branch of the icon
                // visibility choice was taken.
                if((dirtyFlags & 0x18L) != 0) {
                    if(netCineVarviewModelNetCineVarIconTypeEquals01) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // iconType == 0 ? View.GONE : View.VISIBLE
                netCineVarviewModelNetCineVarIconVisibility = netCineVarviewModelNetCineVarIconTypeEquals01 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x1a means a title change (0x2), a new model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.netCineVarscore
                        NetCineVarviewModelNetCineVarscore = NetCineVarviewModel.titleText;
                    }
                    updateRegistration(1, NetCineVarviewModelNetCineVarscore);


                if (NetCineVarviewModelNetCineVarscore != null) {
                    // read NetCineVarviewModel.netCineVarscore.get()
                    NetCineVarviewModelNetCineVarscoreGet = NetCineVarviewModelNetCineVarscore.get();
                }
            }
            // 0x1c means a hotTagVisible change (0x4), a new model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (NetCineVarviewModel != null) {
                        // read NetCineVarviewModel.netCineVaremptyData
                        NetCineVarviewModelNetCineVaremptyData = NetCineVarviewModel.hotTagVisible;
                    }
                    // Moves the slot 2 listener to the current model's hotTagVisible field.
                    updateRegistration(2, NetCineVarviewModelNetCineVaremptyData);


                // After the read, safeUnbox turns a null Boolean into false, so the negated value
                // is true when the field is empty or holds false. Example: get() returns true, so
                // mboundView1 receives true and mboundView2 receives false.
                if (NetCineVarviewModelNetCineVaremptyData != null) {
                    // read NetCineVarviewModel.netCineVaremptyData.get()
                    netCineVarviewModelNetCineVaremptyDataGet = NetCineVarviewModelNetCineVaremptyData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModel.netCineVaremptyData.get())
                androidxDatabindingViewDataBindingSafeUnboxNetCineVaremptyDataGet = androidx.databinding.ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVaremptyDataGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModel.netCineVaremptyData.get())
                androidxDatabindingViewDataBindingSafeUnboxNetCineVaremptyDataGet = !androidxDatabindingViewDataBindingSafeUnboxNetCineVaremptyDataGet;
            }
        }
        // Every value here is computed only in the 0x18 block above, so the two masks must match.
        // itemImg falls back to ic_video_default, and the click command goes on the root layout.
        if ((dirtyFlags & 0x18L) != 0) {

            imageadapter.ImageBindingAdapter.setImageUri(this.itemImg, netCineVarviewModelNetCineVarVodPic, com.pritafen.carparking.R.drawable.ic_video_default);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, NetCineVarviewModelNetCineVarviewMore, false);
            this.mboundView4.setVisibility(netCineVarviewModelNetCineVarIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, netCineVarviewModelNetCineVarIcon);
            // mboundView5 and mboundView7 follow typePid != 1 while mboundView6 follows typePid ==
            // 1, so the two groups always receive opposite values.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE);
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidI);
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxNetCineVarviewModelNetCineVarpidE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, NetCineVarviewModelNetCineVarVodName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 receives the raw Boolean from the field while mboundView2 receives the
            // negated unboxed value, so the two are driven in opposite directions.
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView1, netCineVarviewModelNetCineVaremptyDataGet);
            viewadapter.ViewBindingAdapters.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxNetCineVaremptyDataGet);
        }
        // mboundView6 takes its text from titleText here and its visibility from typePid above, so
        // a title change leaves visibility alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, NetCineVarviewModelNetCineVarscoreGet);
        }
        // mboundView7 likewise takes its text from subtitleText, refreshed on bit 0x1 or a model
        // change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, NetCineVarviewModelNetCineVarsetNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.netCineVarsetNum
        flag 1 (0x2L): netCineVarviewModel.netCineVarscore
        flag 2 (0x4L): netCineVarviewModel.netCineVaremptyData
        flag 3 (0x8L): netCineVarviewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): iconType == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): iconType == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
