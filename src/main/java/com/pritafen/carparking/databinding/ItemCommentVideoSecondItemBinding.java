/*
 * Gives typed access to the item_comment_video_second_item layout and its CommentVideoViewModel.
 * The static inflate and bind methods create or attach an instance, and a subclass implements
 * setNetCineVarviewModel to store the model and refresh the views. The overloads without a
 * component argument fill in the default binding component and forward to the deprecated overloads
 * that do the work.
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

public abstract class ItemCommentVideoSecondItemBinding extends ViewDataBinding {
  @NonNull
  public static ItemCommentVideoSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentVideoSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class inflateInternal returns; when attachToRoot is true
   * the new view is added to root.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemCommentVideoSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentVideoSecondItemBinding>inflateInternal(inflater, R.layout.item_comment_video_second_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemCommentVideoSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentVideoSecondItemBinding>inflateInternal(inflater, R.layout.item_comment_video_second_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_comment_video_second_item instead of inflating a new
   * one.
   */
  public static ItemCommentVideoSecondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemCommentVideoSecondItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommentVideoSecondItemBinding)bind(component, view, R.layout.item_comment_video_second_item);
  }

  /**
   * Returns the model most recently stored by the setter, or null until the setter is called.
   */
  @Nullable
  public ve.cli.viewmodel.CommentVideoViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  public abstract void setNetCineVarviewModel(
      @Nullable ve.cli.viewmodel.CommentVideoViewModel NetCineVarviewModel);

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  public ItemCommentVideoSecondItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written only through the subclass's setter, which also marks the binding dirty.
   */
  @Bindable
  protected ve.cli.viewmodel.CommentVideoViewModel mNetCineVarviewModel;
}
