/*
 * Typed data-binding handle for the multiple-item block layout, exposing its RecyclerView and
 * title TextView as public fields. The inflate and bind overloads all resolve to that one layout
 * id, filling in DataBindingUtil.getDefaultComponent() where no component is given. The bound
 * HomeMultipleItem is held for the concrete subclass to read when it rebinds.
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

import ve.cli.home.items.HomeMultipleItem;

public abstract class ItemHomeRecommendMultipleMultipleBinding extends ViewDataBinding {
   /**
    * The subclass gives this a three-column grid and the item's observable collection.
    */
   @NonNull
   public final RecyclerView rvList;
   /**
    * The subclass sets this to the module name of the item's entity.
    */
   @NonNull
   public final TextView tvTitle;
   @Bindable
   protected HomeMultipleItem mNetCineVarviewModel;

   /**
    * The subclass passes the views mapped at indices 9 and 2 as recyclerView and textView.
    */
   public ItemHomeRecommendMultipleMultipleBinding(Object object, View view, int n, RecyclerView recyclerView, TextView textView) {
      super(object, view, n);
      this.rvList = recyclerView;
      this.tvTitle = textView;
   }

   @NonNull
   public static ItemHomeRecommendMultipleMultipleBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag
   ) {
      return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHomeRecommendMultipleMultipleBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object object
   ) {
      // flag chooses whether the inflated root is attached to viewGroup; the cast relies on this
      // layout id yielding this binding type.
      return (ItemHomeRecommendMultipleMultipleBinding)ViewDataBinding.inflateInternal(
         layoutInflater, R.layout.item_home_recommend_multiple_multiple, viewGroup, flag, object
      );
   }

   public static ItemHomeRecommendMultipleMultipleBinding bind(
      @NonNull View view
   ) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemHomeRecommendMultipleMultipleBinding bind(
      @NonNull View view, @Nullable Object object
   ) {
      // Binds a view already inflated from this layout rather than inflating a new one.
      return (ItemHomeRecommendMultipleMultipleBinding)ViewDataBinding.bind(
         object, view, R.layout.item_home_recommend_multiple_multiple
      );
   }

   @NonNull
   public static ItemHomeRecommendMultipleMultipleBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemHomeRecommendMultipleMultipleBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object object
   ) {
      // No parent and no attachment, so the caller must place the returned root itself.
      return (ItemHomeRecommendMultipleMultipleBinding)ViewDataBinding.inflateInternal(
         layoutInflater, R.layout.item_home_recommend_multiple_multiple, null, false, object
      );
   }

   @Nullable
   public HomeMultipleItem getNetCineVarviewModel() {
      return this.mNetCineVarviewModel;
   }

   /**
    * The implementation stores the item, sets its dirty bit and requests a rebind.
    */
   public abstract void setNetCineVarviewModel(@Nullable HomeMultipleItem viewModel);
}
