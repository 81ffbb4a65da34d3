/*
 * Declares the binding for the item_video_commit_list layout. It holds typed references to six
 * views with ids, the bindable CommentItem that feeds them, and static factories that either
 * inflate the layout or attach to a view that is already inflated. Each factory that takes no
 * component passes DataBindingUtil.getDefaultComponent() on to an overload that takes one. Those
 * overloads hand the layout id to ViewDataBinding. The subclass in ItemVideoCommitListBindingImpl
 * receives the views through the constructor and implements the setter.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import app.widget.CircleImageView;
import ve.cli.viewmodel.CommentItem;

public abstract class ItemVideoCommitListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final CircleImageView ivLordHead;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLordName;

  /**
   * Item last passed to a subclass setter, null until then. The field is protected so that setter
   * can write it directly before it marks the views dirty.
   */
  @Bindable
  protected CommentItem mNetCineVarviewModel;

  /**
   * The views arrive already located, so none is looked up here. _localFieldCount sets how many
   * observable slots ViewDataBinding keeps for change listeners.
   */
  public ItemVideoCommitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, CircleImageView ivLordHead, LinearLayout llGood, RelativeLayout rlFilter,
      TextView tvGood, TextView tvLordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivLordHead = ivLordHead;
    this.llGood = llGood;
    this.rlFilter = rlFilter;
    this.tvGood = tvGood;
    this.tvLordName = tvLordName;
  }

  public abstract void setNetCineVarviewModel(@Nullable CommentItem NetCineVarviewModel);

  @Nullable
  public CommentItem getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemVideoCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCommitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_commit_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    // The caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_commit_list, null, false, component);
  }

  public static ItemVideoCommitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCommitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_video_commit_list, because bind picks the
    // binding class from that layout id.
    return (ItemVideoCommitListBinding)bind(component, view, R.layout.item_video_commit_list);
  }
}
