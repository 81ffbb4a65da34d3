// Stand-in for Unity Ads' SCAR rewarded listener wrapper.
package com.unity3d.scar.adapter.common;

public interface h_2 {
}
