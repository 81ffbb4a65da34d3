/*
 * Adapts items for the binding-collection RecyclerView library: each item is bound normally, and
 * home-video ad items also get a rotating banner in their ad container. onBindBinding casts every
 * item to T and hands it to bindData. bindData first lets the superclass set the binding variable,
 * then checks the item type, the ad reward flag and the cached ad list before calling
 * AdDisplayManager.
 */
package ve.cli.tc.adapter;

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

public class AdAwareBindingAdapter<T extends BaseItem> extends BindingRecyclerViewAdapter<Object> {
    private Context context;
    /**
     * Passed to AdDisplayManager when a banner is shown.
     */
    private Activity activity;
    public AdAwareBindingAdapter(Context ctx, Activity activity) {
        context = ctx;
        this.activity = activity;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int brId, int layoutResId, int type, Object item) {
        // The unchecked cast means every item in the list must be a T; any other object fails with
        // ClassCastException when it is used as T.
        bindData(viewDataBinding, brId, layoutResId, type, (T) item);
    }

    public void bindData(ViewDataBinding viewDataBinding, int brId, int layoutResId, int type, T data) {
        // The superclass binds the item to its layout first, so the banner is added on top of the
        // normal binding.
        super.onBindBinding(viewDataBinding, brId, layoutResId, type, data);
        Object itemType = data.getItemType();
        // only ad items get a banner
        if (!"NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE".equals(itemType) && !"NETCINEVAR_TYPE_SEARCH_VIDEO_TV".equals(itemType)
                && !"NETCINEVAR_TYPE_SEARCH_VIDEO_VARIETY".equals(itemType) && !"NETCINEVAR_TYPE_SEARCH_VIDEO_COMIC".equals(itemType)
                && "NETCINEVAR_TYPE_HOME_VIDEO_ADS".equals(itemType)) {
            // Besides the type string, the item must be an instance of ve.cli.viewmodel.AdItem,
            // which is a different class from the model AdItem imported above.
            if (data instanceof ve.cli.viewmodel.AdItem) {
                FrameLayout adContainerView = viewDataBinding.getRoot().findViewById(R.id.layout_adView);
                // Only a reward flag of exactly 1 shows the banner; any other value leaves the
                // container as it was.
                int can_Ad = AppPrefs.getAdReward();
                AppPrefs.isVip();
                if (can_Ad == 1) {
                    // The banner list comes from the shared MainApplication.cacheModel; a null or
                    // empty getNetCineVarAd_position_20 list shows nothing.
                    if (MainApplication.cacheModel.getNetCineVarAd_position_20() != null && MainApplication.cacheModel.getNetCineVarAd_position_20().size() > 0) {
                        if (MainApplication.cacheModel.getNetCineVarAd_position_20() != null && MainApplication.cacheModel.getNetCineVarAd_position_20().size() > 0) {
                            List<AdItem> mHomeTopBannerItems = MainApplication.cacheModel.getNetCineVarAd_position_20();
                            // The activity given to the constructor, the item's layout_adView
                            // container and the cached list are handed over together for rotation.
                            AdDisplayManager.showSearchBannerRotation(activity, adContainerView, mHomeTopBannerItems);
                        }
                    }
                }
            }

        }
    }


}
