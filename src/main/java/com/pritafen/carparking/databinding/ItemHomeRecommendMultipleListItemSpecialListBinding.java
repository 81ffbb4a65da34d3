/*
 * Typed data-binding handle for the special-list item layout. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). The bound SpecialItem sits in a
 * protected field that the concrete subclass writes and later reads when it rebinds.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.home.items.SpecialItem;

public abstract class ItemHomeRecommendMultipleListItemSpecialListBinding extends ViewDataBinding {
   @Bindable
   protected SpecialItem mNetCineVarviewModel;

   /**
    * n goes straight to ViewDataBinding as the number of observable fields the subclass tracks.
    */
   public ItemHomeRecommendMultipleListItemSpecialListBinding(Object object, View view, int n) {
      super(object, view, n);
   }

   @NonNull
   public static ItemHomeRecommendMultipleListItemSpecialListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag
   ) {
      return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHomeRecommendMultipleListItemSpecialListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object object
   ) {
      // flag decides whether the root is attached to viewGroup; the cast holds because this layout
      // id resolves to this binding type.
      return (ItemHomeRecommendMultipleListItemSpecialListBinding)ViewDataBinding.inflateInternal(
         layoutInflater, R.layout.item_home_recommend_multiple_list_item_special_list, viewGroup, flag, object
      );
   }

   public static ItemHomeRecommendMultipleListItemSpecialListBinding bind(
      @NonNull View view
   ) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemHomeRecommendMultipleListItemSpecialListBinding bind(
      @NonNull View view, @Nullable Object object
   ) {
      // Binds a view already inflated from this layout instead of inflating a new one.
      return (ItemHomeRecommendMultipleListItemSpecialListBinding)ViewDataBinding.bind(
         object, view, R.layout.item_home_recommend_multiple_list_item_special_list
      );
   }

   @NonNull
   public static ItemHomeRecommendMultipleListItemSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHomeRecommendMultipleListItemSpecialListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object object
   ) {
      // Inflates with no parent and no attachment, so the caller must add the returned root to a
      // view tree.
      return (ItemHomeRecommendMultipleListItemSpecialListBinding)ViewDataBinding.inflateInternal(
         layoutInflater, R.layout.item_home_recommend_multiple_list_item_special_list, null, false, object
      );
   }

   @Nullable
   public SpecialItem getNetCineVarviewModel() {
      return this.mNetCineVarviewModel;
   }

   /**
    * Implemented by the concrete subclass, which stores the item, marks it dirty and requests a
    * rebind.
    */
   public abstract void setNetCineVarviewModel(@Nullable SpecialItem viewModel);
}
