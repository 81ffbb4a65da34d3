/*
 * Declares the binding contract for the fragment_home_content_search_list layout. It exposes seven
 * views from the inflated layout as public final fields and holds one bindable SearchViewModel2.
 * Callers get an instance from the static inflate or bind factories. These pass the layout
 * resource to the data binding library, which builds the concrete subclass. A view model is then
 * supplied through setNetCineVarviewModel, implemented by that subclass.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ve.cli.viewmodel.SearchViewModel2;
import app.widget.HeaderView;

public abstract class FragmentHomeContentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until a view model is set; the subclass reads it on every binding pass, and a null value
   * leaves the bound views in their default, empty state.
   */
  @Bindable
  protected SearchViewModel2 mNetCineVarviewModel;

  /**
   * The subclass passes in views it has already located in the inflated layout, and
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public FragmentHomeContentSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView header, ImageView imgLoading, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView tv1, TextView tv2, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setNetCineVarviewModel(@Nullable SearchViewModel2 viewModel);

  @Nullable
  public SearchViewModel2 getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; when attachToParent is false the root view is not added
    // to parent, so the caller must attach it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached anywhere and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentSearchListBinding>inflateInternal(inflater, R.layout.fragment_home_content_search_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentSearchListBinding>inflateInternal(inflater, R.layout.fragment_home_content_search_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of this same layout.
   */
  public static FragmentHomeContentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeContentSearchListBinding)bind(component, view, R.layout.fragment_home_content_search_list);
  }
}
