package com.brilano.sdk.sdk.core;

public final class R {

    public static final class color {
        public static int brilano_color_40000000 = 2131100536;
        public static int brilano_color_73000000 = 2131100537;
        public static int brilano_color_99000000 = 2131100538;
        public static int brilano_color_999999 = 2131100539;
        public static int brilano_color__confirm_dialog_continue = 2131100540;
        public static int brilano_color_cccccc = 2131100541;
        public static int brilano_color_confirm_dialog_line = 2131100542;
        public static int brilano_color_cta_text = 2131100543;
        public static int brilano_color_d9ffffff = 2131100544;
        public static int brilano_color_ff000000 = 2131100545;
        public static int brilano_color_red_packet_glod = 2131100546;
        public static int brilano_color_red_packet_glod2 = 2131100547;
        public static int brilano_color_reload_button = 2131100548;
        public static int brilano_color_spread = 2131100549;
        public static int brilano_dailog_background_color = 2131100550;
        public static int brilano_splash_background_color = 2131100551;
        public static int brilano_splash_cta_color_single = 2131100552;

        private color() {
        }
    }

    public static final class dimen {
        public static int brilano_myoffer_ad_choice_margin_bottom = 2131166178;
        public static int brilano_myoffer_ad_choice_margin_right = 2131166179;
        public static int brilano_myoffer_ad_choice_margin_right_media_view = 2131166180;
        public static int brilano_myoffer_banner_ad_logo_height = 2131166181;
        public static int brilano_myoffer_banner_ad_logo_height_l = 2131166182;
        public static int brilano_myoffer_banner_ad_logo_height_s = 2131166183;
        public static int brilano_myoffer_banner_ad_logo_height_xs = 2131166184;
        public static int brilano_myoffer_banner_ad_logo_width = 2131166185;
        public static int brilano_myoffer_banner_ad_logo_width_l = 2131166186;
        public static int brilano_myoffer_banner_ad_logo_width_s = 2131166187;
        public static int brilano_myoffer_banner_ad_logo_width_xs = 2131166188;
        public static int brilano_myoffer_half_screen_button_size = 2131166189;
        public static int brilano_myoffer_half_screen_desc_size_landscape = 2131166190;
        public static int brilano_myoffer_half_screen_desc_size_portrait = 2131166191;
        public static int brilano_myoffer_half_screen_feedback_button_padding_left_right = 2131166192;
        public static int brilano_myoffer_half_screen_feedback_button_padding_top_bottom = 2131166193;
        public static int brilano_myoffer_half_screen_icon_size = 2131166194;
        public static int brilano_myoffer_half_screen_title_size_landscape = 2131166195;
        public static int brilano_myoffer_half_screen_title_size_portrait = 2131166196;
        public static int brilano_myoffer_landscape_banner_cta_max_width = 2131166197;
        public static int brilano_myoffer_landscape_banner_cta_padding_horizontal = 2131166198;
        public static int brilano_myoffer_normal_ad_logo_height = 2131166199;
        public static int brilano_myoffer_normal_ad_logo_width = 2131166200;
        public static int brilano_myoffer_panel_text_size_large = 2131166201;
        public static int brilano_myoffer_panel_text_size_middle = 2131166202;
        public static int brilano_myoffer_panel_text_size_small = 2131166203;
        public static int brilano_myoffer_splash_cta_height = 2131166204;
        public static int brilano_myoffer_splash_cta_padding_horizontal = 2131166205;
        public static int brilano_myoffer_splash_cta_padding_horizontal_v2 = 2131166206;
        public static int brilano_myoffer_splash_cta_text_size = 2131166207;
        public static int brilano_myoffer_spread_max_distance_large = 2131166208;
        public static int brilano_myoffer_spread_max_distance_normal = 2131166209;
        public static int brilano_myoffer_template_margin_bottom = 2131166210;
        public static int brilano_myoffer_template_margin_white = 2131166211;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int brilano_browser_close_icon = 2131232008;
        public static int brilano_browser_left_icon = 2131232009;
        public static int brilano_core_blue_corner_button_bg = 2131232010;
        public static int brilano_core_icon_close = 2131232011;
        public static int brilano_core_loading = 2131232012;
        public static int brilano_core_warn_icon = 2131232013;
        public static int brilano_interstitial_loading_default = 2131232014;
        public static int brilano_myoffer_ad_logo_default = 2131232015;
        public static int brilano_myoffer_arrow_down_v2 = 2131232016;
        public static int brilano_myoffer_base_close_icon = 2131232017;
        public static int brilano_myoffer_bg_banner = 2131232018;
        public static int brilano_myoffer_bg_banner_native = 2131232019;
        public static int brilano_myoffer_bg_btn_cta_banner_radius_24 = 2131232020;
        public static int brilano_myoffer_bg_circle_white = 2131232021;
        public static int brilano_myoffer_bg_feedback_button = 2131232022;
        public static int brilano_myoffer_bg_shake_thumb_hint = 2131232023;
        public static int brilano_myoffer_close_icon = 2131232024;
        public static int brilano_myoffer_feedback_icon = 2131232025;
        public static int brilano_myoffer_finger_white_v1 = 2131232026;
        public static int brilano_myoffer_half_screen_bg_feedback_normal = 2131232027;
        public static int brilano_myoffer_half_screen_bg_feedback_pressed = 2131232028;
        public static int brilano_myoffer_invalid_button_shape = 2131232029;
        public static int brilano_myoffer_left_white_arrow = 2131232030;
        public static int brilano_myoffer_native_bg_desc = 2131232031;
        public static int brilano_myoffer_panel_textview_banner = 2131232032;
        public static int brilano_myoffer_shake_icon = 2131232033;
        public static int brilano_myoffer_splash_ad_label_bg = 2131232034;
        public static int brilano_myoffer_splash_bg_info = 2131232035;
        public static int brilano_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131232036;
        public static int brilano_myoffer_splash_bg_skip = 2131232037;
        public static int brilano_myoffer_video_mute_icon = 2131232038;
        public static int brilano_myoffer_video_mute_v2 = 2131232039;
        public static int brilano_myoffer_video_no_mute_v2 = 2131232040;
        public static int brilano_player_view_placeholder_icon = 2131232041;

        private drawable() {
        }
    }

    public static final class id {
        public static int brilano_base_media_ad_close = 2131363710;
        public static int brilano_base_media_view_content = 2131363711;
        public static int brilano_gdpr_btn_area = 2131363712;
        public static int brilano_interstitial_iv_loading = 2131363713;
        public static int brilano_interstitial_tv_loading = 2131363714;
        public static int brilano_ll_title_desc = 2131363715;
        public static int brilano_myoffer_ad_lable = 2131363716;
        public static int brilano_myoffer_ad_local_logo = 2131363717;
        public static int brilano_myoffer_ad_logo = 2131363718;
        public static int brilano_myoffer_ad_logo_container = 2131363719;
        public static int brilano_myoffer_banner_ad_desc = 2131363720;
        public static int brilano_myoffer_banner_ad_from = 2131363721;
        public static int brilano_myoffer_banner_ad_install_btn = 2131363722;
        public static int brilano_myoffer_banner_ad_logo_container = 2131363723;
        public static int brilano_myoffer_banner_ad_title = 2131363724;
        public static int brilano_myoffer_banner_center_line = 2131363725;
        public static int brilano_myoffer_banner_center_line2 = 2131363726;
        public static int brilano_myoffer_banner_close = 2131363727;
        public static int brilano_myoffer_banner_desc = 2131363728;
        public static int brilano_myoffer_banner_icon = 2131363729;
        public static int brilano_myoffer_banner_icon_container = 2131363730;
        public static int brilano_myoffer_banner_root = 2131363731;
        public static int brilano_myoffer_banner_self_ad_logo = 2131363732;
        public static int brilano_myoffer_banner_self_ad_logo_label = 2131363733;
        public static int brilano_myoffer_banner_template_view = 2131363734;
        public static int brilano_myoffer_banner_view_id = 2131363735;
        public static int brilano_myoffer_btn_close_id = 2131363736;
        public static int brilano_myoffer_btn_close_shade_id = 2131363737;
        public static int brilano_myoffer_btn_mute_id = 2131363738;
        public static int brilano_myoffer_button_group = 2131363739;
        public static int brilano_myoffer_center_line1 = 2131363740;
        public static int brilano_myoffer_center_line2 = 2131363741;
        public static int brilano_myoffer_count_down_view_id = 2131363742;
        public static int brilano_myoffer_feedback_ll_id = 2131363743;
        public static int brilano_myoffer_fl_invalid_btn = 2131363744;
        public static int brilano_myoffer_four_element_container = 2131363745;
        public static int brilano_myoffer_four_element_container_subinfo = 2131363746;
        public static int brilano_myoffer_function_manage = 2131363747;
        public static int brilano_myoffer_guide2click_container = 2131363748;
        public static int brilano_myoffer_guide2click_mask = 2131363749;
        public static int brilano_myoffer_guide_to_click_finger = 2131363750;
        public static int brilano_myoffer_include_4_element = 2131363751;
        public static int brilano_myoffer_invalid_btn = 2131363752;
        public static int brilano_myoffer_iv_banner_icon = 2131363753;
        public static int brilano_myoffer_ll_ad_mute = 2131363754;
        public static int brilano_myoffer_ll_title_desc_container = 2131363755;
        public static int brilano_myoffer_ll_top_content = 2131363756;
        public static int brilano_myoffer_main_resouce_container = 2131363757;
        public static int brilano_myoffer_media_ad_bg_blur = 2131363758;
        public static int brilano_myoffer_media_ad_container = 2131363759;
        public static int brilano_myoffer_media_ad_cta = 2131363760;
        public static int brilano_myoffer_media_ad_cta_container = 2131363761;
        public static int brilano_myoffer_media_ad_icon = 2131363762;
        public static int brilano_myoffer_media_ad_main_image = 2131363763;
        public static int brilano_myoffer_media_ad_main_image_container = 2131363764;
        public static int brilano_myoffer_panel_cta_layout = 2131363765;
        public static int brilano_myoffer_panel_view_blank = 2131363766;
        public static int brilano_myoffer_permission_manage = 2131363767;
        public static int brilano_myoffer_player_view_cover_icon_id = 2131363768;
        public static int brilano_myoffer_player_view_cover_img_id = 2131363769;
        public static int brilano_myoffer_player_view_id = 2131363770;
        public static int brilano_myoffer_player_view_progress_bar_id = 2131363771;
        public static int brilano_myoffer_privacy_agreement = 2131363772;
        public static int brilano_myoffer_publisher_name = 2131363773;
        public static int brilano_myoffer_rl = 2131363774;
        public static int brilano_myoffer_rl_root = 2131363775;
        public static int brilano_myoffer_rl_title = 2131363776;
        public static int brilano_myoffer_splash_ad_bottom_container = 2131363777;
        public static int brilano_myoffer_splash_ad_content_image_area = 2131363778;
        public static int brilano_myoffer_splash_ad_cta_layout = 2131363779;
        public static int brilano_myoffer_splash_ad_lable = 2131363780;
        public static int brilano_myoffer_splash_ad_lable_area = 2131363781;
        public static int brilano_myoffer_splash_ad_title = 2131363782;
        public static int brilano_myoffer_splash_bg = 2131363783;
        public static int brilano_myoffer_splash_desc = 2131363784;
        public static int brilano_myoffer_splash_icon = 2131363785;
        public static int brilano_myoffer_splash_skip = 2131363786;
        public static int brilano_myoffer_splash_skip_area = 2131363787;
        public static int brilano_myoffer_splash_skip_shade_area = 2131363788;
        public static int brilano_myoffer_template_bg_desc = 2131363789;
        public static int brilano_myoffer_title_desc = 2131363790;
        public static int brilano_myoffer_tv_banner_desc = 2131363791;
        public static int brilano_myoffer_tv_banner_title = 2131363792;
        public static int brilano_myoffer_tv_reward_tip = 2131363793;
        public static int brilano_myoffer_version_name = 2131363794;
        public static int brilano_myoffer_wave_anim_image = 2131363795;
        public static int brilano_myoffer_wave_anim_image2 = 2131363796;
        public static int brilano_policy_agree_view = 2131363797;
        public static int brilano_policy_content_view = 2131363798;
        public static int brilano_policy_loading_view = 2131363799;
        public static int brilano_policy_reject_view = 2131363800;
        public static int brilano_policy_webview_area = 2131363801;
        public static int brilano_tips = 2131363802;
        public static int brilano_tips_area = 2131363803;
        public static int brilano_web_load_fail_refresh = 2131363804;

        private id() {
        }
    }

    public static final class layout {
        public static int brilano_base_myoffer_media_ad_view = 2131559188;
        public static int brilano_interstitial_loading_layout = 2131559189;
        public static int brilano_myoffer_banner_ad_layout_template = 2131559190;
        public static int brilano_myoffer_banner_native_ad_layout_300x250 = 2131559191;
        public static int brilano_myoffer_banner_native_ad_layout_320x50 = 2131559192;
        public static int brilano_myoffer_banner_native_ad_layout_320x90 = 2131559193;
        public static int brilano_myoffer_banner_native_ad_layout_728x90 = 2131559194;
        public static int brilano_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131559195;
        public static int brilano_myoffer_feedback_button = 2131559196;
        public static int brilano_myoffer_half_screen_empty_info = 2131559197;
        public static int brilano_myoffer_half_screen_horizontal = 2131559198;
        public static int brilano_myoffer_half_screen_vertical = 2131559199;
        public static int brilano_myoffer_include_4_element = 2131559200;
        public static int brilano_myoffer_include_4_element_banner = 2131559201;
        public static int brilano_myoffer_include_4_element_with_feedback = 2131559202;
        public static int brilano_myoffer_include_guide2click_container = 2131559203;
        public static int brilano_myoffer_include_guide2click_mask = 2131559204;
        public static int brilano_myoffer_include_invalid_button = 2131559205;
        public static int brilano_myoffer_include_splash_ad_layout_ad_label = 2131559206;
        public static int brilano_myoffer_include_splash_ad_layout_skip_area = 2131559207;
        public static int brilano_myoffer_media_ad_view = 2131559208;
        public static int brilano_myoffer_panel_view_bottom_banner = 2131559209;
        public static int brilano_myoffer_panel_view_bottom_banner_without_icon = 2131559210;
        public static int brilano_myoffer_panel_view_empty_info = 2131559211;
        public static int brilano_myoffer_panel_view_endcard_horizontal_portrait = 2131559212;
        public static int brilano_myoffer_panel_view_endcard_landscape = 2131559213;
        public static int brilano_myoffer_panel_view_endcard_landscape_without_icon = 2131559214;
        public static int brilano_myoffer_panel_view_endcard_portrait_without_icon = 2131559215;
        public static int brilano_myoffer_panel_view_endcard_vertical_portrait = 2131559216;
        public static int brilano_myoffer_panel_view_full_screen_empty_info = 2131559217;
        public static int brilano_myoffer_panel_view_horizontal = 2131559218;
        public static int brilano_myoffer_panel_view_horizontal_without_icon = 2131559219;
        public static int brilano_myoffer_panel_view_letter = 2131559220;
        public static int brilano_myoffer_panel_view_vertical = 2131559221;
        public static int brilano_myoffer_panel_view_vertical_without_icon = 2131559222;
        public static int brilano_myoffer_simple_guide_to_click_cta = 2131559223;
        public static int brilano_myoffer_splash_ad_layout_asseblem_vertical_land = 2131559224;
        public static int brilano_myoffer_splash_ad_layout_asseblem_vertical_port = 2131559225;
        public static int brilano_myoffer_template_left_image = 2131559226;
        public static int brilano_myoffer_template_left_text = 2131559227;
        public static int brilano_myoffer_template_text_float = 2131559228;
        public static int brilano_myoffer_template_top_image = 2131559229;
        public static int brilano_myoffer_template_top_text = 2131559230;
        public static int brilano_myoffer_thirdparty_full_screen = 2131559231;
        public static int brilano_privace_policy_layout = 2131559232;
        public static int brilano_web_load_fail_refresh = 2131559233;

        private layout() {
        }
    }

    public static final class string {
        public static int brilano_adx_sdk_check_tips_confirm = 2131886892;
        public static int brilano_adx_sdk_check_tips_miss_adapter = 2131886893;
        public static int brilano_adx_sdk_check_tips_miss_sdk = 2131886894;
        public static int brilano_adx_sdk_check_tips_title = 2131886895;
        public static int brilano_basead_ad_text = 2131886896;
        public static int brilano_basead_click_empty = 2131886897;
        public static int brilano_click_to_get_reward = 2131886898;
        public static int brilano_interstitial_text_loading_default = 2131886899;
        public static int brilano_interstitial_text_next_play = 2131886900;
        public static int brilano_location_allow = 2131886901;
        public static int brilano_location_ask_title = 2131886902;
        public static int brilano_location_deny = 2131886903;
        public static int brilano_myoffer_cta_install_now = 2131886904;
        public static int brilano_myoffer_cta_learn_more = 2131886905;
        public static int brilano_myoffer_intercept_web_file_download = 2131886906;
        public static int brilano_myoffer_panel_funtion = 2131886907;
        public static int brilano_myoffer_panel_permission = 2131886908;
        public static int brilano_myoffer_panel_privacy = 2131886909;
        public static int brilano_myoffer_panel_version = 2131886910;
        public static int brilano_myoffer_shake_full_title = 2131886911;
        public static int brilano_myoffer_shake_full_title_download_type = 2131886912;
        public static int brilano_myoffer_splash_skip_text = 2131886913;
        public static int brilano_reward_in_close = 2131886914;
        public static int brilano_reward_none_for_click = 2131886915;
        public static int brilano_splash_ad_container_error = 2131886916;
        public static int brilano_splash_mix_inter_will_close = 2131886917;
        public static int brilano_web_download_file_cancel = 2131886918;
        public static int brilano_web_download_file_confirm = 2131886919;
        public static int brilano_web_download_file_confirm_title = 2131886920;
        public static int brilano_web_land_page_dialog_stay = 2131886921;
        public static int brilano_web_land_page_dialog_title = 2131886922;
        public static int brilano_web_land_page_dialog_yes = 2131886923;
        public static int brilano_web_load_fail_hint = 2131886924;
        public static int brilano_web_load_fail_refresh = 2131886925;

        private string() {
        }
    }

    public static final class style {
        public static int brilano_myoffer_banner_privacy_text_style = 2131952479;
        public static int brilano_myoffer_half_screen = 2131952480;
        public static int brilano_myoffer_half_screen_fit_by_o = 2131952481;
        public static int brilano_myoffer_single_line = 2131952482;
        public static int brilano_myoffer_single_line_nofontpadding = 2131952483;
        public static int brilano_style_full_screen_translucent_dialog = 2131952484;
        public static int brilano_system_dialog = 2131952485;

        private style() {
        }
    }

    private R() {
    }
}
