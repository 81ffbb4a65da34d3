/*
 * Keeps the app's settings in one key-value preference store, with a typed read property or
 * get-function and a write function for each setting. Every accessor asks
 * PreferenceStore.getInstance for the store with the context from AppContext2 at the moment of the
 * call. Nothing is cached in this object, so a read always goes back to the store and sees the
 * latest value written under that key. Each read passes a fixed fallback value, and each write
 * passes its argument to the store unchanged, except for setBaseUrl1008, which checks its argument
 * first. Several keys are shared by more than one accessor, and a block of one-line forwarders
 * near the end gives second names to the same entries.
 */
package ve.cli.util

import app.text.AppConstants
import app.text.AppContext2
import app.text.PreferenceStore
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object AppPrefs {
  /**
   * The key string is the only link between a getter and its setter, so both must use the
   * identical literal. Changing the literal in one place splits the pair. Changing it in both
   * places leaves values already stored under the old spelling unread.
   */
  @JvmStatic val browserSite: String get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_BRIWSER_SITE", "")
  /**
   * Unlike most setters here, this one takes a non-null String, so Kotlin callers cannot pass null
   * to it.
   */
  @JvmStatic fun setBrowserSite(url: String) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_BRIWSER_SITE", url) }

  /**
   * Reads its own key with an empty-string fallback, separate from browserSite, so setting one
   * never changes the other.
   */
  @JvmStatic val browserSiteName: String get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_BRIWSER_SITE_NAME", "")
  @JvmStatic fun setBrowserSiteName(url: String) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_BRIWSER_SITE_NAME", url) }

  /**
   * This Int falls back to 0 before any write, and getEnAl further down returns this same value.
   * isClick18 is stored under a different key and never changes this one.
   */
  @JvmStatic val show18: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_SHOW_18", 0)
  @JvmStatic fun setShow18(type: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_SHOW_18", type) }


  /**
   * No type is written for this property, so its type comes from the return type of
   * PreferenceStore.getString. The same holds for every other untyped string property in this
   * object.
   */
  @JvmStatic val shareDayTime get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SHARE_DAY_TIME", "")
  @JvmStatic fun setShareDayTime(time: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SHARE_DAY_TIME", time) }

  /**
   * This key is separate from the share-day key above it, even though both hold strings with an
   * empty fallback.
   */
  @JvmStatic val dayTime get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_DAY_TIME", "")
  @JvmStatic fun setDayTime(time: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_DAY_TIME", time) }

  /**
   * This Long falls back to 0, and setDayNoLogin just below writes the same key.
   */
  @JvmStatic val dayNoLogin: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_DAY_NO_LOGIN", 0)

  @JvmStatic fun setDayNoLogin(day: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_DAY_NO_LOGIN", day) }


  /**
   * Writes the key that shareState reads further down, where the fallback is 0. The getter and
   * setter of this pair are not next to each other.
   */
  @JvmStatic fun setShareState(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_SHARE_STATE", state) }
  @JvmStatic fun setShowShareOnce(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_SHOW_SHARE_ONCE", state) }
  /**
   * Falls back to 0, so a caller that tests for a stored 1 sees false until setShowShareOnce(1)
   * has been called.
   */
  @JvmStatic val showShareOnce: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_SHOW_SHARE_ONCE", 0)

  fun setShowPushOnce(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_SHOW_PUSH_ONCE", state) }
  val showPushOnce: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_SHOW_PUSH_ONCE", 0)

  @JvmStatic val shareState: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_SHARE_STATE", 0)
  /**
   * This Int is stored apart from the string returned by appLanguage, and writing one does not
   * touch the other.
   */
  @JvmStatic val showLanguage: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_SHOW_LANGUAGE", 0)
  @JvmStatic fun setShowLanguage(type: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_SHOW_LANGUAGE", type) }

  /**
   * Both this entry and secretKey are kept as the strings they were given, with an empty fallback.
   * This object does no encoding, decoding or length check on either of them.
   */
  val iv get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_IV", "")
  fun setIv(iv: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_IV", iv) }

  val secretKey get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SECRETKEY", "")
  fun setSecretKey(secretKey: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SECRETKEY", secretKey) }


  /**
   * This entry holds an Int despite its is-prefix, and it falls back to 1, so callers read 1 until
   * some value is stored. Kotlin names its JVM getter isUpdateUser(), and the setter is the
   * separate function setUpdateUser.
   */
  @JvmStatic val isUpdateUser: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_IS_UPDATE_USER", 1)
  @JvmStatic fun setUpdateUser(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_IS_UPDATE_USER", state) }

  /**
   * Writes the same key as setUpdateUser, and setProfileUpdated further down forwards to
   * setUpdateUser. All three therefore change what isUpdateUser returns, and the last write wins.
   */
  @JvmStatic fun setUpdateUser2(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_IS_UPDATE_USER", state) }
  /**
   * Also falls back to 1. Its key lacks the prefix that most keys in this object carry, so it is a
   * separate entry from the update-user key above.
   */
  @JvmStatic val isNewUser: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("KEY_PREF_IS_NEW_USER", 1)
  @JvmStatic fun setIsNewUser(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("KEY_PREF_IS_NEW_USER", state) }


  /**
   * This Int falls back to 0 and is stored exactly as passed, with no range check.
   */
  @JvmStatic val copyCode: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_COPY_CODE", 0)
  @JvmStatic fun setCopyCode(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_COPY_CODE", state) }


  /**
   * Each reporting flag in this group has its own key and falls back to false, so a flag that has
   * never been written reads as not yet reported.
   */
  @JvmStatic val isReportFbEvent: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_REPORT_FB_EVENT", false)
  @JvmStatic fun setReportFbEvent(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_REPORT_FB_EVENT", isReport) }


  /**
   * Reads a different key from isCustomEvent1Report, and setting either flag does not change the
   * other.
   */
  @JvmStatic val isCustomEvent2Report: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_CUSTOM_EVENT2_REPORT", false)
  @JvmStatic fun setCustomEvent2Report(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_CUSTOM_EVENT2_REPORT", isReport) }


  @JvmStatic val isCustomEvent1Report: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_CUSTOM_EVENT1_REPORT", false)
  @JvmStatic fun setCustomEvent1Report(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_CUSTOM_EVENT1_REPORT", isReport) }

  /**
   * Also falls back to false, independent of the adjust register flag further down.
   */
  @JvmStatic val isFacebookSdkRegisterReport: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_FACEBOOK_SDK_REGISTER_REPORT", false)
  @JvmStatic fun setFacebookSdkRegisterReport(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_FACEBOOK_SDK_REGISTER_REPORT", isReport) }

  /**
   * This entry is a String despite its is-prefix, with an empty fallback. Kotlin names its JVM
   * getter isReportInstall(), so the separate getIsReportInstall near the end does not clash with
   * it and returns the same value.
   */
  @JvmStatic val isReportInstall get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_IS_REPORT_INSTALL", "")
  @JvmStatic fun setIsReportInstall(state: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_IS_REPORT_INSTALL", state) }

  /**
   * Falls back to false and is separate from the push-once Int above, because each uses its own
   * key.
   */
  val isShowPushOpen: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_SHOW_PUSH_OPEN", false)
  fun setShowPushOpen(isShow: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_SHOW_PUSH_OPEN", isShow) }


  /**
   * getServerUrl near the end returns this same string, so both names read one stored value.
   */
  @JvmStatic val website get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_WEBSITE", "")
  @JvmStatic fun setWebsite(website: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_WEBSITE", website) }


  /**
   * Declared as a function instead of a property, so Kotlin callers write getPublicSysConf(). Its
   * key is distinct from the _STRING, _STRING_INDEX and _UDP keys below, so those are four
   * separate entries despite the shared prefix.
   */
  @JvmStatic fun getPublicSysConf() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF", "")
  @JvmStatic fun setPublicSysConf(imgDomain: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF", imgDomain) }


  @JvmStatic val publicSysConfString get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING", "")
  @JvmStatic fun setPublicSysConfString(str: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING", str) }


  /**
   * This index is kept as a String, unlike baseUrlIndex, which is an Int, so callers must convert
   * it themselves before using it as a number.
   */
  val publicSysConfStringIndex get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING_INDEX", "")
  fun setPublicSysConfStringIndex(str: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF_STRING_INDEX", str) }


  /**
   * A separate string entry with an empty fallback; writing it leaves the other PUBLICSYSCONF keys
   * untouched.
   */
  @JvmStatic val publicSysConfUdp get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF_UDP", "")
  @JvmStatic fun setPublicSysConfUdp(imgDomain: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_PUBLICSYSCONF_UDP", imgDomain) }


  /**
   * A Boolean that falls back to false. Its key follows a different letter-case pattern from the
   * rest, and it is not linked to show18.
   */
  @JvmStatic val isClick18: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("netCineVarKEY_CLICK_18", false)
  @JvmStatic fun setClick18(state: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("netCineVarKEY_CLICK_18", state) }


  val startOnce: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_START_ONCE", 0)
  fun setStartOnce(startOnce: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_START_ONCE", startOnce) }


  val splashIndex: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_SPLASH_INDEX", 0)
  fun setSplashIndex(startOnce: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_SPLASH_INDEX", startOnce) }


  val bannerSize: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_BANNER_SIZE", 0)
  fun setBannerSize(n: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_BANNER_SIZE", n) }


  /**
   * This Long falls back to 3000, so callers get 3000 until a value has been stored. Storing 0 or
   * a negative number is not prevented here.
   */
  @JvmStatic val bannerScrollInterval: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_BANNER_SCROLL_INTERVAL", 3000)
  @JvmStatic fun setBannerScrollInterval(n: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_BANNER_SCROLL_INTERVAL", n) }


  /**
   * This Int is separate from privacyUrl, and getPrivacyPolicyUrl near the end returns the URL
   * string, not this number.
   */
  val privacyPolicy: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_PRIVACY_POLICY", 0)
  fun setPrivacyPolicy(startOnce: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_PRIVACY_POLICY", startOnce) }

  /**
   * Unlike most string entries here, this one declares its type as String explicitly.
   */
  @JvmStatic val privacyUrl: String get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_PRIVACY_URL", "")
  @JvmStatic fun setPrivacyUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_PRIVACY_URL", url) }


  /**
   * This entry and the vod entry below take a parameter named json but store the raw string.
   * Nothing is parsed here, so a malformed string is kept and returned as it was given.
   */
  @JvmStatic val feedbackTags get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_FEEDBACK_TAGS", "")
  @JvmStatic fun setFeedbackTags(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_FEEDBACK_TAGS", json) }

  @JvmStatic fun getVodFeedbackTags() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_VOD_FEEDBACK_TAGS", "")
  @JvmStatic fun setVodFeedbackTags(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_VOD_FEEDBACK_TAGS", json) }


  /**
   * This Long falls back to 0, so a caller comparing it with a newer time sees every reply as
   * newer until something is stored.
   */
  @JvmStatic val feedbackLastReplyTime: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_FEEDBACK_LAST_REPLY_TIME", 0)
  @JvmStatic fun setFeedbackLastReplyTime(time: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_FEEDBACK_LAST_REPLY_TIME", time) }


  /**
   * An Int with a 0 fallback, stored as passed.
   */
  @JvmStatic val allUrlSet: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_ALL_URL_SET", 0)
  @JvmStatic fun setAllUrlSet(key: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_ALL_URL_SET", key) }

  /**
   * This URL entry and the others down to paylistUrl are plain strings with an empty fallback.
   * Unlike setBaseUrl1008, their setters perform no URL check.
   */
  @JvmStatic val faqUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_FAQ_URL", "")
  @JvmStatic fun setFaqUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_FAQ_URL", url) }

  @JvmStatic val memberRuleUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_MEMBER_RULE_URL", "")
  @JvmStatic fun setMemberRuleUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_MEMBER_RULE_URL", url) }


  @JvmStatic val memberUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_MEMBER_URL", "")
  @JvmStatic fun setMemberUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_MEMBER_URL", url) }


  @JvmStatic val myGameUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_MYGAME_URL", "")
  @JvmStatic fun setMyGameUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_MYGAME_URL", url) }

  @JvmStatic val paylistUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PAYLIST_URL", "")
  @JvmStatic fun setPaylistUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PAYLIST_URL", url) }


  /**
   * Its key is lower-case and has no prefix, so it is unlike the neighbouring keys and must be
   * matched exactly by any other code that reads it.
   */
  @JvmStatic val trackerName get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("tracker_name", "")
  @JvmStatic fun setTrackerName(name: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("tracker_name", name) }

  val splashWxNum: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_SPLASH_WX_NUM", 0)
  fun setSplashWxNum(num: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_SPLASH_WX_NUM", num) }


  /**
   * The app token and the three event-token entries each have their own key, so setting one never
   * changes another. All four fall back to an empty string.
   */
  @JvmStatic val adjustAppToken get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_ADJUST_APP_TOKEN", "")
  @JvmStatic fun setAdjustAppToken(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_ADJUST_APP_TOKEN", url) }


  @JvmStatic val adjustEventToken get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_ADJUST_EVENT_TOKEN", "")
  @JvmStatic fun setAdjustEventToken(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_ADJUST_EVENT_TOKEN", url) }


  @JvmStatic val adjustEventToken1 get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_ADJUST_EVENT_TOKEN1", "")
  @JvmStatic fun setAdjustEventToken1(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_ADJUST_EVENT_TOKEN1", url) }

  @JvmStatic val adjustEventToken2 get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_ADJUST_EVENT_TOKEN2", "")
  @JvmStatic fun setAdjustEventToken2(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_ADJUST_EVENT_TOKEN2", url) }


  /**
   * Falls back to false and is independent of isNeedAdjustReport further down.
   */
  @JvmStatic val isAdjustRegisterReport: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_ADJUST_REGISTER_REPORT", false)
  @JvmStatic fun setAdjustRegisterReport(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_ADJUST_REGISTER_REPORT", isReport) }


  val spareBaseUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SPARE_BASE_URL", "")
  fun setSpareBaseUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SPARE_BASE_URL", url) }


  @JvmStatic val spielUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SPIEL_URL", "")
  @JvmStatic fun setSpielUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SPIEL_URL", url) }


  fun getSaveAlbumUrl() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SAVE_ALBUM_URL", "")
  fun setSaveAlbumUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SAVE_ALBUM_URL", url) }


  fun getSaveOrCode() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SAVE_OR_CODE", "")
  fun setSaveOrCode(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SAVE_OR_CODE", url) }


  /**
   * The share content is stored exactly as given, with an empty fallback.
   */
  @JvmStatic fun getSaveShareContent() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT", "")
  @JvmStatic fun setSaveShareContent(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_SAVE_SHARE_CONTENT", url) }


  /**
   * The two app-id entries and the app key are three independent string keys, each with an empty
   * fallback.
   */
  @JvmStatic fun getAdAppId1() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_AD_APPID1", "")
  @JvmStatic fun setAdAppId1(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_AD_APPID1", url) }

  @JvmStatic fun getAdAppId2() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_AD_APPID2", "")
  @JvmStatic fun setAdAppId2(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_AD_APPID2", url) }

  @JvmStatic fun getAdApp2Key() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_AD_APP2_KEY", "")
  @JvmStatic fun setAdApp2Key(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_AD_APP2_KEY", url) }


  /**
   * Both need-report flags fall back to false and are separate from the already-reported flags
   * above.
   */
  @JvmStatic val isNeedFacebookReport: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_NEED_FACEBOOK_REPORT", false)
  @JvmStatic fun setNeedFacebookReport(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_NEED_FACEBOOK_REPORT", isReport) }

  @JvmStatic val isNeedAdjustReport: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_NEED_ADJUST_REPORT", false)
  @JvmStatic fun setNeedAdjustReport(isReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_NEED_ADJUST_REPORT", isReport) }



  /**
   * ZERO is a compile-time constant that Kotlin inlines at each use. Int accessors pass it as 0
   * and Long accessors pass ZERO.toLong(), which is 0L. Changing ZERO would move the fallback of
   * every accessor that names it, but not of those that use a literal 0.
   */
  private const val ZERO = 0
  /**
   * An Int with fallback ZERO, which is 0.
   */
  @JvmStatic val adPermission: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_PERMISSION", ZERO)
  @JvmStatic fun setAdPermission(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_PERMISSION", state) }


  /**
   * getAdFlag, getAdStatus and getAdSwitch near the end all return this one value, so a single
   * setAdReward call changes all three results.
   */
  @JvmStatic val adReward: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_REWARD", ZERO)
  @JvmStatic fun setAdReward(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_REWARD", state) }


  val adRewardCacheComplete: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_REWARD_CACHE_COMPLETE", ZERO)
  fun setAdRewardCacheComplete(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_REWARD_CACHE_COMPLETE", state) }


  val adRewardCacheFail: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_REWARD_CACHE_FAIL", ZERO)
  fun setAdRewardCacheFail(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_REWARD_CACHE_FAIL", state) }


  /**
   * A Long that falls back to 0L and is separate from adViewTimeCenter and adLookTime, each of
   * which has its own key.
   */
  @JvmStatic val adViewTime: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_AD_VIEW_TIME", ZERO.toLong())
  @JvmStatic fun setAdViewTime(state: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_AD_VIEW_TIME", state) }


  @JvmStatic val adLookTime: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_AD_LOOK_TIME", ZERO.toLong())
  @JvmStatic fun setAdLookTime(state: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_AD_LOOK_TIME", state) }


  /**
   * Counters here are only stored and read. Raising one means reading it, adding and writing the
   * sum back through its setter.
   */
  @JvmStatic val adDownloadNum: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM", ZERO)
  @JvmStatic fun setAdDownloadNum(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_DOWNLOAD_NUM", state) }


  @JvmStatic val adDownloadSecondView: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_DOWNLOAD_SECOND_VIEW", ZERO)
  @JvmStatic fun setAdDownloadSecondView(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_DOWNLOAD_SECOND_VIEW", state) }

  /**
   * isAdFree, isAdDisabled and isAdSuppressed near the end all return this flag, so they always
   * agree with each other.
   */
  @JvmStatic val isFreeAd: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_FREE_AD", false)
  @JvmStatic fun setFreeAd(ad: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_FREE_AD", ad) }


  @JvmStatic fun setAdTop(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_TOP", state) }

  /**
   * An Int with fallback 0, stored as passed.
   */
  @JvmStatic val adErrorCode: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_ERROR_CODE", ZERO)
  @JvmStatic fun setAdErrorCode(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_ERROR_CODE", state) }


  /**
   * The download counter and its fail counter use two distinct keys, both falling back to 0.
   */
  @JvmStatic val adMyDownloadNum: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM", ZERO)
  @JvmStatic fun setAdMyDownloadNum(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM", state) }


  @JvmStatic val adMyDownloadNumFail: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL", ZERO)
  @JvmStatic fun setAdMyDownloadNumFail(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL", state) }


  /**
   * A Long that falls back to 0, stored as passed.
   */
  @JvmStatic val userSn: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_USER_SN", 0)
  @JvmStatic fun setUserSn(userSn: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_USER_SN", userSn) }


  /**
   * getToken reads this entry and setToken writes it, so both pairs of names refer to one stored
   * token.
   */
  @JvmStatic val userToken get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_USER_TOKEN", "")
  @JvmStatic fun setUserToken(userToken: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_USER_TOKEN", userToken) }


  /**
   * getInviteCode near the end returns this same Int, which falls back to 0.
   */
  @JvmStatic val userId: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_USER_ID", 0)
  @JvmStatic fun setUserId(userId: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_USER_ID", userId) }


  /**
   * setHeadImg forwards here, so it writes this key.
   */
  @JvmStatic val userHeadUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_USER_HEAD_URL", "")
  @JvmStatic fun setUserHeadUrl(userHeadUrl: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_USER_HEAD_URL", userHeadUrl) }


  /**
   * setSex forwards here. The value is a free string with an empty fallback.
   */
  @JvmStatic val userSex get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_IS_USER_SEX", "")
  @JvmStatic fun setUserSex(userSex: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_IS_USER_SEX", userSex) }


  /**
   * setBirthday forwards its argument to this setter, so whatever string is passed as a birthday
   * is what userAge returns.
   */
  @JvmStatic val userAge get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_IS_USER_AGE", "")
  @JvmStatic fun setUserAge(userAge: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_IS_USER_AGE", userAge) }


  /**
   * setNickname forwards here.
   */
  @JvmStatic val userNickName get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_USER_NICK_NAME", "")
  @JvmStatic fun setUserNickName(userNickName: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_USER_NICK_NAME", userNickName) }


  /**
   * setAccount forwards here, so the account string and userName are one stored value.
   */
  @JvmStatic val userName get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_USER_NAME", "")
  @JvmStatic fun setUserName(userName: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_USER_NAME", userName) }


  @JvmStatic val callService get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_CALLSERVICE", "")
  @JvmStatic fun setCallService(callService: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_CALLSERVICE", callService) }


  /**
   * This Long is one of three separate VIP entries, alongside the isVip Boolean and the
   * vipValidity Long. Writing one does not update the others.
   */
  @JvmStatic val userVip: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_USER_VIP", ZERO.toLong())
  @JvmStatic fun setUserVip(userVip: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_USER_VIP", userVip) }


  /**
   * setVipState forwards here. The flag falls back to false.
   */
  @JvmStatic val isVip: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_IS_VIP", false)
  @JvmStatic fun setVip(vip: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_IS_VIP", vip) }

  @JvmStatic val isVipOpen: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_VIP_OPEN", false)
  @JvmStatic fun setVipOpen(open: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_VIP_OPEN", open) }


  /**
   * setIsSvip and setSvip both forward here, so either name changes this Int.
   */
  @JvmStatic val userIsSvip: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_USER_IS_SVIP", ZERO)
  @JvmStatic fun setUserIsSvip(userIsSvip: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_USER_IS_SVIP", userIsSvip) }


  /**
   * setLoginState forwards here, so the login state and the login type share one key.
   */
  @JvmStatic val loginType: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_LOGIN_TYPE", ZERO)
  @JvmStatic fun setLoginType(loginType: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_LOGIN_TYPE", loginType) }


  /**
   * This entry, createTime and homeCacheTime are kept as strings, not numbers, so callers parse or
   * compare them as text.
   */
  @JvmStatic val cacheTime get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_CACHE_TIME", "")
  @JvmStatic fun setCacheTime(cacheTime: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_CACHE_TIME", cacheTime) }


  @JvmStatic val createTime get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_CREATE_TIME", "")
  @JvmStatic fun setCreateTime(createTime: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_CREATE_TIME", createTime) }


  @JvmStatic val homeCacheTime get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_HOME_CACHE_TIME", "")
  @JvmStatic fun setHomeCacheTime(time: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_HOME_CACHE_TIME", time) }


  /**
   * Falls back to false. isLoadRankCache2 below reads this same key with a true fallback.
   */
  @JvmStatic val isLoadRankCache: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE", false)
  @JvmStatic fun setLoadRankCache(isLoad: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE", isLoad) }


  // Same key as isLoadRankCache, but defaults to true.
  @JvmStatic val isLoadRankCache2: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE", true)
  /**
   * This setter and setLoadRankCache3 write the same key as setLoadRankCache. Before any write,
   * isLoadRankCache gives false and isLoadRankCache2 gives true. After setLoadRankCache3(false),
   * both give false.
   */
  @JvmStatic fun setLoadRankCache2(isLoad: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE", isLoad) }
  @JvmStatic fun setLoadRankCache3(isLoad: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_LOAD_RANK_CACHE", isLoad) }


  /**
   * An Int with fallback 0; the setter's parameter name does not change the key it writes.
   */
  @JvmStatic val dynamicChannel: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_DYNAMIC_CHANNEL", 0)
  @JvmStatic fun setDynamicChannel(account: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_DYNAMIC_CHANNEL", account) }


  /**
   * This Int falls back to 1, so callers read 1 before anything is stored.
   */
  @JvmStatic val isProjection: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_ISPROJECTION", 1)
  @JvmStatic fun setProjection(isProjection: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_ISPROJECTION", isProjection) }

  /**
   * Writes the same key as setProjection, so the two setters are interchangeable for what
   * isProjection returns.
   */
  @JvmStatic fun setProjection2(isProjection: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_ISPROJECTION", isProjection) }


  /**
   * Falls back to true, so a caller sees the feature as enabled until false is stored.
   */
  @JvmStatic val isBarrageEnabled: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_BARRAGE_ENABLED", true)
  @JvmStatic fun setBarrageEnabled(enabled: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_BARRAGE_ENABLED", enabled) }


  /**
   * The notice value and the notice id are two separate Int keys, both falling back to 0.
   */
  @JvmStatic val appNotice: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_APP_NOTICE", 0)
  @JvmStatic fun setAppNotice(config: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_APP_NOTICE", config) }


  @JvmStatic val appNoticeId: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_APP_NOTICE_ID", 0)
  @JvmStatic fun setAppNoticeId(config: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_APP_NOTICE_ID", config) }

  val isRadarMapFirst: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_RADAR_MAP_FIRST", true)
  fun setRadarMapFirst(first: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_RADAR_MAP_FIRST", first) }


  /**
   * The referrer and the other install parameters are two separate string keys, both with an empty
   * fallback.
   */
  @JvmStatic val installReferrer get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_INSTALL_REFERRER", "")
  @JvmStatic fun setInstallReferrer(referrer: String?) {
    PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_INSTALL_REFERRER", referrer)
  }

  @JvmStatic val installOtherParams get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_INSTALL_OTHER_PARAMS", "")
  @JvmStatic fun setInstallOtherParams(params: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_INSTALL_OTHER_PARAMS", params) }


  /**
   * Falls back to "pt" rather than an empty string, and getLanguage near the end returns this
   * value.
   */
  @JvmStatic val appLanguage get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_APP_LANGUAGE", "pt")
  @JvmStatic fun setAppLanguage(language: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_APP_LANGUAGE", language) }


  /**
   * This object only stores the total. Adding watched seconds means reading this value, adding to
   * it and writing the sum back through setCumulativeWatchSecond.
   */
  @JvmStatic val cumulativeWatchSecond: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_CUMULATIVE_WATCH_SECOND", 0)
  @JvmStatic fun setCumulativeWatchSecond(duration: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_CUMULATIVE_WATCH_SECOND", duration) }


  /**
   * Falls back to false and is stored separately from the other report flags.
   */
  @JvmStatic val isOnlinePackageReportEvent: Boolean get() = PreferenceStore.getInstance(AppContext2.getContext()).getBoolean("NETCINEVAR_KEY_PREF_IS_ONLINE_PACKAGE_REPORT_EVENT", false)
  @JvmStatic fun setOnlinePackageReportEvent(needReport: Boolean) { PreferenceStore.getInstance(AppContext2.getContext()).putBoolean("NETCINEVAR_KEY_PREF_IS_ONLINE_PACKAGE_REPORT_EVENT", needReport) }


  /**
   * An Int with fallback 0. Increments happen in callers through a read followed by a write.
   */
  @JvmStatic val svideoWatchCount: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_SVIDEO_WATCH_COUNT", 0)
  @JvmStatic fun setSvideoWatchCount(svideoWatchCount: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_SVIDEO_WATCH_COUNT", svideoWatchCount) }


  /**
   * Falls back to 10, so callers see 10 until a value is stored.
   */
  @JvmStatic val svideoRewardEpisodeNum: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_SVIDEO_REWARD_EPISODE_NUM", 10)
  @JvmStatic fun setSvideoRewardEpisodeNum(svideoRewardEpisodeNum: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_SVIDEO_REWARD_EPISODE_NUM", svideoRewardEpisodeNum) }




  /**
   * An Int with fallback 0, stored as passed.
   */
  @JvmStatic val backgroundAdTime: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_BACKGROUND_AD_TIME", 0)
  @JvmStatic fun setBackgroundAdTime(time: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_BACKGROUND_AD_TIME", time) }


  /**
   * Falls back to 1, unlike most Int entries here.
   */
  @JvmStatic val todayViewAd: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_TODAY_VIEW_AD", 1)
  @JvmStatic fun setTodayViewAd(time: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_TODAY_VIEW_AD", time) }


  /**
   * This entry and firstSplashEnner are separate Ints that fall back to 0.
   */
  @JvmStatic val firstEnnerDay: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY", 0)
  @JvmStatic fun setFirstEnnerDay(time: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_FIRST_ENNER_DAY", time) }


  @JvmStatic val firstSplashEnner: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_FIRST_SPLASH_ENNER", 0)
  @JvmStatic fun setFirstSplashEnner(time: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_FIRST_SPLASH_ENNER", time) }




  /**
   * Falls back to 20, while playViewNum falls back to 0. A fresh store therefore reads 0 and 20,
   * and no comparison between the two is made here.
   */
  @JvmStatic val maxViewNum: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_MAXVIEWNUM", 20)
  @JvmStatic fun setMaxViewNum(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_MAXVIEWNUM", state) }


  @JvmStatic val playViewNum: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_PLAYVIEWNUM", 0)
  @JvmStatic fun setPlayViewNum(state: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_PLAYVIEWNUM", state) }


  /**
   * setSvipValidity near the end forwards here, so the svip and vip validity names write one Long.
   */
  @JvmStatic val vipValidity: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_VIP_VALIDITY", 0)
  @JvmStatic fun setVipValidity(time: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_VIP_VALIDITY", time) }


  val baseUrlIndex: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("NETCINEVAR_KEY_PREF_BASE_URL_INDEX", 0)
  fun setBaseUrlIndex(baseUrlIndex: Int) {
    PreferenceStore.getInstance(AppContext2.getContext()).putInt("NETCINEVAR_KEY_PREF_BASE_URL_INDEX", baseUrlIndex)
  }

  /**
   * Returns the last string that passed the check in setBaseUrl1008, or an empty string if none
   * has passed.
   */
  @JvmStatic val baseUrl1008 get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_BASE_URL1008", "")
  // Only stores values that parse as an HTTP(S) URL.
  @JvmStatic fun setBaseUrl1008(baseUrl1008: String?) {
    // A null argument skips the write, so the previous value stays in place; this setter can never
    // clear the entry.
    if (baseUrl1008 != null) {
      // For an empty string, or one whose scheme is not http or https, toHttpUrlOrNull returns
      // null and nothing is written. When the check passes, the caller's original string is
      // stored, not the parsed form.
      if (baseUrl1008.toHttpUrlOrNull() != null) {
        PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_BASE_URL1008", baseUrl1008)
      }
    }
  }


  /**
   * This cache entry and the ones below hold raw JSON strings under their own keys, with no
   * parsing or validation here.
   */
  @JvmStatic val usedCacheAdList get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_AD_LIST", "")
  @JvmStatic fun setUsedCacheAdList(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_AD_LIST", json) }


  @JvmStatic val usedCacheHomeRecommend get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_HOME_RECOMMEND", "")
  @JvmStatic fun setUsedCacheHomeRecommend(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_HOME_RECOMMEND", json) }


  @JvmStatic val usedCacheHomeRecommendGuess get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_HOME_RECOMMEND_GUESS", "")
  @JvmStatic fun setUsedCacheHomeRecommendGuess(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_HOME_RECOMMEND_GUESS", json) }


  @JvmStatic val usedCacheP2pConfig get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_P2P_CONFIG", "")
  @JvmStatic fun setUsedCacheP2pConfig(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_P2P_CONFIG", json) }


  @JvmStatic val usedCacheShortVideoConf get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_SHORT_VIDEO_CONF", "")
  @JvmStatic fun setUsedCacheShortVideoConf(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_SHORT_VIDEO_CONF", json) }


  @JvmStatic val usedCacheSysConfAd get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_SYS_CONF_AD", "")
  @JvmStatic fun setUsedCacheSysConfAd(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_SYS_CONF_AD", json) }


  @JvmStatic val usedCacheAdSource get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_CACHE_AD_SOURCE", "")
  @JvmStatic fun setUsedCacheAdSource(json: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_CACHE_AD_SOURCE", json) }


  /**
   * usedDuration is an Int with fallback 0, while usedDurationInDay just below is a separate
   * String entry.
   */
  @JvmStatic val usedDuration: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("KEY_USED_DURATION", ZERO)
  @JvmStatic fun setUsedDuration(usedDuration: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("KEY_USED_DURATION", usedDuration) }


  @JvmStatic val usedDurationInDay get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_USED_DURATION_IN_DAY", "")
  @JvmStatic fun setUsedDurationInDay(usedDurationInDay: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_USED_DURATION_IN_DAY", usedDurationInDay) }


  /**
   * Falls back to 3000. vodPlayJumpRate falls back to 50 and vodPlayValidEndRate falls back to 95,
   * each in its own key.
   */
  @JvmStatic val vodPlayValidTime: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("KEY_VOD_PLAY_VALID_TIME", 3000)
  @JvmStatic fun setVodPlayValidTime(time: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("KEY_VOD_PLAY_VALID_TIME", time) }


  @JvmStatic val vodPlayJumpRate: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("KEY_VOD_PLAY_JUMP_RATE", 50)
  @JvmStatic fun setVodPlayJumpRate(rate: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("KEY_VOD_PLAY_JUMP_RATE", rate) }


  @JvmStatic val vodPlayValidEndRate: Int get() = PreferenceStore.getInstance(AppContext2.getContext()).getInt("KEY_VOD_PLAY_VALID_END_RATE", 95)
  @JvmStatic fun setVodPlayValidEndRate(rate: Int) { PreferenceStore.getInstance(AppContext2.getContext()).putInt("KEY_VOD_PLAY_VALID_END_RATE", rate) }


  /**
   * The video domain and the picture domain are two unvalidated string entries, each with an empty
   * fallback.
   */
  @JvmStatic val videoDomain get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_VIDEO_DOMAIN", "")
  @JvmStatic fun setVideoDomain(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_VIDEO_DOMAIN", url) }


  @JvmStatic val picDomain get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_PIC_DOMAIN", "")
  @JvmStatic fun setPicDomain(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_PIC_DOMAIN", url) }




  /**
   * The share URL and the QR share URL below are stored independently.
   */
  @JvmStatic val detailShareUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_DETAIL_SHARE_URL", "")
  @JvmStatic fun setDetailShareUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_DETAIL_SHARE_URL", url) }


  @JvmStatic val detailShareQrUrl get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_DETAIL_SHARE_QR_URL", "")
  @JvmStatic fun setDetailShareQrUrl(url: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_DETAIL_SHARE_QR_URL", url) }


  /**
   * A Long with fallback 0L, separate from adViewTime.
   */
  @JvmStatic val adViewTimeCenter: Long get() = PreferenceStore.getInstance(AppContext2.getContext()).getLong("NETCINEVAR_KEY_PREF_AD_VIEW_TIME_CENTER", ZERO.toLong())
  @JvmStatic fun setAdViewTimeCenter(state: Long) { PreferenceStore.getInstance(AppContext2.getContext()).putLong("NETCINEVAR_KEY_PREF_AD_VIEW_TIME_CENTER", state) }

  /**
   * Stores the mode as a String. browserMode falls back to the string "0", so callers compare it
   * against strings, not Ints.
   */
  @JvmStatic fun setBrowserMode(state: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("KEY_BRIWSER_MODE", state) }


  @JvmStatic val browserMode get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_BRIWSER_MODE", "0")

  /**
   * Falls back to an empty string.
   */
  @JvmStatic val browserDownloadPath get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("KEY_BRIWSER_DOWNLOAD_PATH", "")




  /**
   * Never touches the store and returns 1 on every call.
   */
  @JvmStatic val constantOne: Int get() = 1


  // Names the login, profile, share and ad screens use for the entries above.
  @JvmStatic fun getToken(): String = userToken
  /**
   * Each forwarder here calls the setter named on its right, so it writes that setter's key.
   * Changing the key inside the target also moves the forwarder.
   */
  @JvmStatic fun setToken(token: String?) = setUserToken(token)
  @JvmStatic fun setAccount(account: String?) = setUserName(account)
  @JvmStatic fun setNickname(nickname: String?) = setUserNickName(nickname)
  @JvmStatic fun setHeadImg(headImg: String?) = setUserHeadUrl(headImg)
  @JvmStatic fun setSvipValidity(time: Long) = setVipValidity(time)
  @JvmStatic fun setIsSvip(svip: Int) = setUserIsSvip(svip)
  @JvmStatic fun setSvip(svip: Int) = setUserIsSvip(svip)
  @JvmStatic fun setVipState(vip: Boolean) = setVip(vip)
  @JvmStatic fun setSex(sex: String?) = setUserSex(sex)
  @JvmStatic fun setBirthday(birthday: String?) = setUserAge(birthday)
  @JvmStatic fun setProfileUpdated(state: Int) = setUpdateUser(state)
  /**
   * Returns appLanguage, so it falls back to "pt" as well.
   */
  @JvmStatic fun getLanguage(): String = appLanguage
  /**
   * Returns show18 unchanged.
   */
  @JvmStatic fun getEnAl(): Int = show18
  @JvmStatic fun getInviteCode(): Int = userId
  /**
   * Reads AppConstants.APP_ID rather than the store, so no setter in this object can change what
   * it returns.
   */
  @JvmStatic fun getAppId(): String = AppConstants.APP_ID
  @JvmStatic fun getPrivacyPolicyUrl(): String = privacyUrl
  @JvmStatic fun getServerUrl(): String = website
  /**
   * getAdFlag, getAdStatus and getAdSwitch all read adReward and always return the same number.
   */
  @JvmStatic fun getAdFlag(): Int = adReward
  @JvmStatic fun getAdStatus(): Int = adReward
  @JvmStatic fun getAdSwitch(): Int = adReward
  /**
   * isAdFree, isAdDisabled and isAdSuppressed all return isFreeAd and always agree.
   */
  @JvmStatic fun isAdFree(): Boolean = isFreeAd
  @JvmStatic fun isAdDisabled(): Boolean = isFreeAd
  @JvmStatic fun isAdSuppressed(): Boolean = isFreeAd
  /**
   * Gives Java callers a get-prefixed name for the String that isReportInstall returns.
   */
  @JvmStatic fun getIsReportInstall(): String = isReportInstall

  /**
   * Writes the loginType key through setLoginType.
   */
  @JvmStatic fun setLoginState(state: Int) = setLoginType(state)
  /**
   * The login info and the visitor id are written to their own string keys, separate from
   * userToken and userId.
   */
  @JvmStatic fun setLoginInfo(info: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_LOGIN_INFO", info) }
  @JvmStatic fun setVisitorId(id: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_VISITOR_ID", id) }

  // Client credentials of the ad SDK, from /comm/init.
  @JvmStatic val clientId get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_CLIENT_ID", "")
  @JvmStatic fun setClientId(id: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_CLIENT_ID", id) }
  /**
   * The client id, secret and key are three independent string keys, each falling back to an empty
   * string and stored as given.
   */
  @JvmStatic val clientSecret get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_CLIENT_SECRET", "")
  @JvmStatic fun setClientSecret(secret: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_CLIENT_SECRET", secret) }
  @JvmStatic val clientKey get() = PreferenceStore.getInstance(AppContext2.getContext()).getString("NETCINEVAR_KEY_PREF_CLIENT_KEY", "")
  @JvmStatic fun setClientKey(key: String?) { PreferenceStore.getInstance(AppContext2.getContext()).putString("NETCINEVAR_KEY_PREF_CLIENT_KEY", key) }
}
