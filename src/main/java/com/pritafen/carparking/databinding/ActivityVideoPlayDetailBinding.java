/*
 * Declares the view references and the view-model slot for the activity_video_play_detail layout,
 * plus static helpers that inflate or bind that layout. Each public final field is assigned once
 * in the constructor from a view handed in by a concrete subclass. That subclass also supplies the
 * observable slot count and implements setNetCineVarviewModel. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the overloads that take one.
 * Every path names the same fixed layout id, so the returned binding always matches this layout.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.CircleImageView;
import app.widget.HeaderView;
import app.widget.ObservableScrollView;
import ve.cli.viewmodel.VideoPlayDetailViewModel;
import androidx.media3.ui.PlayerView;

public abstract class ActivityVideoPlayDetailBinding extends ViewDataBinding {

  @NonNull
  public final PlayerView exoPlayContextId;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCollection;

  @NonNull
  public final CircleImageView ivCommentHead;

  @NonNull
  public final TextView ivDown;

  @NonNull
  public final ConstraintLayout ivDownload;

  @NonNull
  public final TextView ivFeed;

  @NonNull
  public final ConstraintLayout ivFeedback;

  @NonNull
  public final TextView ivSh;

  @NonNull
  public final ConstraintLayout ivShare;

  @NonNull
  public final ImageView ivVideoRight;

  @NonNull
  public final ImageView ivVideoSetRight;

  @NonNull
  public final ImageView ivVideoSetRightVariety;

  @NonNull
  public final TextView joinSkipAd;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlYuan;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvTvComic;

  @NonNull
  public final RecyclerView rvVariety;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RTextView selectSeason;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvRightJoin;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvYuan1;

  @NonNull
  public final TextView tvYuanTitle;

  @NonNull
  public final ConstraintLayout vpLayout;

  @Bindable
  protected VideoPlayDetailViewModel mNetCineVarviewModel;

  /**
   * _localFieldCount tells the base binding how many observable listener slots to reserve. Each
   * remaining argument is stored unchanged in the field of the same name.
   */
  public ActivityVideoPlayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView exoPlayContextId, FrameLayout flContainer, HeaderView header,
      ImageView imgLoading, ImageView ivBack, TextView ivCollection, CircleImageView ivCommentHead,
      TextView ivDown, ConstraintLayout ivDownload, TextView ivFeed, ConstraintLayout ivFeedback,
      TextView ivSh, ConstraintLayout ivShare, ImageView ivVideoRight, ImageView ivVideoSetRight,
      ImageView ivVideoSetRightVariety, TextView joinSkipAd, FrameLayout layoutAdView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlComment, RelativeLayout rlYuan,
      RecyclerView rvCommentList, RecyclerView rvTvComic, RecyclerView rvVariety,
      ObservableScrollView scrollView, RTextView selectSeason, TextView tv1, TextView tvIntro,
      TextView tvName, TextView tvNoNet, TextView tvRightJoin, TextView tvVipDiscount,
      TextView tvYuan1, TextView tvYuanTitle, ConstraintLayout vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayContextId = exoPlayContextId;
    this.flContainer = flContainer;
    this.header = header;
    this.imgLoading = imgLoading;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCommentHead = ivCommentHead;
    this.ivDown = ivDown;
    this.ivDownload = ivDownload;
    this.ivFeed = ivFeed;
    this.ivFeedback = ivFeedback;
    this.ivSh = ivSh;
    this.ivShare = ivShare;
    this.ivVideoRight = ivVideoRight;
    this.ivVideoSetRight = ivVideoSetRight;
    this.ivVideoSetRightVariety = ivVideoSetRightVariety;
    this.joinSkipAd = joinSkipAd;
    this.layoutAdView = layoutAdView;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlYuan = rlYuan;
    this.rvCommentList = rvCommentList;
    this.rvTvComic = rvTvComic;
    this.rvVariety = rvVariety;
    this.scrollView = scrollView;
    this.selectSeason = selectSeason;
    this.tv1 = tv1;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNoNet = tvNoNet;
    this.tvRightJoin = tvRightJoin;
    this.tvVipDiscount = tvVipDiscount;
    this.tvYuan1 = tvYuan1;
    this.tvYuanTitle = tvYuanTitle;
    this.vpLayout = vpLayout;
  }

  /**
   * This class holds no dirty-flag state, so recording the change and asking for a rebind falls to
   * the concrete subclass.
   */
  public abstract void setNetCineVarviewModel(@Nullable VideoPlayDetailViewModel viewModel);

  @Nullable
  public VideoPlayDetailViewModel getNetCineVarviewModel() {
    // Returns the stored reference with no copy and no rebind; a caller that replaces the model
    // must go through the setter.
    return mNetCineVarviewModel;
  }

  @NonNull
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. When not attaching, root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for activity_video_play_detail
    // whatever component is passed.
    return ViewDataBinding.<ActivityVideoPlayDetailBinding>inflateInternal(inflater, R.layout.activity_video_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached and without layout params from a parent.
    return ViewDataBinding.<ActivityVideoPlayDetailBinding>inflateInternal(inflater, R.layout.activity_video_play_detail, null, false, component);
  }

  public static ActivityVideoPlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding works on an already inflated view; the cast assumes that view was inflated from
    // activity_video_play_detail.
    return (ActivityVideoPlayDetailBinding)bind(component, view, R.layout.activity_video_play_detail);
  }
}
