/*
 * Declares the binding for the download screen layout: public references to the included action
 * bar, two right-side title TextViews, a TabLayout and a ContentViewPager, plus a bindable
 * MineEditViewModel. Its static inflate and bind methods follow the same chain as the charge order
 * list binding: overloads without a component use DataBindingUtil's default, and the chain ends in
 * inflateInternal or bind with R.layout.activity_download. Assigning the view model is left to the
 * abstract setNetCineVarviewModel.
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

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;

import ve.cli.viewmodel.MineEditViewModel;
import ve.cli.widget.pager.ContentViewPager;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final TextView rightTitleOne;

  @NonNull
  public final TextView rightTitleTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ContentViewPager vpContent;

  /**
   * Exposed through the getter; assigning it is left to the abstract setter that a concrete
   * subclass implements.
   */
  @Bindable
  protected MineEditViewModel mNetCineVarviewModel;

  public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, TextView rightTitleOne, TextView rightTitleTwo,
      TabLayout tabLayout, ContentViewPager vpContent) {
    // _localFieldCount sets how many observables the subclass may register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.rightTitleOne = rightTitleOne;
    this.rightTitleTwo = rightTitleTwo;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setNetCineVarviewModel(@Nullable MineEditViewModel viewModel);

  @Nullable
  public MineEditViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by chaining through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_download under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view; it must be of this type.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
