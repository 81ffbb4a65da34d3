/*
 * Abstract data-binding class for the rank content list layout. It holds the header, loading
 * image, refresh layout, recycler list and empty-text views found in the inflated layout, along
 * with the RankViewModel bound to it. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rank_content_list. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass stores the
 * view model through setNetCineVarviewModel and schedules the rebind that pushes its state onto
 * the views.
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

import ve.cli.ranking.ui.RankViewModel;
import app.widget.HeaderView;

public abstract class FragmentRankContentListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only by the subclass setter and read by the getter below, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected RankViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is handed
   * unchanged to ViewDataBinding.
   */
  public FragmentRankContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, ImageView imgLoading, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setNetCineVarviewModel(@Nullable RankViewModel NetCineVarviewModel);

  @Nullable
  public RankViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentRankContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent is used only for layout parameters
    // and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_content_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_content_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_rank_content_list layout, because
   * the generic bind result is cast to this type.
   */
  public static FragmentRankContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRankContentListBinding)bind(component, view, R.layout.fragment_rank_content_list);
  }
}
