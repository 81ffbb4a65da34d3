/*
 * Concrete binding for the multiple-item block: it wires two click commands, the module title, a
 * cover image, three labels whose visibility follows a Boolean flag, and a RecyclerView grid of
 * collection items. Each observable field of the HomeMultipleItem is registered under its own
 * local field id from 0 to 5; a change there reaches onFieldChange, which sets that field's dirty
 * bit. setNetCineVarviewModel sets bit 64 and invalidateAll sets bit 128. executeBindings
 * snapshots the flags and refreshes only the views whose masks match, so one field change touches
 * only the views that depend on it.
 */
package com.pritafen.carparking.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.model.HomeModule;
import ve.cli.home.items.HomeMultipleItem;
import ve.cli.home.items.VodCollectionViewModel;
import ve.cli.widget.image.ItemImageView;

public class ItemHomeRecommendMultipleMultipleBindingImpl extends ItemHomeRecommendMultipleMultipleBinding {
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Bits: 1 typeShow, 2 setNum, 4 coverUrl, 8 the collection list, 16 score, 32 videoDesc, 64 new
    * view model, 128 full invalidate; the constructor's invalidateAll replaces the initial -1 with
    * 128.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final RelativeLayout mboundView1;
   @NonNull
   private final RelativeLayout mboundView3;
   @NonNull
   private final ItemImageView mboundView4;
   @NonNull
   private final View mboundView5;
   @NonNull
   private final TextView mboundView6;
   @NonNull
   private final TextView mboundView7;
   @NonNull
   private final TextView mboundView8;

   public ItemHomeRecommendMultipleMultipleBindingImpl(
      @Nullable DataBindingComponent netCineVarbindingComponent, @NonNull View netCineVarroot
   ) {
      // Ten views are mapped; indices 2 and 9 go to the superclass as tvTitle and rvList, and the
      // rest fill the private fields.
      this(netCineVarbindingComponent, netCineVarroot, ViewDataBinding.mapBindings(netCineVarbindingComponent, netCineVarroot, 10, sIncludes, sViewsWithIds));
   }

   private ItemHomeRecommendMultipleMultipleBindingImpl(
      DataBindingComponent netCineVarbindingComponent, View netCineVarroot, Object[] netCineVarbindings
   ) {
      // 6 matches the local field ids 0 to 5 used by updateRegistration and onFieldChange.
      super(
         netCineVarbindingComponent,
         netCineVarroot,
         6,
         (RecyclerView)netCineVarbindings[9],
         (TextView)netCineVarbindings[2]
      );
      this.mboundView0 = (LinearLayout)netCineVarbindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (RelativeLayout)netCineVarbindings[1];
      this.mboundView1.setTag(null);
      this.mboundView3 = (RelativeLayout)netCineVarbindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (ItemImageView)netCineVarbindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (View)netCineVarbindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (TextView)netCineVarbindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (TextView)netCineVarbindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (TextView)netCineVarbindings[8];
      this.mboundView8.setTag(null);
      // Tags are cleared on every bound view, including the two held by the superclass, removing
      // the markers mapBindings used to find them.
      this.rvList.setTag(null);
      this.tvTitle.setTag(null);
      this.setRootTag(netCineVarroot);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long netCineVardirtyFlags;
      synchronized (this){
         netCineVardirtyFlags = this.mDirtyFlags;
         // Copying and resetting under the lock means a change arriving mid-pass sets a fresh bit
         // and is bound in the next pass.
         this.mDirtyFlags = 0L;
      }
      HomeMultipleItem netCineVarviewModel = this.mNetCineVarviewModel;
      // 类型标记取反，控制 mboundView5 与 mboundView8 的显示
      boolean netCineVarviewModelGetNetCineVartypeShowInv = false;
      String netCineVarviewModelGetNetCineVarsetNum = null;
      String netCineVarviewModelGetNetCineVarcoverUrl = null;
      // 占位图
      int netCineVarcurNetCineVareIconStringId = 0;
      String netCineVarviewModelGetNetCineVarvideoDesc = null;
      String netCineViewModelNetCineVarnetCineVarMansionNetCineVarModuleName = null;
      ItemBinding netCineVarviewModelNetCineVarollegeLowItem = null;
      BindingCommand netCineVarviewModelNetCineVarclickMoreBtnREvent = null;
      SpannableString netCineVarviewModelGetNetCineVarscore = null;
      BindingCommand netCineVarviewModelNetCineVarclickTitleForUiEvent = null;
      ObservableList<VodCollectionViewModel> netCineVarviewModelNetCineVarollegeLowItems = null;
      Boolean netCineVarviewModelGetNetCineVartypeShow = null;
      // Mask 192 is 128 | 64; the click commands and module name are plain fields, so only a new
      // view model or a full invalidate refreshes them.
      long netCineVardirtyFlags2 = netCineVardirtyFlags & 192L;
      if (netCineVardirtyFlags2 != 0L) {
         HomeModule netCineVarviewModelNetCineVarmansion = null;
         if (netCineVarviewModel != null) {
            netCineVarviewModelNetCineVarclickTitleForUiEvent = netCineVarviewModel.netCineVartitleClick;
            netCineVarviewModelNetCineVarmansion = netCineVarviewModel.netCineVarentity;
            netCineVarviewModelNetCineVarclickMoreBtnREvent = netCineVarviewModel.netCineVarmoreClick;
         }
         // 模块名称
         if (netCineVarviewModelNetCineVarmansion != null) {
            netCineViewModelNetCineVarnetCineVarMansionNetCineVarModuleName = netCineVarviewModelNetCineVarmansion.getNetCineVarModule_name();
         }
      }
      // Mask 193 adds bit 1, so a typeShow change on its own recomputes the visibility values.
      long netCineVardirtyFlags3 = netCineVardirtyFlags & 193L;
      if (netCineVardirtyFlags3 != 0L) {
         ObservableField<Boolean> netCineVarviewModelNetCineVartypeShow = null;
         if (netCineVarviewModel != null) {
            netCineVarviewModelNetCineVartypeShow = netCineVarviewModel.netCineVartypeShow;
         }
         // 更新数据 0
         this.updateRegistration(0, netCineVarviewModelNetCineVartypeShow);
         if (netCineVarviewModelNetCineVartypeShow != null) {
            // 是否显示
            netCineVarviewModelGetNetCineVartypeShow = netCineVarviewModelNetCineVartypeShow.get();
         }
         // safeUnbox turns a null Boolean into false, so a missing field or value gives an inverse
         // of true for mboundView5 and mboundView8, while mboundView7 receives the null itself.
         netCineVarviewModelGetNetCineVartypeShowInv = !ViewDataBinding.safeUnbox(netCineVarviewModelGetNetCineVartypeShow);
      }
      long netCineVardirtyFlags4 = netCineVardirtyFlags & 194L;
      if (netCineVardirtyFlags4 != 0L) {
         ObservableField<String> netCineVarviewModelNetCineVarsetNum = null;
         if (netCineVarviewModel != null) {
            netCineVarviewModelNetCineVarsetNum = netCineVarviewModel.netCineVarsetNum;
         }
         // Registration is redone on each pass, so a new view model's field replaces the old one
         // under id 1, and a null field drops the listener.
         this.updateRegistration(1, netCineVarviewModelNetCineVarsetNum);
         if (netCineVarviewModelNetCineVarsetNum != null) {
            // 集数
            netCineVarviewModelGetNetCineVarsetNum = netCineVarviewModelNetCineVarsetNum.get();
         }
      }
      // Mask 200 is 128 | 64 | 8; the item binding and list are read together because the adapter
      // call needs both.
      if ((netCineVardirtyFlags & 200L) != 0L) {
         if (netCineVarviewModel != null) {
            // 视图模型通用列表
            netCineVarviewModelNetCineVarollegeLowItem = netCineVarviewModel.netCineVaritemBinding;
            netCineVarviewModelNetCineVarollegeLowItems = netCineVarviewModel.netCineVarobservableList;
         }
         // Local id 3 watches the list itself, so a change to its contents sets bit 8 and re-runs
         // the adapter binding.
         this.updateRegistration(3, netCineVarviewModelNetCineVarollegeLowItems);
      }
      // Mask 196 adds bit 4 for coverUrl; the placeholder id is set only here, and it is used only
      // in the matching image call.
      long netCineVardirtyFlags11 = netCineVardirtyFlags & 196L;
      if (netCineVardirtyFlags11 != 0L) {
         ObservableField<String> netCineVarviewModelNetCineVarcoverUrl = null;
         if (netCineVarviewModel != null) {
            netCineVarviewModelNetCineVarcoverUrl = netCineVarviewModel.netCineVarcoverUrl;
         }
         // 更新数据 2
         this.updateRegistration(2, netCineVarviewModelNetCineVarcoverUrl);
         if (netCineVarviewModelNetCineVarcoverUrl != null) {
            // 封面图片地址
            netCineVarviewModelGetNetCineVarcoverUrl = netCineVarviewModelNetCineVarcoverUrl.get();
         }
         // 占位图
         netCineVarcurNetCineVareIconStringId = R.drawable.ic_video_default_horizontal;
      }
      // Mask 208 adds bit 16 for the score text.
      long netCineVardirtyFlags12 = netCineVardirtyFlags & 208L;
      if (netCineVardirtyFlags12 != 0L) {
         ObservableField<SpannableString> netCineVarviewModelNetCineVarscore = null;
         if (netCineVarviewModel != null) {
            netCineVarviewModelNetCineVarscore = netCineVarviewModel.netCineVarscore;
         }
         this.updateRegistration(4, netCineVarviewModelNetCineVarscore);
         if (netCineVarviewModelNetCineVarscore != null) {
            netCineVarviewModelGetNetCineVarscore = netCineVarviewModelNetCineVarscore.get();
         }
      }
      // Mask 224 adds bit 32 for the description.
      long netCineVardirtyFlags13 = netCineVardirtyFlags & 224L;
      if (netCineVardirtyFlags13 != 0L) {
         ObservableField<String> netCineVarviewModelNetCineVarvideoDesc = null;
         if (netCineVarviewModel != null) {
            netCineVarviewModelNetCineVarvideoDesc = netCineVarviewModel.netCineVarvideoDesc;
         }
         this.updateRegistration(5, netCineVarviewModelNetCineVarvideoDesc);
         if (netCineVarviewModelNetCineVarvideoDesc != null) {
            netCineVarviewModelGetNetCineVarvideoDesc = netCineVarviewModelNetCineVarvideoDesc.get();
         }
      }
      // Example: after setNetCineVarviewModel the flags are 64, 64 & 192 = 64, so these three
      // views refresh; every other mask also includes 64, so everything below refreshes too.
      if ((netCineVardirtyFlags & 192L) != 0L) {
         ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelNetCineVarclickTitleForUiEvent, false);
         ViewBindingAdapters.onClickCommand(this.mboundView3, netCineVarviewModelNetCineVarclickMoreBtnREvent, false);
         TextViewBindingAdapter.setText(this.tvTitle, netCineViewModelNetCineVarnetCineVarMansionNetCineVarModuleName);
      }
      if (netCineVardirtyFlags11 != 0L) {
         ImageBindingAdapter.setImageUri(this.mboundView4, netCineVarviewModelGetNetCineVarcoverUrl, netCineVarcurNetCineVareIconStringId);
      }
      // mboundView5 and mboundView8 get the inverse of typeShow and mboundView7 gets typeShow
      // itself, so the two groups are driven in opposite ways.
      if (netCineVardirtyFlags3 != 0L) {
         ViewBindingAdapters.isVisible(this.mboundView5, netCineVarviewModelGetNetCineVartypeShowInv);
         ViewBindingAdapters.isVisible(this.mboundView7, netCineVarviewModelGetNetCineVartypeShow);
         ViewBindingAdapters.isVisible(this.mboundView8, netCineVarviewModelGetNetCineVartypeShowInv);
      }
      if (netCineVardirtyFlags13 != 0L) {
         // 视频简介
         TextViewBindingAdapter.setText(this.mboundView6, netCineVarviewModelGetNetCineVarvideoDesc);
      }
      if (netCineVardirtyFlags12 != 0L) {
         TextViewBindingAdapter.setText(this.mboundView7, netCineVarviewModelGetNetCineVarscore);
      }
      if (netCineVardirtyFlags4 != 0L) {
         TextViewBindingAdapter.setText(this.mboundView8, netCineVarviewModelGetNetCineVarsetNum);
      }
      // Bit 128 comes only from invalidateAll, so the grid layout manager is installed from the
      // constructor and not again for each new view model.
      if ((netCineVardirtyFlags & 128L) != 0L) {
         RecyclerViewBindings.setLayoutManager(
            rvList, LayoutManagers.grid(3)
         );
      }
      if ((netCineVardirtyFlags & 200L) != 0L) {
         // The remaining adapter options are passed as null.
         BindingRecyclerViewAdapters.setAdapter(
            rvList,
            netCineVarviewModelNetCineVarollegeLowItem,
            netCineVarviewModelNetCineVarollegeLowItems,
            null,
            null,
            null,
            null
         );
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
         // 128 is included in every mask above, so the next pass rebuilds all views and
         // registrations.
         mDirtyFlags = 128L;
      }
      requestRebind();
   }

   /**
    * An ObservableField reports a change to its own value with field id 0, so only that id marks
    * bit 4.
    */
   private boolean onChangeNetCineVarviewModelNetCineVarcoverUrl(ObservableField<String> netCineVarviewModelNetCineVarcoverUrl, int netCineVarfieldId) {
      if (netCineVarfieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   /**
    * A change to the list's contents also arrives with field id 0 and marks bit 8.
    */
   private boolean onChangeNetCineVarviewModelNetCineVarobservableList(ObservableList<VodCollectionViewModel> netCineVarviewModelNetCineVarobservableList, int netCineVarfieldId) {
      if (netCineVarfieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 16 reaches mask 208 and the score label mboundView7.
    */
   private boolean onChangeNetCineVarviewModelNetCineVarscore(ObservableField<SpannableString> netCineVarviewModelNetCineVarscore, int netCineVarfieldId) {
      if (netCineVarfieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 16L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 2 reaches mask 194, which rereads setNum for mboundView8.
    */
   private boolean onChangeNetCineVarviewModelNetCineVarsetNum(ObservableField<String> netCineVarviewModelNetCineVarsetNum, int netCineVarfieldId) {
      if (netCineVarfieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 1 reaches mask 193, recomputing the visibility of views 5, 7 and 8.
    */
   private boolean onChangeNetCineVarviewModelNetCineVartypeShow(ObservableField<Boolean> netCineVarviewModelNetCineVartypeShow, int netCineVarfieldId) {
      if (netCineVarfieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 32 reaches mask 224 and the description label mboundView6.
    */
   private boolean onChangeNetCineVarviewModelNetCineVarvideoDesc(ObservableField<String> netCineVarviewModelNetCineVarvideoDesc, int netCineVarfieldId) {
      if (netCineVarfieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 32L;
         }
         return true;
      }
      return false;
   }

   /**
    * Dispatches on the local field id given to updateRegistration; returning true tells
    * ViewDataBinding to schedule a rebind.
    */
   @Override
   public boolean onFieldChange(int netCineVarlocalFieldId, Object netCineVarobject, int netCineVarfieldId) {
      switch (netCineVarlocalFieldId) {
         case 0:
            return onChangeNetCineVarviewModelNetCineVartypeShow((ObservableField<Boolean>) netCineVarobject, netCineVarfieldId);
         case 1:
            return onChangeNetCineVarviewModelNetCineVarsetNum((ObservableField<String>) netCineVarobject, netCineVarfieldId);
         case 2:
            return onChangeNetCineVarviewModelNetCineVarcoverUrl((ObservableField<String>) netCineVarobject, netCineVarfieldId);
         case 3:
            return onChangeNetCineVarviewModelNetCineVarobservableList((ObservableList<VodCollectionViewModel>) netCineVarobject, netCineVarfieldId);
         case 4:
            return onChangeNetCineVarviewModelNetCineVarscore((ObservableField<SpannableString>) netCineVarobject, netCineVarfieldId);
         case 5:
            return onChangeNetCineVarviewModelNetCineVarvideoDesc((ObservableField<String>) netCineVarobject, netCineVarfieldId);
         default:
            return false;
      }
   }

   @Override
   public void setNetCineVarviewModel(@Nullable HomeMultipleItem netCineVarviewModel) {
      this.mNetCineVarviewModel = netCineVarviewModel;
      synchronized (this) {
         // Bit 64 is in every mask of executeBindings, so a new view model rebinds all views and
         // re-registers all six observable fields.
         mDirtyFlags |= 64L;
      }
      // Same variable id 4 that setVariable accepts.
      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object object) {
      // Any other variable id returns false with no effect.
      if (4 == variableId) {
         setNetCineVarviewModel((HomeMultipleItem) object);
         return true;
      }
      return false;
   }
}
