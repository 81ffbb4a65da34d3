package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each of the three sections stays null until something assigns it, so every reader has to handle
 * null.
 */
class ConfigBundle {
    @c_2("sys_conf")
    var netCineVarSys_conf: SysConf? = null

    @c_2("user_info")
    var netCineVarUser_info: UserInfo? = null

    @c_2("v_config")
    var netCineVarVodApp_config: VodAppConf? = null

    /**
     * This is an inner class, like every nested type in this file. An instance can only be created
     * through an existing ConfigBundle instance.
     */
    inner class AppConf {
        /**
         * Unlike the sibling fields, nsl and op18 carry no c_2 key.
         */
        var nsl: Int = 0
        var op18: Int = 0
    }

    inner class AppLanguage {

        @c_2("language")
        var netCineVar_language: String? = null
    }

    inner class Member {

        @c_2("member_url")
        var netCineVar_member_url: String? = null

        @c_2("rule_url")
        var netCineVar_rule_url: String? = null
    }

    inner class SysConf {

        @c_2("ad_download_num")
        var netCineVarAd_download_num: Int = 0

        @c_2("ad_view_time")
        var netCineVarAd_view_time: Int = 0

        @c_2("api_conf")
        var netCineVarApi_conf: List<ApiConfig>? = null

        @c_2("api_url")
        var netCineVarApi_url: String? = null

        @c_2("api_url2")
        var netCineVarApi_url2: String? = null

        @c_2("app_conf")
        var netCineVarApp_conf: AppConf? = null

        @c_2("browser_mode")
        var netCineVarBrowser_mode: String? = null

        @c_2("browser_site")
        var netCineVarBrowser_site: String? = null

        @c_2("browser_site_name")
        var netCineVarBrowser_site_name: String? = null

        @c_2("customer_service_url")
        var netCineVarCustomer_service_url: String? = null

        @c_2("ex_tab_name")
        var netCineVarEx_tab_name: String? = null

        @c_2("external_h5_url")
        var netCineVarExternal_h5_url: String? = null

        @c_2("feedback_tags")
        var netCineVarFeedback_tags: String? = null

        @c_2("hide_ad")
        var netCineVarHide_ad: String? = null

        @c_2("ios_p_card_list")
        var netCineVarIos_p_card_list: String? = null

        @c_2("is_projection")
        var netCineVarIs_projection: Int = 0

        @c_2("max_view_num")
        var netCineVarMax_view_num: Int = 0

        @c_2("pic_domain")
        var netCineVarPic_domain: String? = null

        @c_2("privacy_url")
        var netCineVarPrivacy_url: String? = null

        /**
         * The key string differs from the property name. Renaming the property leaves the key
         * unchanged.
         */
        @c_2("share_content")
        var netCineVarShare_content: String? = null

        @c_2("share_pic_url")
        var netCineVarShare_pic_url: String? = null

        @c_2("share_qrcode_url")
        var netCineVarShare_qrcode_url: String? = null

        @c_2("short_env")
        var netCineVarShort_env: String? = null

        @c_2("show_ad_time")
        var netCineVarShow_ad_time: Int = 0

        @c_2("show_open_screen_ad_time")
        var netCineVarShow_open_screen_ad_time: Int = 0

        @c_2("today_view_ad")
        var netCineVarToday_view_ad: Int = 0

        @c_2("user_h5_url")
        var netCineVarUser_h5_url: String? = null

        @c_2("video_domain")
        var netCineVarVideo_domain: String? = null

        @c_2("vod_feedback_tags")
        var netCineVarVod_feedback_tags: String? = null

        @c_2("website")
        var netCineVarWebsite: String? = null

        /**
         * The defaults 86400 and 20 remain when nothing assigns these fields. Every other Int in
         * SysConf starts at 0.
         */
        @c_2("new_user_no_ad_time")
        var netCineVarNew_user_no_ad_time = 86400

        @c_2("svideo_reward_episode_num")
        var netCineVarSvideo_reward_episode_num = 20
    }

    inner class VodAppConf {
        @c_2("member")
        var netCIneVarMember: Member? = null

        @c_2("app_language")
        var netCineVarApp_language: AppLanguage? = null

        @c_2("statistics")
        var netCineVarStatistics: VodStatistics? = null

        @c_2("third_report")
        var netCineVarThird_report: VodThirdReport? = null
    }

    inner class VodAppLanguage {
        @c_2("ar")
        var netCineVarAr: Int = 0

        @c_2("en")
        var netCineVarEn: Int = 0

        @c_2("es")
        var netCineVarEs: Int = 0

        @c_2("es-ES")
        var netCineVarEs_ES: Int = 0

        @c_2("fr")
        var netCineVarFr: Int = 0

        @c_2("it")
        var netCineVarIt: Int = 0

        @c_2("pt")
        var netCineVarPt: Int = 0
    }

    /**
     * The keys here do not match the property names. For example, play_time_e_rate sits on
     * netCineVarVod_play_end_rate, so match by key rather than by name. The rates are held as
     * String, so any numeric parsing is left to readers.
     */
    inner class VodStatistics {

        @c_2("play_time_e_rate")
        var netCineVarVod_play_end_rate: String? = null

        @c_2("stop_play_time_rate")
        var netCineVarVod_play_jump_rate: String? = null

        @c_2("play_time_s_num")
        var netCineVarVod_play_valid_second: String? = null
    }

    inner class VodThirdReport {

        @c_2("adjust")
        var netCineVarAdjust: String? = null

        @c_2("customer_service")
        var netCineVarCustomer_Service: String? = null

        @c_2("detail_share_qr_url")
        var netCineVarDetail_Share_QR_Url: String? = null

        @c_2("detail_share_url")
        var netCineVarDetail_Share_Url: String? = null

        @c_2("facebook")
        var netCineVarFacebook: String? = null

        @c_2("faq_url")
        var netCineVarFaq_Url: String? = null

        /**
         * This is a Long with a default of 3000. It is the only non-zero default outside SysConf.
         */
        @c_2("banner_interval")
        var netCineVarBanner_Interval: Long = 3000
    }

}
