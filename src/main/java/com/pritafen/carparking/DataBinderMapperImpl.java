/*
 * Maps each layout resource id to the constructor of its binding class, and each binding variable
 * id back to its name. The static block fills a SparseArray once when the class loads.
 * getDataBinder looks up the layout, checks the root view's tag against the layout's entry name
 * and builds the binding from the DataBindingComponent and the root. convertBrIdToString reads a
 * fixed table indexed by the ids in BR. A layout missing from the table gives null rather than an
 * error, so the caller simply gets no binding from this mapper.
 */
package com.pritafen.carparking;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.databinding.*;

import java.util.function.BiFunction;

/** Layout id to binding class, and BR id to name (generated in a real build). */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id. Each value takes the component and the root view and returns a new
     * binding. It is written only during class initialisation and only read afterwards.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> LAYOUTS = new SparseArray<>();
    /**
     * The index equals the BR id: 0 is _all, 3 mAdapter, 4 netCineVarviewModel, 7 toolbarViewModel
     * and 8 viewModel, and null slots are ids with no variable. A BR id above 8 would need this
     * array to grow, or its name reads as null.
     */
    private static final String[] BR_NAMES = {"_all", null, null, "mAdapter", "netCineVarviewModel", null, null, "toolbarViewModel", "viewModel"};

    static {
        // Runs once at class load, so every entry exists before the first getDataBinder. Each
        // constructor reference must accept (DataBindingComponent, View). The layout id and the
        // binding class on a line must belong to the same layout, because the tag check uses the
        // id's name, not the class.
        add(R.layout.actionbar_back, ActionbarBackBindingImpl::new);
        add(R.layout.actionbar_faq, ActionbarFaqBindingImpl::new);
        // Activity layouts: the binding is built on the activity's root view, whose tag must name
        // that same layout.
        add(R.layout.activity_browser_a, ActivityBrowserABindingImpl::new);
        add(R.layout.activity_buy_vip, ActivityBuyVipBindingImpl::new);
        add(R.layout.activity_charge_order_list, ActivityChargeOrderListBindingImpl::new);
        add(R.layout.activity_download, ActivityDownloadBindingImpl::new);
        add(R.layout.activity_download_complete_second, ActivityDownloadCompleteSecondBindingImpl::new);
        add(R.layout.activity_download_video, ActivityDownloadVideoBindingImpl::new);
        add(R.layout.activity_download_video_play, ActivityDownloadVideoPlayBindingImpl::new);
        add(R.layout.activity_edit_mine, ActivityEditMineBindingImpl::new);
        add(R.layout.activity_extension_record, ActivityExtensionRecordBindingImpl::new);
        add(R.layout.activity_extension_share, ActivityExtensionShareBindingImpl::new);
        add(R.layout.activity_extension_share_backup, ActivityExtensionShareBackupBindingImpl::new);
        add(R.layout.activity_extension_share_h5, ActivityExtensionShareH5BindingImpl::new);
        add(R.layout.activity_faq, ActivityFaqBindingImpl::new);
        add(R.layout.activity_feedback, ActivityFeedbackBindingImpl::new);
        add(R.layout.activity_feedback_record, ActivityFeedbackRecordBindingImpl::new);
        add(R.layout.activity_history, ActivityHistoryBindingImpl::new);
        add(R.layout.activity_home_vod_cache_detail, ActivityHomeVodCacheDetailBindingImpl::new);
        add(R.layout.activity_home_vod_detail_info, ActivityHomeVodDetailInfoBindingImpl::new);
        add(R.layout.activity_login, ActivityLoginBindingImpl::new);
        add(R.layout.activity_main, ActivityMainBindingImpl::new);
        add(R.layout.activity_member_h5, ActivityMemberH5BindingImpl::new);
        add(R.layout.activity_order_list, ActivityOrderListBindingImpl::new);
        add(R.layout.activity_pay_web_view, ActivityPayWebViewBindingImpl::new);
        add(R.layout.activity_register, ActivityRegisterBindingImpl::new);
        add(R.layout.activity_search_video, ActivitySearchVideoBindingImpl::new);
        add(R.layout.activity_setting, ActivitySettingBindingImpl::new);
        add(R.layout.activity_single_web_vew, ActivitySingleWebVewBindingImpl::new);
        add(R.layout.activity_special_detail_new, ActivitySpecialDetailNewBindingImpl::new);
        add(R.layout.activity_video_play_detail, ActivityVideoPlayDetailBindingImpl::new);
        // Dialog layouts, checked and bound the same way.
        add(R.layout.dialog_cling_open_float, DialogClingOpenFloatBindingImpl::new);
        add(R.layout.dialog_search_cache_clear, DialogSearchCacheClearBindingImpl::new);
        add(R.layout.dialog_search_history_clear, DialogSearchHistoryClearBindingImpl::new);
        add(R.layout.dialog_setting_logout, DialogSettingLogoutBindingImpl::new);
        add(R.layout.dialog_video_delete, DialogVideoDeleteBindingImpl::new);
        // Fragment layouts: a fragment's root view carries its layout tag just as an activity's
        // does.
        add(R.layout.fragment_channel, FragmentChannelBindingImpl::new);
        add(R.layout.fragment_channel_look, FragmentChannelLookBindingImpl::new);
        add(R.layout.fragment_download_complete, FragmentDownloadCompleteBindingImpl::new);
        add(R.layout.fragment_home, FragmentHomeBindingImpl::new);
        add(R.layout.fragment_home_content_list, FragmentHomeContentListBindingImpl::new);
        add(R.layout.fragment_home_content_multiple_list, FragmentHomeContentMultipleListBindingImpl::new);
        add(R.layout.fragment_home_content_search_list, FragmentHomeContentSearchListBindingImpl::new);
        add(R.layout.fragment_home_recommend_multiple_list, FragmentHomeRecommendMultipleListBindingImpl::new);
        add(R.layout.fragment_member_h5, FragmentMemberH5BindingImpl::new);
        add(R.layout.fragment_mine, FragmentMineBindingImpl::new);
        add(R.layout.fragment_mine_20260113, FragmentMine20260113BindingImpl::new);
        add(R.layout.fragment_rank_content_list, FragmentRankContentListBindingImpl::new);
        add(R.layout.fragment_rank_new, FragmentRankNewBindingImpl::new);
        add(R.layout.fragment_s2_page, FragmentS2PageBindingImpl::new);
        add(R.layout.fragment_share, FragmentShareBindingImpl::new);
        add(R.layout.fragment_share_h5, FragmentShareH5BindingImpl::new);
        add(R.layout.fragment_spiel, FragmentSpielBindingImpl::new);
        add(R.layout.fragment_t_k, FragmentTKBindingImpl::new);
        // List row layouts: every call builds a new binding, so each created row gets its own.
        add(R.layout.item_buy_vip_selling, ItemBuyVipSellingBindingImpl::new);
        add(R.layout.item_channnel_filter, ItemChannnelFilterBindingImpl::new);
        add(R.layout.item_channnel_filter_common, ItemChannnelFilterCommonBindingImpl::new);
        add(R.layout.item_channnel_search_result, ItemChannnelSearchResultBindingImpl::new);
        add(R.layout.item_charge_order, ItemChargeOrderBindingImpl::new);
        add(R.layout.item_comment_video_second_item, ItemCommentVideoSecondItemBindingImpl::new);
        add(R.layout.item_download_complete_second, ItemDownloadCompleteSecondBindingImpl::new);
        add(R.layout.item_downnload_complete_video, ItemDownnloadCompleteVideoBindingImpl::new);
        add(R.layout.item_downnloading_video, ItemDownnloadingVideoBindingImpl::new);
        add(R.layout.item_extension_record, ItemExtensionRecordBindingImpl::new);
        add(R.layout.item_feedback_record, ItemFeedbackRecordBindingImpl::new);
        add(R.layout.item_feedback_record_first, ItemFeedbackRecordFirstBindingImpl::new);
        add(R.layout.item_feedback_type_new, ItemFeedbackTypeNewBindingImpl::new);
        add(R.layout.item_guss_video, ItemGussVideoBindingImpl::new);
        add(R.layout.item_home_content_list, ItemHomeContentListBindingImpl::new);
        add(R.layout.item_home_content_multiple_category, ItemHomeContentMultipleCategoryBindingImpl::new);
        add(R.layout.item_home_content_multiple_category_list, ItemHomeContentMultipleCategoryListBindingImpl::new);
        add(R.layout.item_home_content_multiple_gallery, ItemHomeContentMultipleGalleryBindingImpl::new);
        add(R.layout.item_home_content_multiple_hot, ItemHomeContentMultipleHotBindingImpl::new);
        add(R.layout.item_home_content_multiple_list_item_category, ItemHomeContentMultipleListItemCategoryBindingImpl::new);
        add(R.layout.item_home_content_multiple_list_item_category_list, ItemHomeContentMultipleListItemCategoryListBindingImpl::new);
        add(R.layout.item_home_content_multiple_list_item_hot, ItemHomeContentMultipleListItemHotBindingImpl::new);
        add(R.layout.item_home_content_multiple_list_item_new, ItemHomeContentMultipleListItemNewBindingImpl::new);
        add(R.layout.item_home_content_multiple_list_item_special_list, ItemHomeContentMultipleListItemSpecialListBindingImpl::new);
        add(R.layout.item_home_content_multiple_new, ItemHomeContentMultipleNewBindingImpl::new);
        add(R.layout.item_home_content_multiple_no_title, ItemHomeContentMultipleNoTitleBindingImpl::new);
        add(R.layout.item_home_content_multiple_slide, ItemHomeContentMultipleSlideBindingImpl::new);
        add(R.layout.item_home_content_multiple_special_list, ItemHomeContentMultipleSpecialListBindingImpl::new);
        add(R.layout.item_home_content_search_comic, ItemHomeContentSearchComicBindingImpl::new);
        add(R.layout.item_home_content_search_movie, ItemHomeContentSearchMovieBindingImpl::new);
        add(R.layout.item_home_content_search_recommend_list, ItemHomeContentSearchRecommendListBindingImpl::new);
        add(R.layout.item_home_content_search_tv, ItemHomeContentSearchTvBindingImpl::new);
        add(R.layout.item_home_content_search_variety, ItemHomeContentSearchVarietyBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_ads, ItemHomeRecommendMultipleAdsBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_category, ItemHomeRecommendMultipleCategoryBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_gusslike_horization, ItemHomeRecommendMultipleGusslikeHorizationBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_gusslike_title, ItemHomeRecommendMultipleGusslikeTitleBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_hot, ItemHomeRecommendMultipleHotBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_category, ItemHomeRecommendMultipleListItemCategoryBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_gusslike_horization, ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_hot, ItemHomeRecommendMultipleListItemHotBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_multiple, ItemHomeRecommendMultipleListItemMultipleBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_new, ItemHomeRecommendMultipleListItemNewBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_no_title, ItemHomeRecommendMultipleListItemNoTitleBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_list_item_special_list, ItemHomeRecommendMultipleListItemSpecialListBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_multiple, ItemHomeRecommendMultipleMultipleBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_new, ItemHomeRecommendMultipleNewBindingImpl::new);
        add(R.layout.item_home_recommend_multiple_slide, ItemHomeRecommendMultipleSlideBindingImpl::new);
        add(R.layout.item_home_search_hot_search, ItemHomeSearchHotSearchBindingImpl::new);
        add(R.layout.item_look_channnel_filter, ItemLookChannnelFilterBindingImpl::new);
        add(R.layout.item_look_channnel_filter_common, ItemLookChannnelFilterCommonBindingImpl::new);
        add(R.layout.item_look_channnel_search_result, ItemLookChannnelSearchResultBindingImpl::new);
        add(R.layout.item_mine_history, ItemMineHistoryBindingImpl::new);
        add(R.layout.item_order_list, ItemOrderListBindingImpl::new);
        add(R.layout.item_rank_content_multiple_next, ItemRankContentMultipleNextBindingImpl::new);
        add(R.layout.item_recommend_multiple_special_list, ItemRecommendMultipleSpecialListBindingImpl::new);
        add(R.layout.item_search_extend_list, ItemSearchExtendListBindingImpl::new);
        add(R.layout.item_search_tv_set_num, ItemSearchTvSetNumBindingImpl::new);
        add(R.layout.item_special_detail_new_item_result, ItemSpecialDetailNewItemResultBindingImpl::new);
        add(R.layout.item_video_commit_list, ItemVideoCommitListBindingImpl::new);
        add(R.layout.item_video_more_ads, ItemVideoMoreAdsBindingImpl::new);
        add(R.layout.item_video_more_list, ItemVideoMoreListBindingImpl::new);
        add(R.layout.item_video_play_tv_set_num, ItemVideoPlayTvSetNumBindingImpl::new);
        add(R.layout.item_video_play_variety_set_num, ItemVideoPlayVarietySetNumBindingImpl::new);
        add(R.layout.item_video_search_ads, ItemVideoSearchAdsBindingImpl::new);
        add(R.layout.item_video_season_item, ItemVideoSeasonItemBindingImpl::new);
        // Last entry. A layout without an add line here makes getDataBinder return null for it.
        add(R.layout.layout_floating_player, LayoutFloatingPlayerBindingImpl::new);
    }

    /**
     * SparseArray.put replaces an earlier value for the same id, so a repeated layout id keeps
     * only its last constructor.
     */
    private static void add(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> impl) {
        LAYOUTS.put(layoutId, impl);
    }

    /** The root must carry the tag layout/<name>_0 the layout's binding expects. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids return before the tag is read, so views of layouts this mapper does
        // not know are never rejected.
        BiFunction<DataBindingComponent, View, ViewDataBinding> impl = LAYOUTS.get(layoutId);
        if (impl == null) {
            return null;
        }
        Object tag = view.getTag();
        // Gives the bare entry name, e.g. activity_login for R.layout.activity_login, which the
        // tag must end with.
        String name = view.getResources().getResourceEntryName(layoutId);
        // Only the suffix is checked, so any folder prefix passes. For activity_login, both
        // layout/activity_login_0 and layout-land/activity_login_0 are accepted; activity_login_1,
        // a null tag or a non-String tag throws.
        if (!(tag instanceof String) || !((String) tag).endsWith("/" + name + "_0")) {
            // The message names the layout and the tag received; for example, a root tagged
            // layout/fragment_home_0 that is passed with activity_login's id fails here.
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // A new binding object is built on each call; nothing is cached per view.
        return impl.apply(component, view);
    }

    @Override
    public String convertBrIdToString(int id) {
        // Bounds are checked on both sides: 4 gives netCineVarviewModel, 1 gives null from a gap,
        // and 9 or -1 give null from the range check.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
