/*
 * Static lookup table from numeric ad network ids to display names, filled once when the class is
 * initialised. The ids are not contiguous, so a lookup for an unlisted id such as 18 or 20 finds
 * no entry and get returns null.
 */
package ads.util;

import helper.MapHelper;

import java.util.HashMap;

/**
 * 广告网络注册表，映射网络 ID 到名称
 */
public abstract class AdNetworkRegistry {

    /**
     * Raw map whose keys are autoboxed Integer values, so a lookup must pass an Integer: get(1L)
     * boxes to Long and misses the entry for 1.
     */
    public static final HashMap AD_NETWORK_NAMES = new HashMap<>();

    static {
        // Each call passes two ids, each followed by its name, registering two entries.
        MapHelper.putPair(1, AD_NETWORK_NAMES, "Facebook (Meta)", 2, "Admob");
        MapHelper.putPair(3, AD_NETWORK_NAMES, "Inmobi", 4, "Flurry");
        MapHelper.putPair(5, AD_NETWORK_NAMES, "Applovin", 6, "Mintegral");
        MapHelper.putPair(7, AD_NETWORK_NAMES, "Mopub", 8, "腾讯广告（GDT）");
        MapHelper.putPair(9, AD_NETWORK_NAMES, "Chartboost", 10, "Tapjoy");
        MapHelper.putPair(11, AD_NETWORK_NAMES, "Ironsource", 12, "UnityAds");
        MapHelper.putPair(13, AD_NETWORK_NAMES, "Vungle", 14, "Adcolony");
        MapHelper.putPair(15, AD_NETWORK_NAMES, "穿山甲（CSJ）", 16, "聚量传媒");
        MapHelper.putPair(17, AD_NETWORK_NAMES, "Oneway", 19, "金山云");
        MapHelper.putPair(21, AD_NETWORK_NAMES, "Appnext", 22, "百度");
        MapHelper.putPair(23, AD_NETWORK_NAMES, "Nend", 24, "Maio");
        MapHelper.putPair(25, AD_NETWORK_NAMES, "Start.io", 26, "SuperAwesome");
        MapHelper.putPair(28, AD_NETWORK_NAMES, "快手", 29, "Sigmob");
        MapHelper.putPair(32, AD_NETWORK_NAMES, "myTarget", 33, "Google Ad Manager");
        MapHelper.putPair(34, AD_NETWORK_NAMES, "Yandex", 35, "交叉推广（MyOffer）");
        MapHelper.putPair(36, AD_NETWORK_NAMES, "Ogury", 37, "Fyber");
        MapHelper.putPair(39, AD_NETWORK_NAMES, "Huawei", 40, "Helium");
        MapHelper.putPair(45, AD_NETWORK_NAMES, "Kidoz", 49, "米盟");
        MapHelper.putPair(50, AD_NETWORK_NAMES, "Pangle", 51, "游可赢（Klevin）");
        MapHelper.putPair(58, AD_NETWORK_NAMES, "PubNative", 59, "Bigo");
        MapHelper.putPair(66, AD_NETWORK_NAMES, "TopOn Adx", 69, "TapTap");
    }
}
