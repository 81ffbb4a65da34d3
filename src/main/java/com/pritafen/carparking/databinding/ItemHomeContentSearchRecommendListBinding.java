/*
 * Base type for the recommend-list search item binding. It exposes the item image view and a
 * PlaceholderViewModel variable, and offers static factories that inflate or bind
 * R.layout.item_home_content_search_recommend_list. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the matching component overload.
 * Those overloads call ViewDataBinding's inflateInternal or bind with this layout id.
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

import com.pritafen.carparking.R;

import ve.cli.viewmodel.PlaceholderViewModel;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeContentSearchRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  /**
   * Written only through the abstract setter; the getter returns whatever was last stored, which
   * is null until then.
   */
  @Bindable
  protected PlaceholderViewModel mNetCineVarviewModel;

  public ItemHomeContentSearchRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemImageView itemImg) {
    // _localFieldCount is the number of observable fields the subclass can register; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setNetCineVarviewModel(@Nullable PlaceholderViewModel viewModel);

  @Nullable
  public PlaceholderViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeContentSearchRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is false and root is non-null, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentSearchRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentSearchRecommendListBinding>inflateInternal(inflater, R.layout.item_home_content_search_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContentSearchRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentSearchRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<ItemHomeContentSearchRecommendListBinding>inflateInternal(inflater, R.layout.item_home_content_search_recommend_list, null, false, component);
  }

  public static ItemHomeContentSearchRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentSearchRecommendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the binding found for it is cast to this type.
    return (ItemHomeContentSearchRecommendListBinding)bind(component, view, R.layout.item_home_content_search_recommend_list);
  }
}
