/*
 * Exposes the views of the fragment_home_content_multiple_list layout as final fields and holds
 * two bindable values, an ItemAdapter and a MultipleListViewModel. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which returns the concrete binding where the
 * abstract setters are implemented. Overloads without a component argument use the default
 * component from DataBindingUtil.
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

import ve.cli.home.vod.MultipleListViewModel;
import ve.cli.home.vod.ItemAdapter;
import app.widget.NonInterceptingRecyclerView;
import app.widget.HeaderView;

public abstract class FragmentHomeContentMultipleListBinding extends ViewDataBinding {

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
   * Adapter last passed to setMAdapter, returned by getMAdapter; null until set.
   */
  @Bindable
  protected ItemAdapter mMAdapter;

  /**
   * Model last passed to setNetCineVarviewModel and read by the subclass when it applies bindings;
   * null until set.
   */
  @Bindable
  protected MultipleListViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this layout tracks; the views
   * arrive already located in the inflated layout.
   */
  public FragmentHomeContentMultipleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView header, ImageView imgLoading,
      SmartRefreshLayout refreshLayout, NonInterceptingRecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation decides whether assigning the adapter marks anything for rebinding.
   */
  public abstract void setMAdapter(@Nullable ItemAdapter mAdapter);

  @Nullable
  public ItemAdapter getMAdapter() {
    return mMAdapter;
  }

  /**
   * Implementations must store the model and schedule rebinding, since the field alone changes no
   * view.
   */
  public abstract void setNetCineVarviewModel(
      @Nullable MultipleListViewModel netCineVarviewModel);

  @Nullable
  public MultipleListViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentHomeContentMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_home_content_multiple_list, because the two-argument form
   * casts the result to this type.
   */
  public static FragmentHomeContentMultipleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the component lets the caller choose the binding component instead of the default
    // one.
    return ViewDataBinding.<FragmentHomeContentMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_content_multiple_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is attached nowhere until
    // the caller adds it.
    return ViewDataBinding.<FragmentHomeContentMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_content_multiple_list, null, false, component);
  }

  @Deprecated
  public static FragmentHomeContentMultipleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeContentMultipleListBinding)bind(component, view, R.layout.fragment_home_content_multiple_list);
  }
}
