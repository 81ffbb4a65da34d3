/*
 * Holds the string names of the ad funnel analytics events, from request and response through
 * exposure, click and completion to failure, timeout and SDK init failure. It also holds the
 * parameter keys sent with them, such as ad type, source id, position, ad id, success flag and
 * error code and message.
 */
package ve.cli.util;

/**
 * 广告漏斗埋点 key 常量。
 */
public final class AdEventKeys {

    /**
     * The private constructor blocks instantiation; the class only carries constants.
     */
    private AdEventKeys() {
    }

    public static final String EVENT_REQUEST = "ad_request";

    public static final String EVENT_RESPONSE = "ad_response";

    public static final String EVENT_EXPOSURE = "ad_exposure";

    public static final String EVENT_CLICK = "ad_click";

    public static final String EVENT_COMPLETE = "ad_complete";

    public static final String EVENT_FAIL = "ad_fail";

    public static final String EVENT_TIMEOUT = "ad_timeout";

    public static final String EVENT_SDK_INIT_FAIL = "ad_sdk_init_fail";

    public static final String KEY_AD_TYPE = "ad_type";

    public static final String KEY_AD_SOURCE_ID = "ad_source_id";

    public static final String KEY_AD_POSITION = "ad_position";

    public static final String KEY_AD_ID = "ad_id";

    public static final String KEY_IS_SUCCESS = "is_success";

    public static final String KEY_VOD_ID = "vod_id";

    public static final String KEY_COLLECTION = "collection";

    public static final String KEY_CODE = "code";

    public static final String KEY_ERR_MSG = "err_msg";
}
