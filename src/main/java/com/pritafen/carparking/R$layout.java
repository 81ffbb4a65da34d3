package com.pritafen.carparking;

/**
 * Resource ids for layout files, one field per file in the layout resource folder, named after the
 * file without its extension. Pass a field to setContentView or LayoutInflater.inflate. Renaming a
 * field alone breaks the link, so rename the file and every reference together.
 */
public final class R$layout {
  /**
   * Each id packs three fields as 0xPPTTEEEE: package byte, type byte and entry index. Here
   * 0x7f0d001c splits into package 0x7f, type 0x0d and entry 0x001c, which is 28. Every field in
   * this class shares the 0x7f0d prefix, so only the low 16 bits tell the layouts apart.
   */
  public static int acitivity_splash = 0x7f0d001c;

  public static int action_bar_header = 0x7f0d001d;

  public static int actionbar_back = 0x7f0d001e;

  public static int actionbar_faq = 0x7f0d001f;

  public static int activity_base_layout = 0x7f0d0020;

  public static int activity_browser_a = 0x7f0d0021;

  public static int activity_buy_vip = 0x7f0d0022;

  /**
   * Entry 0x0023 is skipped between this id and the one above, so ids are not consecutive even
   * between neighbours in this list.
   */
  public static int activity_charge_order_list = 0x7f0d0024;

  public static int activity_collection = 0x7f0d0025;

  public static int activity_download = 0x7f0d0027;

  public static int activity_download_complete_second = 0x7f0d0028;

  public static int activity_download_video = 0x7f0d0029;

  public static int activity_download_video_play = 0x7f0d002a;

  public static int activity_edit_mine = 0x7f0d002b;

  public static int activity_extension_record = 0x7f0d002c;

  public static int activity_extension_share = 0x7f0d002d;

  public static int activity_extension_share_backup = 0x7f0d002e;

  public static int activity_extension_share_h5 = 0x7f0d002f;

  public static int activity_faq = 0x7f0d0030;

  public static int activity_feedback = 0x7f0d0031;

  public static int activity_feedback_record = 0x7f0d0032;

  public static int activity_history = 0x7f0d0033;

  public static int activity_home_vod_cache_detail = 0x7f0d0034;

  public static int activity_home_vod_detail_info = 0x7f0d0035;

  public static int activity_login = 0x7f0d0036;

  public static int activity_main = 0x7f0d0037;

  public static int activity_member_h5 = 0x7f0d0038;

  public static int activity_order_list = 0x7f0d0039;

  public static int activity_pay_web_view = 0x7f0d003a;

  public static int activity_register = 0x7f0d003b;

  public static int activity_search_video = 0x7f0d003c;

  public static int activity_setting = 0x7f0d003d;

  public static int activity_single_web_vew = 0x7f0d003e;

  public static int activity_special_detail_new = 0x7f0d003f;

  public static int activity_splash_wx = 0x7f0d0040;

  public static int activity_video_more_list = 0x7f0d0041;

  public static int activity_video_play_detail = 0x7f0d0042;

  public static int activity_web = 0x7f0d0043;

  public static int activity_web_game = 0x7f0d0044;

  public static int banner_item = 0x7f0d0048;

  /**
   * Ids jump from 0x0048 to 0x0114 at this point. Never derive one layout's id from another by
   * adding an offset or index. Look each one up by its own field, or through
   * Resources.getIdentifier with the name and "layout", which returns 0 when no resource has that
   * name.
   */
  public static int dialog_baseview = 0x7f0d0114;

  public static int dialog_cling_device = 0x7f0d0115;

  public static int dialog_cling_open_float = 0x7f0d0116;

  public static int dialog_episode_picker = 0x7f0d0117;

  public static int dialog_language_set = 0x7f0d0118;

  public static int dialog_language_switching = 0x7f0d0119;

  public static int dialog_pay_success = 0x7f0d011a;

  public static int dialog_search_cache_clear = 0x7f0d011c;

  public static int dialog_search_history_clear = 0x7f0d011d;

  public static int dialog_setting_logout = 0x7f0d011e;

  public static int dialog_share = 0x7f0d011f;

  public static int dialog_simple_detail_share = 0x7f0d0120;

  public static int dialog_simple_share = 0x7f0d0121;

  public static int dialog_svideo_reward = 0x7f0d0122;

  public static int dialog_video_barrage = 0x7f0d0123;

  public static int dialog_video_delete = 0x7f0d0124;

  public static int dialog_video_horizonal_barrage = 0x7f0d0125;

  public static int exo_playback_top_my_new = 0x7f0d0131;

  public static int exo_playback_top_view_download_my = 0x7f0d0132;

  public static int extension_share_tv = 0x7f0d0135;

  public static int fragment_category = 0x7f0d0136;

  public static int fragment_channel = 0x7f0d0137;

  public static int fragment_channel_look = 0x7f0d0138;

  public static int fragment_download_complete = 0x7f0d0139;

  public static int fragment_home = 0x7f0d013a;

  public static int fragment_home_content_list = 0x7f0d013b;

  public static int fragment_home_content_multiple_list = 0x7f0d013c;

  public static int fragment_home_content_search_list = 0x7f0d013d;

  public static int fragment_home_recommend_multiple_list = 0x7f0d013e;

  public static int fragment_member_h5 = 0x7f0d013f;

  public static int fragment_mine = 0x7f0d0140;

  public static int fragment_mine_20260113 = 0x7f0d0141;

  public static int fragment_rank_content_list = 0x7f0d0142;

  public static int fragment_rank_new = 0x7f0d0143;

  public static int fragment_s2_page = 0x7f0d0144;

  public static int fragment_share = 0x7f0d0145;

  public static int fragment_share_h5 = 0x7f0d0146;

  public static int fragment_spiel = 0x7f0d0147;

  public static int fragment_t_k = 0x7f0d0148;

  public static int home_banner_item = 0x7f0d0149;

  /**
   * Ids rise in the same alphabetical order as the names. A layout file added or removed in a
   * later build can move every id that sorts after it. Never store these numbers in preferences,
   * databases or anything read by a different build; store the name instead and resolve it again
   * at runtime.
   */
  public static int item_browse = 0x7f0d015b;

  public static int item_buy_vip_selling = 0x7f0d015c;

  public static int item_channnel_filter = 0x7f0d015d;

  public static int item_channnel_filter_common = 0x7f0d015e;

  public static int item_channnel_search_result = 0x7f0d015f;

  public static int item_charge_order = 0x7f0d0160;

  public static int item_collection = 0x7f0d0161;

  public static int item_comment_video_second_item = 0x7f0d0162;

  public static int item_device = 0x7f0d0163;

  public static int item_dialog_language_switch = 0x7f0d0164;

  public static int item_dialog_set_language = 0x7f0d0165;

  public static int item_download_complete_second = 0x7f0d0166;

  public static int item_downnload_complete_video = 0x7f0d0167;

  public static int item_downnloading_video = 0x7f0d0168;

  public static int item_episode = 0x7f0d0169;

  public static int item_episode_grid = 0x7f0d016a;

  public static int item_extension_record = 0x7f0d016b;

  public static int item_feedback_record = 0x7f0d016c;

  public static int item_feedback_record_first = 0x7f0d016d;

  public static int item_feedback_type_new = 0x7f0d016e;

  public static int item_guss_video = 0x7f0d016f;

  public static int item_history_search = 0x7f0d0170;

  public static int item_home_content_list = 0x7f0d0171;

  public static int item_home_content_multiple_category = 0x7f0d0172;

  public static int item_home_content_multiple_category_list = 0x7f0d0173;

  public static int item_home_content_multiple_gallery = 0x7f0d0174;

  public static int item_home_content_multiple_hot = 0x7f0d0175;

  public static int item_home_content_multiple_list_item_category = 0x7f0d0176;

  public static int item_home_content_multiple_list_item_category_list = 0x7f0d0177;

  public static int item_home_content_multiple_list_item_hot = 0x7f0d0178;

  public static int item_home_content_multiple_list_item_new = 0x7f0d0179;

  public static int item_home_content_multiple_list_item_special_list = 0x7f0d017a;

  public static int item_home_content_multiple_new = 0x7f0d017b;

  public static int item_home_content_multiple_no_title = 0x7f0d017c;

  public static int item_home_content_multiple_slide = 0x7f0d017d;

  public static int item_home_content_multiple_special_list = 0x7f0d017e;

  public static int item_home_content_search_comic = 0x7f0d017f;

  public static int item_home_content_search_movie = 0x7f0d0180;

  public static int item_home_content_search_recommend_list = 0x7f0d0181;

  public static int item_home_content_search_tv = 0x7f0d0182;

  public static int item_home_content_search_variety = 0x7f0d0183;

  public static int item_home_multiple_gallery_item_content = 0x7f0d0184;

  public static int item_home_recommend_multiple_ads = 0x7f0d0185;

  public static int item_home_recommend_multiple_category = 0x7f0d0186;

  public static int item_home_recommend_multiple_gusslike = 0x7f0d0187;

  public static int item_home_recommend_multiple_gusslike_horization = 0x7f0d0188;

  public static int item_home_recommend_multiple_gusslike_title = 0x7f0d0189;

  public static int item_home_recommend_multiple_hot = 0x7f0d018a;

  public static int item_home_recommend_multiple_list_item_category = 0x7f0d018b;

  public static int item_home_recommend_multiple_list_item_gusslike_horization = 0x7f0d018c;

  public static int item_home_recommend_multiple_list_item_hot = 0x7f0d018d;

  public static int item_home_recommend_multiple_list_item_multiple = 0x7f0d018e;

  public static int item_home_recommend_multiple_list_item_new = 0x7f0d018f;

  public static int item_home_recommend_multiple_list_item_no_title = 0x7f0d0190;

  public static int item_home_recommend_multiple_list_item_special_list = 0x7f0d0191;

  public static int item_home_recommend_multiple_multiple = 0x7f0d0192;

  public static int item_home_recommend_multiple_new = 0x7f0d0193;

  public static int item_home_recommend_multiple_slide = 0x7f0d0194;

  public static int item_home_search_hot_search = 0x7f0d0195;

  public static int item_home_vod_cache_detail = 0x7f0d0196;

  public static int item_home_vod_speed = 0x7f0d0197;

  public static int item_look_channnel_filter = 0x7f0d0198;

  public static int item_look_channnel_filter_common = 0x7f0d0199;

  public static int item_look_channnel_search_result = 0x7f0d019a;

  public static int item_mine_history = 0x7f0d019b;

  public static int item_order_list = 0x7f0d019c;

  public static int item_pop_land_tv_set_num = 0x7f0d019d;

  public static int item_pop_land_variety = 0x7f0d019e;

  public static int item_pop_set_speed = 0x7f0d019f;

  public static int item_pop_tv_set_num = 0x7f0d01a0;

  public static int item_pop_tv_set_num_download = 0x7f0d01a1;

  public static int item_pop_variety = 0x7f0d01a2;

  public static int item_pop_variety_download = 0x7f0d01a3;

  public static int item_pop_video_download = 0x7f0d01a4;

  public static int item_rank_content_multiple_next = 0x7f0d01a5;

  public static int item_recommend_multiple_special_list = 0x7f0d01a6;

  public static int item_recommend_video = 0x7f0d01a7;

  public static int item_search_extend_list = 0x7f0d01a8;

  public static int item_search_tv_set_num = 0x7f0d01a9;

  public static int item_special_detail_new_item_result = 0x7f0d01aa;

  public static int item_special_detail_result = 0x7f0d01ab;

  public static int item_tik_tok = 0x7f0d01ac;

  public static int item_topic_filter_common = 0x7f0d01ad;

  public static int item_video_commit_list = 0x7f0d01ae;

  public static int item_video_land_feedback_tag = 0x7f0d01af;

  public static int item_video_more_ads = 0x7f0d01b0;

  public static int item_video_more_list = 0x7f0d01b1;

  public static int item_video_play_tv_set_num = 0x7f0d01b2;

  public static int item_video_play_variety_set_num = 0x7f0d01b3;

  public static int item_video_search_ads = 0x7f0d01b4;

  public static int item_video_season_item = 0x7f0d01b5;

  public static int item_video_vertal_feedback_tag = 0x7f0d01b6;

  public static int item_vip_vertal_tag = 0x7f0d01b7;

  public static int layout_card_banner = 0x7f0d01bd;

  public static int layout_cling_float = 0x7f0d01be;

  public static int layout_floating_player = 0x7f0d01bf;

  public static int layout_floating_player_2 = 0x7f0d01c0;

  public static int layout_tab = 0x7f0d01c1;

  public static int layout_tiktok_controller = 0x7f0d01c2;

  public static int pop_layout_cling_device_horizal = 0x7f0d0266;

  public static int pop_layout_detail_set_audio_subtitles = 0x7f0d0267;

  public static int pop_layout_detail_share = 0x7f0d0268;

  public static int pop_layout_download_info_movies = 0x7f0d0269;

  public static int pop_layout_edit_mine = 0x7f0d026a;

  public static int pop_layout_edit_mine_sex = 0x7f0d026b;

  public static int pop_layout_feedback_video = 0x7f0d026c;

  public static int pop_layout_home_vod_more = 0x7f0d026d;

  public static int pop_layout_home_vod_speed = 0x7f0d026e;

  public static int pop_layout_show_ad_download = 0x7f0d026f;

  public static int pop_layout_show_ad_loading = 0x7f0d0270;

  public static int pop_layout_show_app_notice = 0x7f0d0271;

  public static int pop_layout_show_once_video = 0x7f0d0272;

  public static int pop_layout_show_video_update = 0x7f0d0273;

  public static int pop_layout_update = 0x7f0d0274;

  public static int pop_layout_video_comment = 0x7f0d0275;

  public static int pop_layout_video_comment_item = 0x7f0d0276;

  public static int pop_layout_video_detail = 0x7f0d0277;

  public static int pop_layout_video_detail_land_feedback = 0x7f0d0278;

  public static int pop_layout_video_detail_land_tv_set_num = 0x7f0d0279;

  public static int pop_layout_video_detail_set_more = 0x7f0d027a;

  public static int pop_layout_video_detail_set_speed = 0x7f0d027b;

  public static int pop_layout_video_detail_skip_head_end = 0x7f0d027c;

  public static int pop_layout_video_detail_tv_download = 0x7f0d027d;

  public static int pop_layout_video_detail_tv_set_num = 0x7f0d027e;

  public static int pop_layout_video_detail_variety_download = 0x7f0d027f;

  public static int pop_layout_video_detail_variety_land_set_num = 0x7f0d0280;

  public static int pop_layout_video_detail_variety_set_num = 0x7f0d0281;

  public static int pop_layout_video_detail_video_download = 0x7f0d0282;

  public static int pop_layout_video_download_set_more = 0x7f0d0283;

  public static int pop_layout_video_season_item = 0x7f0d0284;

  /**
   * Inflating one of these ids needs a Context of this app's package. A Resources object from
   * another package resolves the same 0x7f number against its own table, so it will load an
   * unrelated resource or fail.
   */
  public static int simple_exo_barrage_view = 0x7f0d0345;

  public static int simple_exo_play_ad_reward_my = 0x7f0d0349;

  public static int simple_exo_play_error_my = 0x7f0d034d;

  public static int simple_exo_play_lelink_my = 0x7f0d034e;

  public static int simple_exo_play_load_first_my = 0x7f0d0351;

  public static int simple_exo_play_load_my = 0x7f0d0352;

  public static int simple_exo_play_vip_my = 0x7f0d0356;

  public static int simple_video_audio_audio_dialog_my = 0x7f0d035d;

  public static int simple_video_audio_brghtness_dialog_my = 0x7f0d035e;

  public static int simple_video_fast_forward_dialog_my = 0x7f0d0361;

  /**
   * The highest layout entry here is 0x0382. The entry field is 16 bits wide, so one resource type
   * holds at most 65536 entries.
   */
  public static int viewpaper_item = 0x7f0d037f;

  public static int widget_banner_view = 0x7f0d0380;

  public static int widget_scroll_text_layout = 0x7f0d0381;

  public static int widget_tab_view = 0x7f0d0382;
}
