/*
 * Declares the typed view references and the view-model holder for the home layout binding, plus
 * factory methods that create it. The inflate overloads inflate R.layout.fragment_home and the
 * bind overloads attach to an existing view, all through ViewDataBinding. The view-model setter is
 * left abstract, so a subclass records the value and schedules a rebind.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.vod.HomeViewModel;
import ve.cli.util.ScrollTextView;
import ve.cli.widget.pager.ContentViewPager2;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Written only by the subclass setter; getNetCineVarviewModel returns it, and it is null until a
   * view model is set.
   */
  @Bindable
  protected HomeViewModel mNetCineVarviewModel;
  @NonNull
  public final ImageView imgLoading;
  @NonNull
  public final ImageView ivDownload;
  @NonNull
  public final ImageView ivHomeSearch;
  @NonNull
  public final ImageView ivLook;
  @NonNull
  public final RelativeLayout llHome;
  @NonNull
  public final ScrollTextView marqueeText;
  @NonNull
  public final RelativeLayout rlHomeTopSearch;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final TextView tvFilter;
  @NonNull
  public final ContentViewPager2 vpContent;

  /**
   * localFieldCount is the number of observable slots the subclass will register. The views are
   * stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imgLoading, ImageView ivDownload, ImageView ivHomeSearch, ImageView ivLook,
      RelativeLayout llHome, ScrollTextView marqueeText, RelativeLayout rlHomeTopSearch,
      RelativeLayout rlTop, com.google.android.material.tabs.TabLayout tabLayout, TextView tvEmpty,
      TextView tvFilter, ContentViewPager2 vpContent) {
    super(bindingComponent, root, localFieldCount);
    this.imgLoading = imgLoading;
    this.ivDownload = ivDownload;
    this.ivHomeSearch = ivHomeSearch;
    this.ivLook = ivLook;
    this.llHome = llHome;
    this.marqueeText = marqueeText;
    this.rlHomeTopSearch = rlHomeTopSearch;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.vpContent = vpContent;
  }

  public abstract void setNetCineVarviewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
  /**
   * Expects a view already inflated from fragment_home; the result is cast to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
