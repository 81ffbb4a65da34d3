/*
 * Declares the binding type for the item_home_recommend_multiple_list_item_gusslike_horization
 * layout. It holds the itemImg and rlTop views and a HomeVodCardItem model, and leaves setting the
 * model to a subclass. Every static inflate and bind overload ends in ViewDataBinding with that
 * layout resource; the overloads without a component argument pass the default binding component.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.items.HomeVodCardItem;
import ve.cli.widget.image.ItemImageView;

public abstract class ItemHomeRecommendMultipleListItemGusslikeHorizationBinding extends ViewDataBinding {
  @NonNull
  public final ItemImageView itemImg;

  @NonNull
  public final RelativeLayout rlTop;

  @Bindable
  protected HomeVodCardItem mNetCineVarviewModel;

  /**
   * _localFieldCount is the number of observable-field slots the subclass registers; the subclass
   * in this package passes 3.
   */
  public ItemHomeRecommendMultipleListItemGusslikeHorizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ItemImageView itemImg, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.rlTop = rlTop;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setNetCineVarviewModel(@Nullable HomeVodCardItem NetCineVarviewModel);

  @Nullable
  public HomeVodCardItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. When attachToRoot is false, the
    // parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemHomeRecommendMultipleListItemGusslikeHorizationBinding>inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_gusslike_horization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendMultipleListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendMultipleListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes have no parent to be resolved against.
    return ViewDataBinding.<ItemHomeRecommendMultipleListItemGusslikeHorizationBinding>inflateInternal(inflater, R.layout.item_home_recommend_multiple_list_item_gusslike_horization, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemHomeRecommendMultipleListItemGusslikeHorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendMultipleListItemGusslikeHorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (ItemHomeRecommendMultipleListItemGusslikeHorizationBinding)bind(component, view, R.layout.item_home_recommend_multiple_list_item_gusslike_horization);
  }
}
