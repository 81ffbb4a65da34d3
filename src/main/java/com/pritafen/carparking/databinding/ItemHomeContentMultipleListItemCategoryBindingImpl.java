/*
 * Carries out the movie card binding: a poster, an icon badge, a score, a subtitle and a name,
 * plus a click command on the root. mDirtyFlags bits mark what changed: 0x1 the subtitle field,
 * 0x2 the score field, 0x4 a new view model and 0x8 a full rebind. executeBindings combines these
 * bits into masks so that a change to one observable field rewrites only the views that depend on
 * it.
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
import ve.cli.home.vod.VodItemViewModel;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeContentMultipleListItemCategoryBindingImpl extends ItemHomeContentMultipleListItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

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
   * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeContentMultipleListItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The value 7 is the number of views found. Index 0 is the root LinearLayout, index 1 is
    // itemImg and indices 2 to 6 are the mboundView fields of the same number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemHomeContentMultipleListItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots are used: slot 0 for the subtitle ObservableField and slot 1 for the
    // score ObservableField.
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the only variable handled here; any other id leaves the binding unchanged and
    // returns false.
    if (4 == variableId) {
      setNetCineVarviewModel((VodItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable VodItemViewModel netCineVarviewModel) {
    this.mNetCineVarviewModel = netCineVarviewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings. Slot 0 leads to the
        // subtitle handler and slot 1 to the score handler.
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeScore((ObservableField<SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
    // Only fieldId 0 marks the binding dirty; other property ids on the field are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScore(ObservableField<SpannableString> Score, int fieldId) {
    // Only fieldId 0 marks the binding dirty; other property ids on the field are ignored.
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
      mDirtyFlags = 0;
    }
    ObservableField<String> subtitle = null;
    String subtitleGet = null;
    String vodName = null;
    ObservableField<SpannableString> score = null;
    VodItemViewModel itemVM = mNetCineVarviewModel;
    BindingCommand itemVMOnClick = null;
    boolean iconTypeIsZero = false;
    Drawable itemVMIcon = null;
    String vodPic = null;
    VideoInfo vod = null;
    int vodIconType = 0;
    int vodTypePid = 0;
    boolean typePidNotOne = false;
    SpannableString scoreGet = null;
    int iconVisibility = 0;
    int placeholderRes = 0;

    // 0xf covers every input bit. Each inner block then tests its own mask.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd combines the subtitle, view model and full bits. A score-only change (0x2) skips
        // this block and leaves the subtitle text as it is.
        if ((dirtyFlags & 0xdL) != 0) {

                if (itemVM != null) {
                    // read itemVM.subtitle
                    subtitle = itemVM.subtitle;
                }
                // Slot 0 always follows the current subtitle field. A null field removes the old
                // listener.
                updateRegistration(0, subtitle);


                if (subtitle != null) {
                    // read itemVM.subtitle.get()
                    subtitleGet = subtitle.get();
                }
        }
        // 0xc combines the view model and full bits. The vod data, icon and click command are
        // plain reads, so they refresh only when the view model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemVM != null) {
                    // read itemVM.onClick
                    itemVMOnClick = itemVM.onClick;
                    // read itemVM.vod
                    vod = itemVM.vod;
                    // read itemVM.icon
                    itemVMIcon = itemVM.icon;
                }


                // With a null vod, vodIconType and vodTypePid keep the value 0. That gives
                // iconTypeIsZero true, so the icon is hidden, and typePidNotOne true.
                if (vod != null) {
                    // read itemVM.vod.netCineVarIconType
                    vodIconType = vod.getNetCineVarIcon_type();
                    // read itemVM.vod.netCineVarVodPic
                    vodPic = vod.getNetCineVarVod_pic();
                    // read itemVM.vod.netCineVarVodName
                    vodName = vod.getNetCineVarVod_name();
                    // read itemVM.vod.netCineVarTypePid
                    vodTypePid = vod.getNetCineVarType_pid();
                }


                // read itemVM.vod.netCineVarIconType == 0
                iconTypeIsZero = (vodIconType) == (0);
                // read itemVM.vod.netCineVarTypePid != 1
                typePidNotOne = (vodTypePid) != (1);
            // The result of this branch goes only into the local snapshot; mDirtyFlags stays
            // cleared.
            if((dirtyFlags & 0xcL) != 0) {
                if(iconTypeIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // Example: icon_type 0 gives View.GONE, and any other value, such as 2, gives
                    // View.VISIBLE.
                    iconVisibility = iconTypeIsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (itemVM != null) {
                    // read itemVM.scoreText
                    score = itemVM.scoreText;
                }
                // Slot 1 follows the current score field, and the listener moves whenever
                // scoreText is a different object.
                updateRegistration(1, score);


                if (score != null) {
                    // read itemVM.scoreText.get()
                    scoreGet = score.get();
                }
        }
    }
    // Like the reads above, these view updates run only for a new view model or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {

            placeholderRes = R.drawable.ic_video_default;
            // When vodPic is null or cannot be loaded, ImageBindingAdapter receives
            // ic_video_default as the placeholder.
            ImageBindingAdapter.setImageUri(this.itemImg, vodPic, placeholderRes);
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemVMOnClick, false);
            this.mboundView2.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemVMIcon);
            ViewBindingAdapters.isVisible(this.mboundView3, typePidNotOne);
            // mboundView5 gets its visibility here from typePidNotOne, while its text comes
            // separately from the subtitle block below.
            ViewBindingAdapters.isVisible(this.mboundView5, typePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView6, vodName);
    }
    // 0xe combines the score, view model and full bits, so a subtitle-only change (0x1) leaves
    // mboundView4 untouched.
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView4, scoreGet);
    }
    // Example: a subtitle-only change has dirtyFlags 0x1, and 0x1 & 0xd is not zero, so only
    // mboundView5's text is rewritten.
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView5, subtitleGet);
    }
  }
}
