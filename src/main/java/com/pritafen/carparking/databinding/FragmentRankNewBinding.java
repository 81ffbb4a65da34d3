/*
 * Abstract data-binding class for the new rank screen layout. It holds the loading image, a
 * recycler list, a tab layout, a tab line, empty text, a top view and a ContentViewPager2, and
 * keeps the bound RankNewViewModel. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rank_new, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass writes the
 * view model and triggers rebinding.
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

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;

import ve.cli.ranking.ui.RankNewViewModel;
import ve.cli.widget.pager.ContentViewPager2;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ContentViewPager2 vpContent;

  /**
   * Stays null until the subclass setter stores a view model, so the getter can return null.
   */
  @Bindable
  protected RankNewViewModel mNetCineVarviewModel;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable slots it watches.
   */
  public FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, RecyclerView mRv, TabLayout tabLayout, View tabLine, TextView tvEmpty,
      View viewTop, ContentViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.mRv = mRv;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.tvEmpty = tvEmpty;
    this.viewTop = viewTop;
    this.vpContent = vpContent;
  }

  public abstract void setNetCineVarviewModel(@Nullable RankNewViewModel NetCineVarviewModel);

  @Nullable
  public RankNewViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent is used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_rank_new layout, because the generic result
   * is cast to this type.
   */
  public static FragmentRankNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
  }
}
