/*
 * Declares the binding contract for the fragment_home_recommend_multiple_list layout. Five views
 * from the inflated layout are exposed as public final fields, and two bindable variables, a
 * HomeItemBinder and a ViewHost, are held for the subclass to read. The static inflate and bind
 * factories pass the layout resource to the data binding library, which builds the concrete
 * subclass. Callers then supply both variables through their abstract setters, which the subclass
 * implements.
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

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ve.cli.home.items.ViewHost;
import ve.cli.home.items.HomeItemBinder;
import app.widget.NonInterceptingRecyclerView;
import app.widget.HeaderView;

public abstract class FragmentHomeRecommendMultipleListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NonInterceptingRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until set; getMAdapter returns this field as stored.
   */
  @Bindable
  protected HomeItemBinder mMAdapter;

  /**
   * Null until setNetCineVarviewModel is called; getNetCineVarviewModel returns it directly.
   */
  @Bindable
  protected ViewHost mNetCineVarviewModel;

  /**
   * The subclass passes views it has already located in the layout; each field is assigned once
   * here and never reassigned.
   */
  public FragmentHomeRecommendMultipleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView header, ImageView imgLoading, SmartRefreshLayout refreshLayout,
      NonInterceptingRecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setMAdapter(@Nullable HomeItemBinder adapter);

  @Nullable
  public HomeItemBinder getMAdapter() {
    return mMAdapter;
  }

  public abstract void setNetCineVarviewModel(@Nullable ViewHost viewModel);

  @Nullable
  public ViewHost getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component; the root joins
    // parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated factories name the same layout resource, which must match the views this
    // class declares.
    return ViewDataBinding.<FragmentHomeRecommendMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_recommend_multiple_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecommendMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_recommend_multiple_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must be the root of this layout; the cast below
   * expects the library to return this binding type.
   */
  public static FragmentHomeRecommendMultipleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendMultipleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeRecommendMultipleListBinding)bind(component, view, R.layout.fragment_home_recommend_multiple_list);
  }
}
