// Stand-in for Unity Ads' show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
