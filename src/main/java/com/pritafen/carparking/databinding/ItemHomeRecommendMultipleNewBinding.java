/*
 * Typed data-binding handle for the item_home_recommend_multiple_new layout, exposing its
 * RecyclerView and title TextView as public fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). The HomeVideoNewItem is kept in a
 * protected field for a subclass to bind from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import ve.cli.home.items.HomeVideoNewItem;

public abstract class ItemHomeRecommendMultipleNewBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView rvList;
   @NonNull
   public final TextView tvTitle;
   /**
    * Returned by the getter; it is stored through the abstract setter in a subclass.
    */
   @Bindable
   protected HomeVideoNewItem mNetCineVarviewModel;

   /**
    * n goes to ViewDataBinding as the count of observable fields, and the two views are stored as
    * given.
    */
   public ItemHomeRecommendMultipleNewBinding(Object object, View view, int n, RecyclerView recyclerView, TextView textView) {
      super(object, view, n);
      this.rvList = recyclerView;
      this.tvTitle = textView;
   }

   @NonNull
   public static ItemHomeRecommendMultipleNewBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag
   ) {
      return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHomeRecommendMultipleNewBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object object
   ) {
      // flag chooses whether the inflated root is attached to viewGroup; the cast relies on this
      // layout id yielding this binding type.
      return (ItemHomeRecommendMultipleNewBinding)ViewDataBinding.inflateInternal(
         layoutInflater, R.layout.item_home_recommend_multiple_new, viewGroup, flag, object
      );
   }

   public static ItemHomeRecommendMultipleNewBinding bind(
      @NonNull View view
   ) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemHomeRecommendMultipleNewBinding bind(
      @NonNull View view, @Nullable Object object
   ) {
      // Binds a view already inflated from this layout instead of inflating a new one.
      return (ItemHomeRecommendMultipleNewBinding)ViewDataBinding.bind(
         object, view, R.layout.item_home_recommend_multiple_new
      );
   }

   @NonNull
   public static ItemHomeRecommendMultipleNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHomeRecommendMultipleNewBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object object
   ) {
      // No parent and no attachment, so the caller must place the returned root itself.
      return (ItemHomeRecommendMultipleNewBinding)ViewDataBinding.inflateInternal(
         layoutInflater, R.layout.item_home_recommend_multiple_new, null, false, object
      );
   }

   @Nullable
   public HomeVideoNewItem getNetCineVarviewModel() {
      return this.mNetCineVarviewModel;
   }

   /**
    * Implemented by a subclass; the getter returns whatever it last stored.
    */
   public abstract void setNetCineVarviewModel(@Nullable HomeVideoNewItem viewModel);
}
