/*
 * Binds home-page rows through the binding-collection adapter, then adjusts each row by the type
 * string the item reports. Most row types only get full-span layout params in the staggered grid.
 * The slide row also builds a carousel page list from the item's blocks and may pass that list to
 * AdDisplayManager for a rotation ad after the first page is added. It then routes page clicks
 * either to a video open through the item's command or to a URL through IntentRouter. The ad row
 * fills an ad container from cached ad data. Both ad paths read AppPrefs flags and
 * MainApplication.cacheModel at bind time, so they run again on every rebind.
 */
package ve.cli.home.items;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;

import app.MainApplication;
import ve.cli.model.AdItem;
import ve.cli.model.VideoInfo;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.IntentRouter;
import ve.cli.util.ScreenUtils;
import ve.cli.util.SignUtils;
import app.widget.AdBannerHolder;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseItem;

public class HomeItemBinder<T extends BaseItem> extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<Object> {

    private Context context;
    private Activity activity;

    public HomeItemBinder(Context context, Activity activity) {
    	this.context = context;
        this.activity = activity;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariableId, int layoutRes, int position, Object item) {
    	// The unchecked cast to T erases to BaseItem, so an item that is not a BaseItem fails here
    	// with ClassCastException before any type-specific handling.
    	bindItem(binding, bindingVariableId, layoutRes, position, (T) item);
    }
    
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    	super.onAttachedToRecyclerView(recyclerView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    	super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * The library's normal variable binding runs first, then one branch chosen by item.getType().
     * A type string with no branch, or an item whose class does not match its branch, gets only
     * the plain binding.
     */
    public void bindItem(ViewDataBinding binding, int bindingVariableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, bindingVariableId, layoutRes, position, item);

        if ("NETCINEVAR_TYPE_HOME_VIDEO_SLIDE".equals(item.getType())) {
        	if (item instanceof HomeBannerItem) {
                // The cast assumes the RecyclerView uses StaggeredGridLayoutManager; full span
                // makes this row cross every column of the grid.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
                HomeBannerItem bannerItem = (HomeBannerItem) item;
                AdBannerHolder bannerView = binding.getRoot().findViewById(R.id.home_banner);
                ArrayList<AdBannerHolder.Banner> adBannerArr = new ArrayList<>();
                // With a null or empty block list setBanners is never called, so the carousel view
                // keeps whatever it was last given.
                if (bannerItem.banners != null && bannerItem.banners.size() > 0) {
                	// Block 0 is always the first page. The other blocks are appended only after
                	// the ad step below, and the click index mapping relies on that order.
                	adBannerArr.add(new AdBannerHolder.Banner(null, null, bannerItem.banners.get(0).getNetCineVarBanner_pic(), "", bannerItem.banners.get(0).getNetCineVarContent(), true, true));

                    int rewardflag = AppPrefs.getAdReward();
                    boolean isVip = AppPrefs.isVip();
                    boolean adAdded = false;

                    // An ad needs all of these: reward flag 1, a user who is neither VIP nor
                    // ad-free, and an item that heads the page without being at the tail. Even
                    // then it is added only if cached ad position 2 holds at least one entry.
                    if (rewardflag == 1 && !isVip && !AppPrefs.isFreeAd() && bannerItem.adAtHead && !bannerItem.adAtTail) {
                        if (MainApplication.cacheModel.getNetCineVarAd_position_2() != null && MainApplication.cacheModel.getNetCineVarAd_position_2().size() > 0) {
                            AdDisplayManager.showRotationBannerAd(activity, null, adBannerArr, MainApplication.cacheModel.getNetCineVarAd_position_2());
                            adAdded = true;
                        }
                    }

                    if (bannerItem.banners.size() > 1) {
                    	for (int i = 1; i < bannerItem.banners.size(); i++) {
                    		adBannerArr.add(new AdBannerHolder.Banner(null, null, bannerItem.banners.get(i).getNetCineVarBanner_pic(), "", bannerItem.banners.get(i).getNetCineVarContent(), true, true));
                    	}
                    }

                    // Copied into an effectively final local so the click lambda can read it.
                    boolean adInserted = adAdded;
                    bannerView.setBanners(adBannerArr, (position1, banner) -> {
                    	// map the clicked page back to its block, allowing for the inserted ad and the mirrored order
                    	int bannerIndex = position1;
                        if (ScreenUtils.isRtl()) {
                        	// Mirrored layout with an ad and 3 blocks (4 pages): pages 0 and 1 use
                        	// |p - 2| and give blocks 2 and 1. Pages 2 and 3 use |p - 3| and give
                        	// blocks 1 and 0.
                        	if (adInserted) {
                                if (position1 < bannerItem.banners.size() - 1) {
                                	if (adInserted) {
                                        bannerIndex = Math.abs(position1 - (bannerItem.banners.size() - 1));
                                	} else {
                                        bannerIndex = Math.abs(position1 - (bannerItem.banners.size()));
                                	}
                                } else {
                                	// The min caps the result at the last block index when the
                                	// page number is far from the block count.
                                	bannerIndex = Math.min(Math.abs(position1 - (bannerItem.banners.size())), bannerItem.banners.size() - 1);
                                }
                        	} else {
                                // Mirrored layout without an ad: with 3 blocks, pages 0, 1 and 2
                                // map through |p - 2| to blocks 2, 1 and 0.
                                bannerIndex = Math.abs(position1 - (bannerItem.banners.size() - 1));
                        	}
                        } else {
                        	// Left-to-right: page 0 is always block 0. With an ad, each later page
                        	// shifts back by one, so with 3 blocks pages 2 and 3 give blocks 1 and
                        	// 2, and page 1 gives block 0. Without an ad the page number is the
                        	// block index.
                        	if (position1 > 0) {
                        		if (adInserted) {
                        			bannerIndex = position1 - 1;
                        		}
                        	}
                        }

                        // Jump type 1 opens the block's video in the app. Every other type goes to
                        // IntentRouter with the block's URL and content.
                        if (bannerItem.banners.get(bannerIndex).getNetCineVarJump_type() == 1) {
                            VideoInfo vodInfo = bannerItem.banners.get(bannerIndex).getNetCineVarVod_info();
                            vodInfo.setNetCineVarModule_id(bannerItem.moduleId);
                            // The module id is stamped on the VideoInfo first. vodGetter must be
                            // set before execute, because HomeBannerItem.openVod reads it and
                            // posts it to the host's vodClickEvent.
                            bannerItem.vodGetter.setValue(vodInfo);
                            bannerItem.openAction.execute();
                        } else {
                        	String url = bannerItem.banners.get(bannerIndex).getNetCineVarJump_url();
                        	// A URL containing channel gets the app channel appended as a query
                        	// parameter, joined with & if it already has a ? and with ? otherwise;
                        	// a/channel becomes a/channel?channel= followed by the channel value.
                        	if (url.contains("channel")) {
                        		if (url.contains("?")) {
                        			url = url + "&channel=" + SignUtils.getChannel(AppContext.getContext());
                        		} else {
                        			url = url + "?channel=" + SignUtils.getChannel(AppContext.getContext());
                        		}
                        		
                        	}
                            IntentRouter.route(context, bannerItem.banners.get(bannerIndex).getNetCineVarJump_type(), url, bannerItem.banners.get(bannerIndex).getNetCineVarContent());
                        }
                    });

                }
        	}
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_HOT".equals(item.getType())) {
        	if (item instanceof HomeVideoHotItem) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
        	}
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_NEW".equals(item.getType())) {
        	if (item instanceof HomeVideoNewItem) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
        	}
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_ADS".equals(item.getType())) {
        	if (item instanceof HomeVideoNewItem) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);

                // This ad row matches HomeVideoNewItem instances. It fills layout_adView through
                // AdDisplayManager.showHome3Ad from cached ad position 15, under the same reward,
                // VIP and ad-free checks as the carousel ad. Otherwise it leaves the container
                // untouched.
                FrameLayout layout_adView = binding.getRoot().findViewById(R.id.layout_adView);
                int rewardflag = AppPrefs.getAdReward();
                boolean isVip = AppPrefs.isVip();
                if (rewardflag == 1 && !isVip && !AppPrefs.isFreeAd()) {
                    if (MainApplication.cacheModel.getNetCineVarAd_position_15() != null && MainApplication.cacheModel.getNetCineVarAd_position_15().size() > 0) {
                    	{
                            List<AdItem> homeItem3Arr = MainApplication.cacheModel.getNetCineVarAd_position_15();
                            if (MainApplication.cacheModel.getNetCineVarAd_position_15() != null && MainApplication.cacheModel.getNetCineVarAd_position_15().size() > 0) {
                            	AdDisplayManager.showHome3Ad(activity, layout_adView, homeItem3Arr);
                            }
                    	}
                    }
                }

        	}
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_HISTORY".equals(item.getType())) {
        	if (item instanceof HomeVideoHistoryItem) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
        	}
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_MULTIPLE".equals(item.getType())) {
        	if (item instanceof HomeMultipleItem) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
        	}
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_GUSSLIKE_TITLE".equals(item.getType())) {
            if (item instanceof VodTitleViewModel) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION".equals(item.getType())) {
            if (item instanceof HomeVideoViewModel) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
            }
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_GUSSLIKE".equals(item.getType())) {
            if (item instanceof VodItemViewModel) {
        		// This branch sets the existing params back without setting full span, so the
        		// card's span is whatever its params already hold.
        		StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                binding.getRoot().setLayoutParams(layoutParams);
            }
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_SPECIAL_LIST".equals(item.getType())) {
        	if (item instanceof HomeSpecialListItem) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(layoutParams);
        	}
        }
    }
}
