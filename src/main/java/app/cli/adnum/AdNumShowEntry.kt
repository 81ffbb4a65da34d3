/*
 * Holds one record of ad-count settings as plain Int properties that serve two mappings at once:
 * Gson reads and writes each one under its @SerializedName key, and each @d_2 name, together with
 * the @b_2 name on the class, gives the same property a second name that matches a string in the
 * companion object. Most properties carry identical text in both annotations, so one value moves
 * between JSON and the other mapping under one name; the Wx and Td center fields are the
 * exceptions. Every property starts at 0. Two properties have private setters and are changed
 * through their own set functions, and toString prints only part of the state.
 */
package app.cli.adnum

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import si.b_2
import si.d_2

/**
 * The name given to b_2 is the same text as TABLE_NAME, so code that uses the constant and the
 * annotation refer to one name; changing one without the other separates them.
 */
@b_2(name = "ad_shownum")
class AdNumShowEntry : BaseObservable() {

    /**
     * Each string here matches the d_2 name of a property below, so names built from these
     * constants agree with the annotated names, but not always with the JSON keys; see
     * PLAYWXCENTER and PLAYTDCENTER.
     */
    companion object {
        const val TABLE_NAME = "ad_shownum"
        const val ID = "id"
        const val SPLASHWXNUM = "splashWxNum"
        const val SPLASHTDNUM = "splashTdNum"
        const val SPLASHMOBNUM = "splashMobNum"
        const val SPLASHTHIRDNUM = "splashThirdNum"
        const val ROTATIONWXNUM = "rotationWxNum"
        const val ROTATIONTDNUM = "rotationTdNum"
        const val ROTATIONMOBNUM = "rotationMobNum"
        const val ROTATIONTHIRDNUM = "rotationThirdNum"
        const val BANNERWXNUM = "bannerWxNum"
        const val BANNERTDNUM = "bannerTdNum"
        const val PLAYWXNUM = "playWxNum"
        const val PLAYTDNUM = "playTdNum"
        const val PLAYMOBNUM = "playMobNum"
        const val PLAYTHIRDNUM = "playThirdNum"
        const val DOWNLOADWXNUM = "downloadWxNum"
        const val DOWNLOADTDNUM = "downloadTdNum"
        const val DOWNLOADMOBNUM = "downloadMobNum"
        const val DOWNLOADTHIRDNUM = "downloadThirdNum"
        /**
         * PLAYWXINFO and PLAYTDINFO keep the "pla" spelling of their properties' names, while the
         * Mob and Third info entries use "play", so a key written by following the pattern would
         * not match.
         */
        const val PLAYWXINFO = "plaWxInfo"
        const val PLAYTDINFO = "plaTdInfo"
        const val PLAYMOBINFO = "playMobInfo"
        const val PLAYTHIRDINFO = "playThirdInfo"
        /**
         * These two follow the d_2 names "plaWxCenter" and "plaTdCenter", not the JSON keys
         * "playWxCenter" and "playTdCenter", so they do not name the keys Gson uses for these
         * properties.
         */
        const val PLAYWXCENTER = "plaWxCenter"
        const val PLAYTDCENTER = "plaTdCenter"
        const val PLAYTHIRDCENTER = "playThirdCenter"
        const val UPDATEWXNUM = "updateWxNum"
        const val UPDATETDNUM = "updateTdNum"
        const val UPDATEADSETNUM = "updateAdSetNum"

        const val SPLASHINDEX = "splashIndex"
        const val SEARCHINDEX = "searchIndex"
        const val SEARCHWXINFO = "searchWxInfo"
        const val SEARCHTDINFO = "searchTdInfo"
        const val SEARCHTHIRDINFO = "searchThirdInfo"
        const val SEARCHBANNERADINDEX = "searchBannerAdIndex"
        const val WXSEARCHBANNERAD = "wxSearchBannerAd"
        const val ROTATIONINDEX = "rotationIndex"
        const val RANKBANNERADINDEX = "rankBannerAdIndex"
        const val WXRANKBANNERAD = "wxRankBannerAd"
        const val FLOATVIEWADINDEX = "floatViewAdIndex"
        const val WXFLOATVIEWAD = "wxFloatViewAd"
        const val CLINGREWARDADINDEX = "clingRewardAdIndex"
        const val CSJREWARDAD = "csjRewardAd"
        const val WXCLINGREWARDAD = "wxClingRewardAd"
        const val GDTREWARDAD = "gdtRewardAd"
        const val OSETCLINGREWARDAD = "osetClingRewardAd"
        const val TDREWARDAD = "tdRewardAd"

        const val INTERSTITIALHOMEINDEX = "interstitialHomeIndex"
        const val CSJINTERSTITIALHOME = "csjInterstitialHome"
        const val GDTINTERSTITIALHOME = "gdtInterstitialHome"
        const val PLAYINDEX = "playIndex"
        const val DOWNLOADINDEX = "downloadIndex"
        const val PLAYINFOINDEX = "playInfoIndex"
        const val PLAYCENTERINDEX = "playCenterIndex"
        const val UPDATEINDEX = "updateIndex"
        const val INTERSTITIALHOMEINDEX3 = "interstitialHomeIndex3"
        const val WXINTERSTITIALHOME3 = "wxInterstitialHome3"
        const val OPENSETINTERSTITIALHOME3 = "openSetInterstitialHome3"
        const val BANNERVIDEOPAUSEINDEX = "bannerVideoPauseIndex"
        const val WXBANNERVIDEOPAUSE = "wxBannerVideoPause"
        const val OSETVIDEOPAUSE = "osetVideoPause"
        const val BANNERMOREINDEX = "bannerMoreIndex"
        const val WXBANNERMORE = "wxBannerMore"
    }


    /**
     * Gson takes the JSON key from SerializedName rather than from the Kotlin property name, so
     * renaming a property here leaves the key it reads and writes unchanged.
     */
    @SerializedName("id")
    @d_2(name = "id")
    var netCineVarId: Int = 0

    @SerializedName("splashWxNum")
    @d_2(name = "splashWxNum")
    var netCineVarSplashWxNum: Int = 0

    @SerializedName("splashTdNum")
    @d_2(name = "splashTdNum")
    var netCineVarSplashTdNum: Int = 0

    @SerializedName("splashMobNum")
    @d_2(name = "splashMobNum")
    var netCineVarSplashMobNum: Int = 0

    @SerializedName("splashThirdNum")
    @d_2(name = "splashThirdNum")
    var netCineVarSplashThirdNum: Int = 0

    @SerializedName("rotationWxNum")
    @d_2(name = "rotationWxNum")
    var netCineVarRotationWxNum: Int = 0

    @SerializedName("rotationTdNum")
    @d_2(name = "rotationTdNum")
    var netCineVarRotationTdNum: Int = 0

    @SerializedName("rotationMobNum")
    @d_2(name = "rotationMobNum")
    var netCineVarRotationMobNum: Int = 0

    @SerializedName("rotationThirdNum")
    @d_2(name = "rotationThirdNum")
    var netCineVarRotationThirdNum: Int = 0

    @SerializedName("bannerWxNum")
    @d_2(name = "bannerWxNum")
    var netCineVarBannerWxNum: Int = 0

    @SerializedName("bannerTdNum")
    @d_2(name = "bannerTdNum")
    var netCineVarBannerTdNum: Int = 0

    @SerializedName("playWxNum")
    @d_2(name = "playWxNum")
    var netCineVarPlayWxNum: Int = 0

    @SerializedName("playTdNum")
    @d_2(name = "playTdNum")
    var netCineVarPlayTdNum: Int = 0

    @SerializedName("playMobNum")
    @d_2(name = "playMobNum")
    var netCineVarPlayMobNum: Int = 0

    @SerializedName("playThirdNum")
    @d_2(name = "playThirdNum")
    var netCineVarPlayThirdNum: Int = 0

    @SerializedName("downloadWxNum")
    @d_2(name = "downloadWxNum")
    var netCineVarDownloadWxNum: Int = 0

    @SerializedName("downloadTdNum")
    @d_2(name = "downloadTdNum")
    var netCineVarDownloadTdNum: Int = 0

    @SerializedName("downloadMobNum")
    @d_2(name = "downloadMobNum")
    var netCineVarDownloadMobNum: Int = 0

    @SerializedName("downloadThirdNum")
    @d_2(name = "downloadThirdNum")
    var netCineVarDownloadThirdNum: Int = 0

    /**
     * Both annotations spell this key "plaWxInfo" and the property keeps "Pla", so all three stay
     * aligned; renaming only one of them would give JSON and the d_2 mapping different names for
     * the same value.
     */
    @SerializedName("plaWxInfo")
    @d_2(name = "plaWxInfo")
    var netCineVarPlaWxInfo: Int = 0

    @SerializedName("plaTdInfo")
    @d_2(name = "plaTdInfo")
    var netCineVarPlaTdInfo: Int = 0

    @SerializedName("playMobInfo")
    @d_2(name = "playMobInfo")
    var netCineVarPlayMobInfo: Int = 0

    @SerializedName("playThirdInfo")
    @d_2(name = "playThirdInfo")
    var netCineVarPlayThirdInfo: Int = 0

    /**
     * Here the JSON key is "playWxCenter" while the d_2 name is "plaWxCenter", matching
     * PLAYWXCENTER, so the same value travels under one name in JSON and another in the d_2
     * mapping; aligning the two means changing whatever reads either name.
     */
    @SerializedName("playWxCenter")
    @d_2(name = "plaWxCenter")
    var netCineVarPlayWxCenter: Int = 0

    /**
     * As above, SerializedName says "playTdCenter" while d_2 and PLAYTDCENTER say "plaTdCenter". The
     * third-party field uses "play" in both.
     */
    @SerializedName("playTdCenter")
    @d_2(name = "plaTdCenter")
    var netCineVarPlayTdCenter: Int = 0

    @SerializedName("playThirdCenter")
    @d_2(name = "playThirdCenter")
    var netCineVarPlayThirdCenter: Int = 0

    @SerializedName("updateWxNum")
    @d_2(name = "updateWxNum")
    var netCineVarUpdateWxNum: Int = 0

    @SerializedName("updateTdNum")
    @d_2(name = "updateTdNum")
    var netCineVarUpdateTdNum: Int = 0

    @SerializedName("updateAdSetNum")
    @d_2(name = "updateAdSetNum")
    var netCineVarUpdateAdSetNum: Int = 0


    /**
     * A JSON payload that omits any of these keys leaves the property at 0, because Gson creates
     * the object through its no-argument constructor, which applies the defaults, and then
     * overwrites only the keys it finds.
     */
    @SerializedName("splashIndex")
    @d_2(name = "splashIndex")
    var netCineVarSplashIndex: Int = 0

    @SerializedName("searchIndex")
    @d_2(name = "searchIndex")
    var netCineVarSearchIndex: Int = 0

    @SerializedName("searchWxInfo")
    @d_2(name = "searchWxInfo")
    var netCineVarSearchWxInfo: Int = 0

    @SerializedName("searchTdInfo")
    @d_2(name = "searchTdInfo")
    var netCineVarSearchTdInfo: Int = 0

    @SerializedName("searchThirdInfo")
    @d_2(name = "searchThirdInfo")
    var netCineVarSearchThirdInfo: Int = 0

    @SerializedName("searchBannerAdIndex")
    @d_2(name = "searchBannerAdIndex")
    var netCineVarSearchBannerAdIndex: Int = 0

    @SerializedName("wxSearchBannerAd")
    @d_2(name = "wxSearchBannerAd")
    var netCineVarWxSearchBannerAd: Int = 0

    @SerializedName("rotationIndex")
    @d_2(name = "rotationIndex")
    var netCineVarRotationIndex: Int = 0


    @SerializedName("rankBannerAdIndex")
    @d_2(name = "rankBannerAdIndex")
    var netCineVarRankBannerAdIndex: Int = 0

    @SerializedName("wxRankBannerAd")
    @d_2(name = "wxRankBannerAd")
    var netCineVarWxRankBannerAd: Int = 0

    /**
     * 悬浮广告独有
     */
    @SerializedName("floatViewAdIndex")
    @d_2(name = "floatViewAdIndex")
    var netCineVarFloatViewAdIndex: Int = 0

    /**
     * 悬浮广告微信独有
     */
    @SerializedName("wxFloatViewAd")
    @d_2(name = "wxFloatViewAd")
    var netCineVarWxFloatViewAd: Int = 0

    @SerializedName("clingRewardAdIndex")
    @d_2(name = "clingRewardAdIndex")
    var netCineVarClingRewardAdIndex: Int = 0

    @SerializedName("csjRewardAd")
    @d_2(name = "csjRewardAd")
    var netCineVarCsjRewardAd: Int = 0


    @SerializedName("wxClingRewardAd")
    @d_2(name = "wxClingRewardAd")
    var netCineVarWxClingRewardAd: Int = 0

    @SerializedName("gdtRewardAd")
    @d_2(name = "gdtRewardAd")
    var netCineVarGdtRewardAd: Int = 0

    @SerializedName("osetClingRewardAd")
    @d_2(name = "osetClingRewardAd")
    var netCineVarOsetClingRewardAd: Int = 0

    @SerializedName("tdRewardAd")
    @d_2(name = "tdRewardAd")
    var netCineVarTdRewardAd: Int = 0

    /**
     * 插屏广告独有
     */
    @SerializedName("interstitialHomeIndex")
    @d_2(name = "interstitialHomeIndex")
    var netCineVarInterstitialHomeIndex: Int = 0

    @SerializedName("csjInterstitialHome")
    @d_2(name = "csjInterstitialHome")
    var netCineVarCsjInterstitialHome: Int = 0

    @SerializedName("gdtInterstitialHome")
    @d_2(name = "gdtInterstitialHome")
    var netCineVarGdtInterstitialHome: Int = 0


    @SerializedName("playIndex")
    @d_2(name = "playIndex")
    var netCineVarPlayIndex: Int = 0


    @SerializedName("downloadIndex")
    @d_2(name = "downloadIndex")
    var netCineVarDownloadIndex: Int = 0


    @SerializedName("playInfoIndex")
    @d_2(name = "playInfoIndex")
    var netCineVarPlayInfoIndex: Int = 0

    @SerializedName("playCenterIndex")
    @d_2(name = "playCenterIndex")
    var netCineVarPlayCenterIndex: Int = 0

    @SerializedName("updateIndex")
    @d_2(name = "updateIndex")
    var netCineVarUpdateIndex: Int = 0

    /**
     * This property and netCineVarOpenSetInterstitialHome3 have private setters, so Kotlin code
     * outside the class changes them only through setInterstitialhomeindex3 and
     * setOpensetinterstitialhome3; Gson writes the backing fields by reflection and still fills
     * them from JSON.
     */
    @SerializedName("interstitialHomeIndex3")
    @d_2(name = "interstitialHomeIndex3")
    var netCineVarInterstitialHomeIndex3: Int = 0
        private set

    @SerializedName("wxInterstitialHome3")
    @d_2(name = "wxInterstitialHome3")
    var netCineVarWxInterstitialHome3: Int = 0

    @SerializedName("openSetInterstitialHome3")
    @d_2(name = "openSetInterstitialHome3")
    var netCineVarOpenSetInterstitialHome3: Int = 0
        private set

    @SerializedName("bannerVideoPauseIndex")
    @d_2(name = "bannerVideoPauseIndex")
    var netCineVarBannerVideoPauseIndex: Int = 0

    @SerializedName("wxBannerVideoPause")
    @d_2(name = "wxBannerVideoPause")
    var netCineVarWxBannerVideoPause: Int = 0

    @SerializedName("osetVideoPause")
    @d_2(name = "osetVideoPause")
    var netCineVarOsetVideoPause: Int = 0

    @SerializedName("bannerMoreIndex")
    @d_2(name = "bannerMoreIndex")
    var netCineVarBannerMoreIndex: Int = 0

    @SerializedName("wxBannerMore")
    @d_2(name = "wxBannerMore")
    var netCineVarWxBannerMore: Int = 0

    /**
     * Its name differs from the property's own JVM setter, setNetCineVarInterstitialHomeIndex3, so
     * the two do not clash. It assigns the value as given with no range check; for example, -1 is
     * stored as -1.
     */
    fun setInterstitialhomeindex3(interstitialhomeindex3: Int) {
        this.netCineVarInterstitialHomeIndex3 = interstitialhomeindex3
    }

    /**
     * Works like setInterstitialhomeindex3 for netCineVarOpenSetInterstitialHome3: a direct
     * assignment of any Int.
     */
    fun setOpensetinterstitialhome3(opensetinterstitialhome3: Int) {
        this.netCineVarOpenSetInterstitialHome3 = opensetinterstitialhome3
    }

    /**
     * Prints only some properties. A fresh entry starts as "AdNumShowEntry{id=0, splashWxNum=0,
     * splashTdNum=0, rotationWxNum=0, ..." but the output leaves out the Mob counts,
     * splashThirdNum, the center fields, updateAdSetNum, and the search, reward, interstitial and
     * banner index fields. For that reason, the text cannot be used to compare two entries or
     * rebuild a full one.
     */
    override fun toString(): String {
        // The labels use the key text rather than the property names, for example "plaWxInfo" for
        // netCineVarPlaWxInfo. Each Int value is concatenated into the string. The semicolon after
        // the closing brace only ends the Kotlin statement.
        return "AdNumShowEntry{" +
                "id=" + netCineVarId +
                ", splashWxNum=" + netCineVarSplashWxNum +
                ", splashTdNum=" + netCineVarSplashTdNum +
                ", rotationWxNum=" + netCineVarRotationWxNum +
                ", rotationTdNum=" + netCineVarRotationTdNum +
                ", rotationThirdNum=" + netCineVarRotationThirdNum +
                ", bannerWxNum=" + netCineVarBannerWxNum +
                ", bannerTdNum=" + netCineVarBannerTdNum +
                ", playWxNum=" + netCineVarPlayWxNum +
                ", playTdNum=" + netCineVarPlayTdNum +
                ", downloadWxNum=" + netCineVarDownloadWxNum +
                ", downloadTdNum=" + netCineVarDownloadTdNum +
                ", plaWxInfo=" + netCineVarPlaWxInfo +
                ", plaTdInfo=" + netCineVarPlaTdInfo +
                ", playThirdInfo=" + netCineVarPlayThirdInfo +
                ", updateWxNum=" + netCineVarUpdateWxNum +
                ", updateTdNum=" + netCineVarUpdateTdNum +
                ", splashIndex=" + netCineVarSplashIndex +
                ", rotationIndex=" + netCineVarRotationIndex +
                ", playIndex=" + netCineVarPlayIndex +
                ", downloadIndex=" + netCineVarDownloadIndex +
                ", playInfoIndex=" + netCineVarPlayInfoIndex +
                ", updateIndex=" + netCineVarUpdateIndex +
                "}";
    }
}
