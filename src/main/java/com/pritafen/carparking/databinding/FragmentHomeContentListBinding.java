/*
 * Exposes the views of the fragment_home_content_list layout as final fields and holds the
 * HomeListViewModel bound to it. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding object. Callers then pass a model through
 * setNetCineVarviewModel, whose implementation schedules the view refresh. Overloads without a
 * component argument use the default binding component from DataBindingUtil.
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

import ve.cli.home.vod.HomeListViewModel;
import ve.cli.util.PageIndicatorView;
import app.widget.HeaderView;
import app.cli.widget.banner.CardBannerView;

public abstract class FragmentHomeContentListBinding extends ViewDataBinding {

  @NonNull
  public final PageIndicatorView dotView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final CardBannerView homeCardBanner;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Last model given to the setter, read back by the getter and by the subclass when it applies
   * bindings; null until a model is set.
   */
  @Bindable
  protected HomeListViewModel mNetCineVarviewModel;

  /**
   * Stores each view found in the layout; _localFieldCount tells the base class how many
   * observable slots it tracks for this layout.
   */
  public FragmentHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView dotView, HeaderView header, CardBannerView homeCardBanner,
      ImageView imgLoading, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.header = header;
    this.homeCardBanner = homeCardBanner;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations must both store the model and mark it for rebinding, because assigning the
   * field alone updates no view.
   */
  public abstract void setNetCineVarviewModel(@Nullable HomeListViewModel netCineVarviewModel);

  @Nullable
  public HomeListViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_home_content_list, since the two-argument form
   * casts the result to this type.
   */
  public static FragmentHomeContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the component through lets the caller choose the binding component instead of the
    // default one.
    return ViewDataBinding.<FragmentHomeContentListBinding>inflateInternal(inflater, R.layout.fragment_home_content_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is attached nowhere
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentHomeContentListBinding>inflateInternal(inflater, R.layout.fragment_home_content_list, null, false, component);
  }

  @Deprecated
  public static FragmentHomeContentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeContentListBinding)bind(component, view, R.layout.fragment_home_content_list);
  }
}
