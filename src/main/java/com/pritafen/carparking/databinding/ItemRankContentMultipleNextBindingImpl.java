/*
 * Keeps the views of one ranking row in step with a RankVideoItem. Setting the view model, or a
 * change in one of its four observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and rereads only the values whose bits are
 * set. It also re-registers listeners on the current observables and writes text, image, click
 * command and visibility into the views. The constructor maps the six views, clears their tags and
 * starts with a full invalidation so the first pass fills everything.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.ruffian.library.widget.RTextView;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

import ve.cli.model.VideoInfo;
import ve.cli.ranking.ui.RankVideoItem;
import ve.cli.widget.image.ItemImageView;

/**
 * Bits in mDirtyFlags are 0x1 languageText, 0x2 countText, 0x4 durationText, 0x8 hasLanguage, 0x10
 * the view model itself and 0x20 full invalidation. So a mask such as 0x31 reads as "languageText,
 * or the whole model changed".
 */
public class ItemRankContentMultipleNextBindingImpl extends ItemRankContentMultipleNextBinding {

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
  private final RTextView mboundView2;
  @NonNull
  private final RTextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemRankContentMultipleNextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's views into a six-entry array, which the private
    // constructor casts by index: 0 root LinearLayout, 1 image, 2 and 3 RTextViews, 4 TextView, 5
    // name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRankContentMultipleNextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots used by updateRegistration, one per ObservableField
    // of the view model.
    super(bindingComponent, root, 4
        , (ItemImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.itemImg.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x20, so the first executeBindings runs every
    // block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because 0x20 already matches every mask in
      // executeBindings and other bits would add nothing.
      mDirtyFlags = 0x20L;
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
    // Variable id 4 is the view model; any other id returns false so the caller knows this binding
    // does not hold it.
    if (4 == variableId) {
      setNetCineVarviewModel((RankVideoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable RankVideoItem viewModel) {
    this.mNetCineVarviewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that property 4 changed, before asking for the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 languageText, 1
    // countText, 2 durationText, 3 hasLanguage. A true return means a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAudioLanguageTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelShowLangua((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAudioLanguageTag(
      androidx.databinding.ObservableField<java.lang.String> ViewModelAudioLanguageTag,
      int fieldId) {
    // An ObservableField reports a set with fieldId 0, so that case marks bit 0x1; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSetNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPercent(
      androidx.databinding.ObservableField<java.lang.String> ViewModelPercent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLangua(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLangua, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving during this pass sets
      // new bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<java.lang.String> viewModelAudioLanguageTag = null;
    java.lang.String viewModelAudioLanguageTagGet = null;
    ObservableField<java.lang.Boolean> viewModelShowLangua = null;
    ObservableField<java.lang.String> viewModelSetNum = null;
    java.lang.String viewModelSetNumGet = null;
    int viewModelVideoNetCineVarType_pid = 0;
    RankVideoItem viewModel = this.mNetCineVarviewModel;
    boolean viewModelVideoNetCineVarType_pidNot1 = false;
    ObservableField<java.lang.String> viewModelPercent = null;
    java.lang.String viewModelPercentGet = null;
    java.lang.String viewModelVideoNetCineVarVod_pic = null;
    VideoInfo viewModelVideo = null;
    BindingCommand viewModelOpenCommand = null;
    java.lang.String viewModelVideoNetCineVarVod_name = null;
    java.lang.Boolean viewModelShowLanguaGet = null;
    boolean viewModelHasLanguageGet = false;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x31 rereads languageText when it fired, when the model was replaced, or on full
        // invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.audioLanguageTag
                viewModelAudioLanguageTag = viewModel.languageText;
            }
            // Moves the slot-0 listener onto the current observable, or drops it when the model or
            // field is null, so a replaced model stops feeding this row.
            updateRegistration(0, viewModelAudioLanguageTag);

            if (viewModelAudioLanguageTag != null) {
                // read viewModel.audioLanguageTag.get()
                viewModelAudioLanguageTagGet = viewModelAudioLanguageTag.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.setNum
                viewModelSetNum = viewModel.countText;
            }
            updateRegistration(1, viewModelSetNum);

            if (viewModelSetNum != null) {
                // read viewModel.setNum.get()
                viewModelSetNumGet = viewModelSetNum.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.percent
                viewModelPercent = viewModel.durationText;
            }
            updateRegistration(2, viewModelPercent);

            if (viewModelPercent != null) {
                // read viewModel.percent.get()
                viewModelPercentGet = viewModelPercent.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel.openCommand
                viewModelOpenCommand = viewModel.openCommand;
                // read viewModel.video
                viewModelVideo = viewModel.video;
            }


            // With no video the pid stays 0, so pidNot1 becomes true; a pid of 1 gives false.
            if (viewModelVideo != null) {
                // read viewModel.video.getNetCineVarVod_pic()
                viewModelVideoNetCineVarVod_pic = viewModelVideo.getNetCineVarVod_pic();
                // read viewModel.video.getNetCineVarVod_name()
                viewModelVideoNetCineVarVod_name = viewModelVideo.getNetCineVarVod_name();
                // read viewModel.video.getNetCineVarType_pid()
                viewModelVideoNetCineVarType_pid = viewModelVideo.getNetCineVarType_pid();
            }

            // read viewModel.video.getNetCineVarType_pid() != 1
            viewModelVideoNetCineVarType_pidNot1 = viewModelVideoNetCineVarType_pid != 1;
        }
        if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.showLangua
          viewModelShowLangua = viewModel.hasLanguage;
        }

        updateRegistration(3, viewModelShowLangua);


        if (viewModelShowLangua != null) {
          // read viewModel.showLangua.get()
          viewModelShowLanguaGet = viewModelShowLangua.get();
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLangua.get())
            viewModelHasLanguageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLanguaGet);
        if((dirtyFlags & 0x38L) != 0) {
          if(viewModelHasLanguageGet) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
    }
    }

    if ((dirtyFlags & 0x30L) != 0) {
      // Everything taken from the model object and its video is written under 0x30: the image with
      // ic_video_default passed as fallback resource, the root click command, mboundView4's
      // visibility from pidNot1, and the name.
      ImageBindingAdapter.setImageUri(this.itemImg, viewModelVideoNetCineVarVod_pic, R.drawable.ic_video_default);
      ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
      ViewBindingAdapters.isVisible(this.mboundView4, viewModelVideoNetCineVarType_pidNot1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelVideoNetCineVarVod_name);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAudioLanguageTagGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The language tag view is shown when hasLanguage is true; null or false set it to GONE.
      this.mboundView2.setVisibility(viewModelHasLanguageGet ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPercentGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // mboundView4 gets countText here, while its visibility is driven separately by the video's
      // type pid under 0x30.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSetNumGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
