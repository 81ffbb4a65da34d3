// Stand-in for Unity Ads' SCAR adapter error events.
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
    AD_NOT_LOADED_ERROR, SCAR_UNSUPPORTED, INTERNAL_LOAD_ERROR, INTERNAL_SHOW_ERROR, INTERNAL_SIGNALS_ERROR, NO_AD_ERROR
}
