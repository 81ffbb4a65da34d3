/*
 * Abstract base for the activity_search_video layout's data binding, holding final references to
 * its search box, history view, ad view, result container, tabs and pager, plus a bindable
 * SearchViewModel. Callers obtain it through the static inflate or bind methods, which all end in
 * ViewDataBinding with the activity_search_video layout id and, in the short forms,
 * DataBindingUtil's default component. A subclass supplies setNetCineVarviewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.carparking.R;

import ve.cli.viewmodel.SearchViewModel;
import app.widget.AdLayout;
import app.widget.ClearableEditText;
import app.widget.SearchHistoryBinding;
import ve.cli.widget.pager.ContentViewPager2;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final SearchHistoryBinding flSearchHistory;

  @NonNull
  public final AdLayout layoutAdView;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ContentViewPager2 vpContent;

  @Bindable
  protected SearchViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view fields are assigned once here and
   * never change.
   */
  public ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etSearch, SearchHistoryBinding flSearchHistory, AdLayout layoutAdView,
      LinearLayout llSearchResult, TabLayout tabLayout, ContentViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSearchHistory = flSearchHistory;
    this.layoutAdView = layoutAdView;
    this.llSearchResult = llSearchResult;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setNetCineVarviewModel(@Nullable SearchViewModel netCineVarviewModel);

  @Nullable
  public SearchViewModel getNetCineVarviewModel() {
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms supply DataBindingUtil's default component and delegate to the deprecated
    // overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, null, false, component);
  }

  @Deprecated
  public static ActivitySearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from the
    // activity_search_video layout.
    return (ActivitySearchVideoBinding)bind(component, view, R.layout.activity_search_video);
  }
}
