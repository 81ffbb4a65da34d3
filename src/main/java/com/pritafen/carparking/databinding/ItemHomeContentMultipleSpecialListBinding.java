/*
 * Declares the binding type for the special-list row, exposing the list view, the title text and a
 * SpecialListViewModel variable. A subclass supplies the setter and the binding work. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * item_home_content_multiple_special_list, using the default component when none is given, and
 * cast the result to this type.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.home.vod.SpecialListViewModel;

public abstract class ItemHomeContentMultipleSpecialListBinding extends ViewDataBinding {
  /**
   * Both views are passed in by the subclass after view mapping: the list at index 2 and the title
   * at index 1.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getNetCineVarviewModel and written by the implementing class's setter.
   */
  @Bindable
  protected SpecialListViewModel mNetCineVarviewModel;

  public ItemHomeContentMultipleSpecialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    // _localFieldCount sizes the observed-field slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable SpecialListViewModel viewModel);

  @Nullable
  public SpecialListViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemHomeContentMultipleSpecialListBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_special_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no parent layout parameters.
    return ViewDataBinding.<ItemHomeContentMultipleSpecialListBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_special_list, null, false, component);
  }

  public static ItemHomeContentMultipleSpecialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleSpecialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemHomeContentMultipleSpecialListBinding)bind(component, view, R.layout.item_home_content_multiple_special_list);
  }
}
