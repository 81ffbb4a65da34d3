/*
 * Binds one season row, whose root is a single TextView, to a NetCineSeasonItemViewModel. The text
 * shows the item's series value, a click runs the model's click command, and the text color
 * follows the model's selected flag. Replacing the model, a selected change and invalidateAll each
 * mark a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and then updates only what depends on them. The color is recomputed for any bit, while
 * the text and click command are updated only on a model change or invalidate all.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.NetCineSeasonItemViewModel;

public class ItemVideoSeasonItemBindingImpl extends ItemVideoSeasonItemBinding {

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
  private final TextView mboundView0;

  // 0x1: selected changed, 0x2: view model changed, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public ItemVideoSeasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, the root TextView itself, because the layout binds no child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemVideoSeasonItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 watches the model's selected ObservableField.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets text, color and click command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used by executeBindings, so every view value is refreshed.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; a value of another type makes the cast throw. Other ids return false
    // and change nothing.
    if (4 == variableId) {
      setNetCineVarviewModel((NetCineSeasonItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetCineVarviewModel(@Nullable NetCineSeasonItemViewModel NetCineVarviewModel) {
    this.mNetCineVarviewModel = NetCineVarviewModel;
    synchronized(this) {
      // 0x2 makes the next pass re-register the selected field and reread the item and click
      // command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNetCineVarviewModelNetCineVarselect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNetCineVarviewModelNetCineVarselect(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarselect, int fieldId) {
    // Only fieldId 0 marks 0x1 and returns true, so the library schedules a rebind; other ids are
    // ignored.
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
      // Taking and zeroing the flags together under the lock keeps a change that arrives during
      // the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String netCineVarviewModelItemNetCineVarSeries = null;
    int netCineVar_commenColor = 0;
    boolean netCineVarviewModelNetCineVarselectGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarselect = null;
    BindingCommand netCineVarviewModelClickCommand = null;
    ve.cli.viewmodel.NetCineSeasonItemViewModel netCineVarviewModel = mNetCineVarviewModel;
    ve.cli.model.SeriesEntry netCineVarviewModelItem = null;

    // Example: if only selected changes, the flags are 0x1. 0x1 & 0x7 is nonzero, so the color is
    // recomputed, but 0x1 & 0x6 is zero, so the text and click command keep their earlier values.
    if ((dirtyFlags & 0x7L) != 0) {



                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.selected
                    netCineVarviewModelNetCineVarselect = netCineVarviewModel.selected;
                }
                // Moves the slot 0 listener to the current model's selected field, or drops it
                // when the model is null.
                updateRegistration(0, netCineVarviewModelNetCineVarselect);


                // A null model, field or stored value leaves selection false, so the text takes
                // theme_bg_color.
                if (netCineVarviewModelNetCineVarselect != null) {
                    // read netCineVarviewModel.selected.get()
                    netCineVarviewModelNetCineVarselectGet = ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarselect.get());
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(netCineVarviewModelNetCineVarselectGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read netCineVarviewModel.selected.get() ? @color/color_commen : @color/theme_bg_color
                netCineVar_commenColor = netCineVarviewModelNetCineVarselectGet ? getColorFromResource(mboundView0, R.color.color_commen) : getColorFromResource(mboundView0, R.color.theme_bg_color);
    }
    // The item and click command are plain fields with no listener, so they are reread only on a
    // model change or invalidate all.
    if ((dirtyFlags & 0x6L) != 0) {



                if (netCineVarviewModel != null) {
                    // read netCineVarviewModel.clickCommand
                    netCineVarviewModelClickCommand = netCineVarviewModel.clickCommand;
                    // read netCineVarviewModel.item
                    netCineVarviewModelItem = netCineVarviewModel.item;
                }


                // A null model or item leaves the series text null.
                if (netCineVarviewModelItem != null) {
                    // read netCineVarviewModel.item.netCineVarSeries
                    netCineVarviewModelItemNetCineVarSeries = netCineVarviewModelItem.getNetCineVarSeries();
                }
    }

    if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, netCineVarviewModelItemNetCineVarSeries);
            ViewBindingAdapters.onClickCommand(this.mboundView0, netCineVarviewModelClickCommand, false);
    }
    // The color is written under the same 0x7 mask that computed it, so the default of 0 is never
    // applied.
    if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTextColor(netCineVar_commenColor);
    }
  }
}
