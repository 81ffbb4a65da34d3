/*
 * Abstract binding for the item_feedback_type_new layout, holding a bindable FeedbackTypeViewModel
 * that the concrete subclass sets. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

import ve.cli.viewmodel.FeedbackTypeViewModel;

public abstract class ItemFeedbackTypeNewBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackTypeViewModel mNetCineVarviewModel;

  public ItemFeedbackTypeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetCineVarviewModel(@Nullable FeedbackTypeViewModel viewModel);

  @Nullable
  public FeedbackTypeViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_type_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_type_new, null, false, component);
  }

  public static ItemFeedbackTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackTypeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_feedback_type_new.
    return (ItemFeedbackTypeNewBinding)bind(component, view, R.layout.item_feedback_type_new);
  }
}
