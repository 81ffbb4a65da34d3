/*
 * Declares the binding type for the completed-video group row. It exposes the layoutCheck view,
 * holds the bound DownloadGroupViewModel and offers static bind and inflate helpers that go
 * through ViewDataBinding with R.layout.item_downnload_complete_video. Storing the view model is
 * left to the concrete subclass's setter.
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

import ve.cli.viewmodel.DownloadGroupViewModel;

public abstract class ItemDownnloadCompleteVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutCheck;

  /**
   * Set by the subclass setter; null until a view model has been bound.
   */
  @Bindable
  protected DownloadGroupViewModel mNetCineVarviewModel;

  public ItemDownnloadCompleteVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutCheck) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCheck = layoutCheck;
  }

  public static ItemDownnloadCompleteVideoBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must already have been inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownnloadCompleteVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for this layout id has this type.
    return (ItemDownnloadCompleteVideoBinding)bind(component, view, R.layout.item_downnload_complete_video);
  }

  @NonNull
  public static ItemDownnloadCompleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownnloadCompleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDownnloadCompleteVideoBinding)inflateInternal(inflater, R.layout.item_downnload_complete_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownnloadCompleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownnloadCompleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return (ItemDownnloadCompleteVideoBinding)inflateInternal(inflater, R.layout.item_downnload_complete_video, null, false, component);
  }

  public abstract void setNetCineVarviewModel(@Nullable DownloadGroupViewModel viewModel);

  @Nullable
  public DownloadGroupViewModel getNetCineVarviewModel() {
    // Returns whatever setNetCineVarviewModel last stored, or null.
    return mNetCineVarviewModel;
  }
}
