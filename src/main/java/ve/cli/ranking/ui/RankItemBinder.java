/*
 * Binds rank-list rows through the data-binding adapter and, for the ad row types, fills the row's
 * ad container after the normal binding. onBindBinding casts each item to T and hands it to
 * bindItem, which runs the library binding first and then checks the item type string. An ad row
 * is filled only when adEnabled is set, the item is a RankAdItem and the stored ad switch equals
 * 1. The ads come from lists cached on MainApplication.
 */
package ve.cli.ranking.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import app.MainApplication;
import ve.cli.model.AdItem;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppPrefs;
import ve.mod.m12.base.BaseItem;

public class RankItemBinder<T extends BaseItem> extends BindingRecyclerViewAdapter<Object> {
    private Activity activity;
    private Context context;
    boolean adEnabled = true;

    public RankItemBinder(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int brVar, int layoutRes, int position, Object item) {
        // Because T is a BaseItem, an item of any other class fails here with a
        // ClassCastException.
        bindItem(binding, brVar, layoutRes, position, (T) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public void enableAdBinding() {
        adEnabled = true;
    }


    public void bindItem(ViewDataBinding binding, int brVar, int layoutRes, int position, T arg) {
        // The library binding runs first, so the ad code below can find layout_adView inside the
        // bound root.
        super.onBindBinding(binding, brVar, layoutRes, position, arg);

        Object itemType = arg.getItemType();
        // Video rows need nothing beyond the library binding.
        if ("NETCINEVAR_TYPE_RANK_VIDEO_NEXT".equals(itemType)) {

        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_ADS".equals(itemType)) {

            if (adEnabled && arg instanceof RankAdItem) {
                FrameLayout layout_adView = binding.getRoot().findViewById(R.id.layout_adView);


                int showAD = AppPrefs.getAdReward();// 广告
                boolean vip = AppPrefs.isVip();
                if (showAD == 1) {
                    // This row type also needs a non-VIP user without the free-ad flag and a
                    // non-empty getNetCineVarAd_position_19 list.
                    if (!vip && !AppPrefs.isFreeAd()) {
                        if (MainApplication.cacheModel.getNetCineVarAd_position_19() != null && MainApplication.cacheModel.getNetCineVarAd_position_19().size() > 0) {

                            List<AdItem> edgeAdList = null;
                            edgeAdList = MainApplication.cacheModel.getNetCineVarAd_position_19();

                            AdDisplayManager.showRankBannerAd(activity, layout_adView, edgeAdList);

                        }
                    }
                }
            }

        } else if ("NETCINEVAR_TYPE_RANK_AD2".equals(itemType)) {


            if (adEnabled && arg instanceof RankAdItem) {
                FrameLayout layout_adView = binding.getRoot().findViewById(R.id.layout_adView);


                int showAD = AppPrefs.getAdReward();// 广告
                boolean vip = AppPrefs.isVip();
                if (showAD == 1) {
                    // Here only the ad switch and a non-empty getNetCineVarAd_position_24 list
                    // decide; no VIP or free-ad flag is checked.
                    if (MainApplication.cacheModel.getNetCineVarAd_position_24() != null && MainApplication.cacheModel.getNetCineVarAd_position_24().size() > 0) {
                        List<AdItem> edgeAdList = null;
                        edgeAdList = MainApplication.cacheModel.getNetCineVarAd_position_24();
                        AdDisplayManager.showRankBannerAd(activity, layout_adView, edgeAdList);
                    }
                }
            }
        }


    }


}
