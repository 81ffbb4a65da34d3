/*
 * Exposes the views of the item_home_content_multiple_category layout (a right icon, a horizontal
 * list, a "more" label and a title) together with the CategoryListViewModel they show. Every
 * static factory ends in one of the overloads that take a component, which either inflate the
 * layout or attach to an existing view through ViewDataBinding. Subclasses implement
 * setNetCineVarviewModel and store the model in mNetCineVarviewModel, which the getter returns.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.home.vod.CategoryListViewModel;

public abstract class ItemHomeContentMultipleCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CategoryListViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch. The
   * four views are assigned once here and never replaced afterwards.
   */
  public ItemHomeContentMultipleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, RecyclerView rvList, TextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setNetCineVarviewModel(@Nullable CategoryListViewModel netCineVarviewModel);

  @Nullable
  public CategoryListViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters installed there also apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleCategoryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleCategoryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_category, null, false, component);
  }

  public static ItemHomeContentMultipleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentMultipleCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that was already inflated from this layout instead of inflating a new one; the
    // result is cast to this type.
    return (ItemHomeContentMultipleCategoryBinding)bind(component, view, R.layout.item_home_content_multiple_category);
  }
}
