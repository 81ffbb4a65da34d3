/*
 * Copies a VodCardViewModel into the eight views of the hot list item layout. Setting the view
 * model, or a change in its subtitle or scoreText observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * each bit covers. The two observables are tracked under local field ids 0 and 1, and their
 * listeners are moved whenever the view model is replaced. Whole-card data such as the picture,
 * name, remarks, icon and click command is reapplied only when the view model changes or
 * everything is invalidated.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

import ve.cli.model.VideoInfo;
import ve.cli.home.vod.VodCardViewModel;
import ve.cli.widget.image.ItemImageView;

@SuppressWarnings("unchecked")
public class ItemHomeContentMultipleListItemHotBindingImpl extends ItemHomeContentMultipleListItemHotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id; every bound view reaches
        // this class through the array from mapBindings.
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
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemHomeContentMultipleListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers eight views, and the private constructor relies on their indexes: 0
        // is the root LinearLayout, 1 the item image, 2 the icon, 3 a plain View and 4 to 7 the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ItemImageView) bindings[1]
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate-all bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 lies inside every mask that
                // executeBindings tests (0xd, 0xc, 0xe), so this bit alone forces every view to
                // update.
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
            // Id 4 is the view model; any other id returns false, which tells the caller that
            // nothing was set.
            if (4 == variableId) {
                setNetCineVarviewModel((VodCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable VodCardViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x4 also lies inside all three masks, so a new view model refreshes every view
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the subtitle field and 1 the scoreText field, as registered in
        // executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarsetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarscore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarsetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum, int fieldId) {
        // Only fieldId 0 sets the subtitle bit 0x1; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarscore(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarscore, int fieldId) {
        // Same rule for scoreText, which sets bit 0x2.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodCardViewModel NetCineVarviewModel = this.mNetCineVarviewModel;
        java.lang.String vodPic = null;
        java.lang.CharSequence NetCineVarviewModelNetCineVarscoreGet = null;
        BindingCommand clickCommand = null;
        Drawable tagDrawable = null;
        boolean typePidNotOne = false;
        boolean typePidOne = false;
        java.lang.String remarks = null;
        java.lang.String vodName = null;
        int iconVisibility = 0;
        java.lang.String NetCineVarviewModelNetCineVarsetNumGet = null;

        // 0xd (subtitle, view model, invalidate) guards the subtitle read, 0xc (view model,
        // invalidate) the card data, and 0xe (scoreText, view model, invalidate) the score read.
        // For example, a subtitle change alone leaves 0x1, which passes only 0xd.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> NetCineVarviewModelNetCineVarsetNum = null;
                if (NetCineVarviewModel != null) {
                    NetCineVarviewModelNetCineVarsetNum = NetCineVarviewModel.subtitle;
                }
                // Registering again on each such pass moves the listener off an old view model's
                // field; with no view model, null is registered in its place.
                updateRegistration(0, NetCineVarviewModelNetCineVarsetNum);

                if (NetCineVarviewModelNetCineVarsetNum != null) {
                    NetCineVarviewModelNetCineVarsetNumGet = NetCineVarviewModelNetCineVarsetNum.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                VideoInfo item = null;
                if (NetCineVarviewModel != null) {
                    clickCommand = NetCineVarviewModel.onClick;
                    item = NetCineVarviewModel.vod;
                    tagDrawable = NetCineVarviewModel.icon;
                }
                int iconType = 0;
                int typePid = 0;
                // With no item, iconType and typePid stay 0, so the icon is hidden and the views
                // for a typePid other than 1 are shown.
                if (item != null) {
                    remarks = item.getNetCineVarRemarks();
                    iconType = item.getNetCineVarIcon_type();
                    vodPic = item.getNetCineVarVod_pic();
                    vodName = item.getNetCineVarVod_name();
                    typePid = item.getNetCineVarType_pid();
                }
                boolean iconTypeNone = iconType == 0;
                // typePid decides which texts appear: for 1, only the score view 4 is visible; for
                // any other value, including 0 from a missing item, view 3 and the subtitle view 5
                // are visible instead.
                typePidNotOne = typePid != 1;
                typePidOne = typePid == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (iconTypeNone) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the tag icon is hidden when the item has no icon type
                iconVisibility = iconTypeNone ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<SpannableString> NetCineVarviewModelNetCineVarscore = null;
                if (NetCineVarviewModel != null) {
                    NetCineVarviewModelNetCineVarscore = NetCineVarviewModel.scoreText;
                }
                updateRegistration(1, NetCineVarviewModelNetCineVarscore);

                if (NetCineVarviewModelNetCineVarscore != null) {
                    NetCineVarviewModelNetCineVarscoreGet = NetCineVarviewModelNetCineVarscore.get();
                }
            }
        }
        // The default drawable id is computed only when the card data is rebound, and it is used
        // only in that branch.
        int placeholder = ((dirtyFlags & 0xcL) != 0) ? R.drawable.ic_video_default_smart_horiz : 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // vodPic is null when the view model or its item is missing, and the adapter receives
            // it together with the placeholder resource.
            ImageBindingAdapter.setImageUri(this.itemImg, vodPic, placeholder);
            ViewBindingAdapters.onClickCommand(this.mboundView0, clickCommand, false);
            this.mboundView2.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, tagDrawable);
            ViewBindingAdapters.isVisible(this.mboundView3, typePidNotOne);
            ViewBindingAdapters.isVisible(this.mboundView4, typePidOne);
            ViewBindingAdapters.isVisible(this.mboundView5, typePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView6, vodName);
            TextViewBindingAdapter.setText(this.mboundView7, remarks);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // View 4 gets its text apart from its visibility, so a scoreText change (0x2) updates
            // the text without recomputing the card fields.
            TextViewBindingAdapter.setText(this.mboundView4, NetCineVarviewModelNetCineVarscoreGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, NetCineVarviewModelNetCineVarsetNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netCineVarviewModel.netCineVarsetNum
        flag 1 (0x2L): netCineVarviewModel.netCineVarscore
        flag 2 (0x4L): netCineVarviewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.getNetCineVarIcon_type() != 0
        flag 5 (0x20L): item.getNetCineVarIcon_type() == 0
    flag mapping end*/
}
