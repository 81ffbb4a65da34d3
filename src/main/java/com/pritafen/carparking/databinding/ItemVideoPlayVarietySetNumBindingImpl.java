/*
 * Keeps one row's title text, text color, background, click handler and play icon in step with a
 * PlayPositionViewModel. Replacing the model, a change to its selected ObservableField, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes only the values whose inputs changed. The
 * selected flag drives the icon visibility, text color and background. The item title and click
 * command are reread only when the model is replaced or everything is invalidated.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.PlayPositionViewModel;

public class ItemVideoPlayVarietySetNumBindingImpl extends ItemVideoPlayVarietySetNumBinding {

  /**
   * With both of these null, mapBindings fills the three view slots from the views' binding tags
   * alone.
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
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // 0x1: selected changed, 0x2: view model changed, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public ItemVideoPlayVarietySetNumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, matching the casts in the private constructor: 0 is the root RelativeLayout, 1
    // the TextView and 2 the ImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemVideoPlayVarietySetNumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
    // model's selected field.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the tags mapBindings read, so each view's tag is null once the binding holds the
    // view.
    this.ivIsPlay.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough, because both masks tested in executeBindings, 0x7 and 0x6,
        // include it.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only variable this layout accepts. The value must be a PlayPositionViewModel or
    // null, or the cast throws. Any other id returns false and changes nothing.
    if (4 == variableId) {
      setNetCineVarviewModel((PlayPositionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable PlayPositionViewModel NetCineVarviewModel) {
    this.mNetCineVarviewModel = NetCineVarviewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-register the selected field and reread the title and click
      // command, as well as the selection-based values.
      mDirtyFlags |= 0x2L;
    }
    // Notifies this binding's own property listeners of id 4 before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the selected ObservableField registered in executeBindings; it is the only
        // slot.
        return onChangeNetCineVarviewModelNetCineVarselect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNetCineVarviewModelNetCineVarselect(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarselect, int fieldId) {
    // Only fieldId 0, the whole-object change id, marks 0x1. Returning true makes the library
    // schedule a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags together under the lock means a change that arrives during
      // this pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String netCineVarviewModelItemNetCineVarTitle = null;
    int netCineVar_42BD56Color = 0;
    int ivIsPlayVisibility = 0;
    BindingCommand netCineVarviewModelClickCommand = null;
    boolean netCineVarviewModelNetCineVarselectGet = false;
    boolean javaLangBooleanFalseNetCineVarviewModelNetCineVarselect = false;
    android.graphics.drawable.Drawable mboundView1AndroidDrawableBgHomeSearchTvSetNumSelectorMboundView1AndroidDrawableBgHomeSearchTvSetNum = null;
    androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarselect = null;
    ve.cli.viewmodel.PlayPositionViewModel netCineVarviewModel = mNetCineVarviewModel;
    ve.cli.model.EpisodeItem netCineVarviewModelItem = null;

    // Mask 0x7 means a selected change, a model change or invalidate all recompute icon
    // visibility, text color and background. Example: a selected change alone sets 0x1, so 0x1 &
    // 0x7 is nonzero here, but 0x1 & 0x6 below is zero, and the title and click command keep their
    // earlier values.
    if ((dirtyFlags & 0x7L) != 0) {



                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.selected
                    netCineVarviewModelNetCineVarselect = netCineVarviewModel.selected;
                }
                // Registering slot 0 on each pass moves the listener to the current model's
                // selected field. With a null model the field is null, and nothing stays
                // registered in that slot.
                updateRegistration(0, netCineVarviewModelNetCineVarselect);


                // A null model, null field or null stored value all leave the flag false, which
                // gives black text, a GONE icon and the plain background.
                if (netCineVarviewModelNetCineVarselect != null) {
                    // read netCineVarviewModel.selected.get()
                    netCineVarviewModelNetCineVarselectGet = ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarselect.get());
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(netCineVarviewModelNetCineVarselectGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


                // read netCineVarviewModel.selected.get() ? @color/color_42BD56 : @color/black
                netCineVar_42BD56Color = netCineVarviewModelNetCineVarselectGet ? getColorFromResource(mboundView1, R.color.color_42BD56) : getColorFromResource(mboundView1, R.color.black);
            // read netCineVarviewModel.selected.get() ? View.VISIBLE : View.GONE
            ivIsPlayVisibility = netCineVarviewModelNetCineVarselectGet ? android.view.View.VISIBLE : android.view.View.GONE;
            // read Boolean.valueOf(netCineVarviewModel.selected.get())
            javaLangBooleanFalseNetCineVarviewModelNetCineVarselect = java.lang.Boolean.valueOf(netCineVarviewModelNetCineVarselectGet);
        if((dirtyFlags & 0x7L) != 0) {
            if(javaLangBooleanFalseNetCineVarviewModelNetCineVarselect) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read Boolean.valueOf(netCineVarviewModel.selected.get()) ? @drawable/bg_home_search_tv_set_num_selector : @drawable/bg_home_search_tv_set_num
                mboundView1AndroidDrawableBgHomeSearchTvSetNumSelectorMboundView1AndroidDrawableBgHomeSearchTvSetNum = javaLangBooleanFalseNetCineVarviewModelNetCineVarselect ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_home_search_tv_set_num_selector) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_home_search_tv_set_num);
    }
    // Mask 0x6 means only a model change or invalidate rereads the click command and item, since
    // no listener watches those plain fields.
    if ((dirtyFlags & 0x6L) != 0) {



                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.clickCommand
                    netCineVarviewModelClickCommand = netCineVarviewModel.clickCommand;
                    // read netCineVarviewModel.item
                    netCineVarviewModelItem = netCineVarviewModel.item;
                }


                // With a null model or item, the title stays null and setText receives null.
                if (netCineVarviewModelItem != null) {
                    // read netCineVarviewModel.item.netCineVarTitle
                    netCineVarviewModelItemNetCineVarTitle = netCineVarviewModelItem.getNetCineVarTitle();
                }
    }

    if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView0, netCineVarviewModelClickCommand, false);
            TextViewBindingAdapter.setText(this.mboundView1, netCineVarviewModelItemNetCineVarTitle);
    }
    // Selection-based values are written under the same 0x7 mask that computed them, so locals
    // left at their defaults are never applied.
    if ((dirtyFlags & 0x7L) != 0) {

            this.ivIsPlay.setVisibility(ivIsPlayVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgHomeSearchTvSetNumSelectorMboundView1AndroidDrawableBgHomeSearchTvSetNum);
            this.mboundView1.setTextColor(netCineVar_42BD56Color);
    }
  }
}
