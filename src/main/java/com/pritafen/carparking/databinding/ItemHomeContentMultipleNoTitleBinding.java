/*
 * Declares the binding type for the no-title multiple-content layout, holding the list view and
 * the RecommendListViewModel variable. The setter and the binding logic are left to a subclass.
 * The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * this layout's resource id, using the default component when none is given, and cast the result
 * to this type.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.home.vod.RecommendListViewModel;

public abstract class ItemHomeContentMultipleNoTitleBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the subclass passes it in after mapping the views.
   */
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected RecommendListViewModel mNetCineVarviewModel;

  public ItemHomeContentMultipleNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    // _localFieldCount sizes the observed-field slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setNetCineVarviewModel(@Nullable RecommendListViewModel viewModel);

  @Nullable
  public RecommendListViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemHomeContentMultipleNoTitleBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no parent layout parameters.
    return ViewDataBinding.<ItemHomeContentMultipleNoTitleBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_no_title, null, false, component);
  }

  public static ItemHomeContentMultipleNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleNoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having been inflated from
    // item_home_content_multiple_no_title.
    return (ItemHomeContentMultipleNoTitleBinding)bind(component, view, R.layout.item_home_content_multiple_no_title);
  }
}
