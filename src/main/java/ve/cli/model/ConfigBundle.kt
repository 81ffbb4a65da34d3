/*
 * Maps a JSON configuration payload onto nested Kotlin objects through Gson's SerializedName keys,
 * with three top-level sections keyed sys_conf, user_info and v_config. Gson reads the outer
 * object, then fills each section from its matching JSON object, so the key strings, not the
 * property names, must match the payload. Any section or string missing from the JSON stays null,
 * so callers null-check each level before reading deeper. The types hold no logic; they only carry
 * data from deserialization to their readers.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class ConfigBundle {
    /**
     * Nullable so that a payload without sys_conf leaves it null instead of failing the parse;
     * every reader must handle that case, and the same holds for the two sections below.
     */
    @SerializedName("sys_conf")
    var netCineVarSys_conf: SysConf? = null

    @SerializedName("user_info")
    var netCineVarUser_info: UserInfo? = null

    /**
     * The JSON key v_config differs from the property wording; renaming the property is harmless,
     * but changing the key string stops the section from matching.
     */
    @SerializedName("v_config")
    var netCineVarVodApp_config: VodAppConf? = null

    /**
     * This is an inner class, like every nested type in this file but SysConf and VodThirdReport.
     * An instance can only be created through an existing ConfigBundle instance.
     */
    inner class AppConf {
        /**
         * Unlike the sibling fields, nsl and op18 carry no SerializedName key.
         */
        var nsl: Int = 0
        /**
         * With no annotation, Gson takes the key from the field name, so under its default naming
         * policy nsl and op18 read JSON keys of the same spelling, and renaming either property
         * changes the key it matches.
         */
        var op18: Int = 0
    }

    inner class AppLanguage {

        @SerializedName("language")
        var netCineVar_language: String? = null
    }

    inner class Member {

        @SerializedName("member_url")
        var netCineVar_member_url: String? = null

        @SerializedName("rule_url")
        var netCineVar_rule_url: String? = null
    }

    /** Not inner, so Gson builds it with its constructor and the field defaults below hold. */
    class SysConf {

        @SerializedName("ad_download_num")
        var netCineVarAd_download_num: Int = 0

        @SerializedName("ad_view_time")
        var netCineVarAd_view_time: Int = 0

        /**
         * Gson builds the elements from the declared element type ApiConfig; a missing api_conf
         * key leaves the list null, not empty.
         */
        @SerializedName("api_conf")
        var netCineVarApi_conf: List<ApiConfig>? = null

        @SerializedName("api_url")
        var netCineVarApi_url: String? = null

        @SerializedName("api_url2")
        var netCineVarApi_url2: String? = null

        /**
         * Gson fills this field even though AppConf is inner and a SysConf has no ConfigBundle of
         * its own, because Gson allocates such instances without running a constructor.
         */
        @SerializedName("app_conf")
        var netCineVarApp_conf: AppConf? = null

        @SerializedName("browser_mode")
        var netCineVarBrowser_mode: String? = null

        @SerializedName("browser_site")
        var netCineVarBrowser_site: String? = null

        @SerializedName("browser_site_name")
        var netCineVarBrowser_site_name: String? = null

        @SerializedName("customer_service_url")
        var netCineVarCustomer_service_url: String? = null

        @SerializedName("ex_tab_name")
        var netCineVarEx_tab_name: String? = null

        @SerializedName("external_h5_url")
        var netCineVarExternal_h5_url: String? = null

        @SerializedName("feedback_tags")
        var netCineVarFeedback_tags: String? = null

        @SerializedName("hide_ad")
        var netCineVarHide_ad: String? = null

        @SerializedName("ios_p_card_list")
        var netCineVarIos_p_card_list: String? = null

        /**
         * This and the other Int fields need JSON numbers or numeric strings; any other text makes
         * Gson throw JsonSyntaxException, which fails the whole parse.
         */
        @SerializedName("is_projection")
        var netCineVarIs_projection: Int = 0

        @SerializedName("max_view_num")
        var netCineVarMax_view_num: Int = 0

        @SerializedName("pic_domain")
        var netCineVarPic_domain: String? = null

        @SerializedName("privacy_url")
        var netCineVarPrivacy_url: String? = null

        @SerializedName("share_content")
        var netCineVarShare_content: String? = null

        @SerializedName("share_pic_url")
        var netCineVarShare_pic_url: String? = null

        @SerializedName("share_qrcode_url")
        var netCineVarShare_qrcode_url: String? = null

        @SerializedName("short_env")
        var netCineVarShort_env: String? = null

        @SerializedName("show_ad_time")
        var netCineVarShow_ad_time: Int = 0

        @SerializedName("show_open_screen_ad_time")
        var netCineVarShow_open_screen_ad_time: Int = 0

        @SerializedName("today_view_ad")
        var netCineVarToday_view_ad: Int = 0

        @SerializedName("user_h5_url")
        var netCineVarUser_h5_url: String? = null

        @SerializedName("video_domain")
        var netCineVarVideo_domain: String? = null

        @SerializedName("vod_feedback_tags")
        var netCineVarVod_feedback_tags: String? = null

        @SerializedName("website")
        var netCineVarWebsite: String? = null

        @SerializedName("new_user_no_ad_time")
        var netCineVarNew_user_no_ad_time = 86400

        @SerializedName("svideo_reward_episode_num")
        var netCineVarSvideo_reward_episode_num = 20
    }

    inner class VodAppConf {
        /**
         * The property is spelled with CIne, unlike its siblings; Kotlin callers must use that
         * exact spelling, while Gson matches only on the member key.
         */
        @SerializedName("member")
        var netCIneVarMember: Member? = null

        @SerializedName("app_language")
        var netCineVarApp_language: AppLanguage? = null

        @SerializedName("statistics")
        var netCineVarStatistics: VodStatistics? = null

        @SerializedName("third_report")
        var netCineVarThird_report: VodThirdReport? = null
    }

    inner class VodAppLanguage {
        @SerializedName("ar")
        var netCineVarAr: Int = 0

        @SerializedName("en")
        var netCineVarEn: Int = 0

        @SerializedName("es")
        var netCineVarEs: Int = 0

        /**
         * The key contains a hyphen, which no Kotlin identifier can, so the annotation is the only
         * way to bind es-ES; this value is separate from es above.
         */
        @SerializedName("es-ES")
        var netCineVarEs_ES: Int = 0

        @SerializedName("fr")
        var netCineVarFr: Int = 0

        @SerializedName("it")
        var netCineVarIt: Int = 0

        @SerializedName("pt")
        var netCineVarPt: Int = 0
    }

    inner class VodStatistics {

        /**
         * Each JSON key here is worded differently from its property, e.g. play_time_e_rate fills
         * the end_rate property, so match payload fields by key; all three arrive as strings and
         * need parsing before any numeric use.
         */
        @SerializedName("play_time_e_rate")
        var netCineVarVod_play_end_rate: String? = null

        @SerializedName("stop_play_time_rate")
        var netCineVarVod_play_jump_rate: String? = null

        @SerializedName("play_time_s_num")
        var netCineVarVod_play_valid_second: String? = null
    }

    /** Not inner, so Gson builds it with its constructor and banner_interval keeps its default. */
    class VodThirdReport {

        @SerializedName("adjust")
        var netCineVarAdjust: String? = null

        @SerializedName("customer_service")
        var netCineVarCustomer_Service: String? = null

        @SerializedName("detail_share_qr_url")
        var netCineVarDetail_Share_QR_Url: String? = null

        @SerializedName("detail_share_url")
        var netCineVarDetail_Share_Url: String? = null

        @SerializedName("facebook")
        var netCineVarFacebook: String? = null

        @SerializedName("faq_url")
        var netCineVarFaq_Url: String? = null

        /**
         * Declared Long, so a payload value beyond Int range still fits.
         */
        @SerializedName("banner_interval")
        var netCineVarBanner_Interval: Long = 3000
    }

}
