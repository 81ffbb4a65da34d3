/*
 * Concrete binding for the special-list item, whose only bound view is an ItemImageView at the
 * root. Setting a SpecialItem or invalidating raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those flags, reads the entity's banner picture and the
 * click command, and hands them to ImageBindingAdapter and ViewBindingAdapters. Nothing inside the
 * item is observed, so its later changes show only after another set or invalidate.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.model.HomeBlock;
import ve.cli.home.items.SpecialItem;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeRecommendMultipleListItemSpecialListBindingImpl
   extends ItemHomeRecommendMultipleListItemSpecialListBinding {
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Bit 1 marks a new view model and bit 2 a full invalidate; the initial -1 is replaced with 2
    * by the constructor's invalidateAll.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final ItemImageView mboundView0;

   public ItemHomeRecommendMultipleListItemSpecialListBindingImpl(
      @Nullable DataBindingComponent netCineVarbindingComponent, @NonNull View netCineVarroot
   ) {
      // mapBindings collects the single bound view of this layout into index 0 of the array.
      this(netCineVarbindingComponent, netCineVarroot, mapBindings(netCineVarbindingComponent, netCineVarroot, 1, sIncludes, sViewsWithIds));
   }

   private ItemHomeRecommendMultipleListItemSpecialListBindingImpl(
      DataBindingComponent netCineVarbindingComponent, View netCineVarroot, Object[] netCineVarbindings
   ) {
      // Zero observable fields are tracked, which is why onFieldChange returns false.
      super(netCineVarbindingComponent, netCineVarroot, 0);
      this.mboundView0 = (ItemImageView)netCineVarbindings[0];
      // Clears the tag that mapBindings used to locate this view.
      this.mboundView0.setTag(null);
      this.setRootTag(netCineVarroot);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long netCineVardirtyFlags;
      synchronized (this){
         // Copying and resetting under the lock means a set arriving mid-pass raises a fresh bit
         // for the next pass instead of being lost.
         netCineVardirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SpecialItem netCineVarviewModel = this.mNetCineVarviewModel;
      // 占位图
      int netCineVarpicStringId = 0;
      HomeBlock netCineVar_netCineVarviewModel_netCineVarmansion = null;
      String netCineVar_netCineVarviewModel_netCineVarmansionNetCineVarBannerPic = null;
      BindingCommand netCineVarviewModelOnClickCommand = null;
      // Mask 3 covers both bits: after invalidateAll only bit 2 is set, and 2 & 3 = 2, so the body
      // still runs.
      long netCineVardirtyFlags2 = netCineVardirtyFlags & 3L;
      if (netCineVardirtyFlags2 != 0L) {
         // 占位图
         netCineVarpicStringId = R.drawable.ic_video_default_smart_horiz;
         // With a null item the picture and command stay null and only the placeholder id is
         // passed on.
         if (netCineVarviewModel != null) {
            // 数据实体
            netCineVar_netCineVarviewModel_netCineVarmansion = netCineVarviewModel.netCineVarentity;
            // 点击操作
            netCineVarviewModelOnClickCommand = netCineVarviewModel.netCineVaritemClick;
         }
         //  图片地址
         if (netCineVar_netCineVarviewModel_netCineVarmansion != null) {
            netCineVar_netCineVarviewModel_netCineVarmansionNetCineVarBannerPic = netCineVar_netCineVarviewModel_netCineVarmansion.getNetCineVarBanner_pic();
         }
      }
      if (netCineVardirtyFlags2 != 0L) {
         // 加载图片
         ImageBindingAdapter.setImageUri(this.mboundView0, netCineVar_netCineVarviewModel_netCineVarmansionNetCineVarBannerPic, netCineVarpicStringId);
         // 图片点击事件
         ViewBindingAdapters.onClickCommand(this.mboundView0, netCineVarviewModelOnClickCommand, false);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      // 刷新数据
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setNetCineVarviewModel(@Nullable SpecialItem netCineVarviewModel) {
      this.mNetCineVarviewModel = netCineVarviewModel;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      // 4 is the same variable id that setVariable accepts for the view model.
      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object object) {
      // Any other variable id returns false without touching state.
      if (4 == variableId) {
         setNetCineVarviewModel((SpecialItem) object);
         return true;
      }
      return false;
   }
}
