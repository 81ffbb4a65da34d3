// Stand-in for Mintegral's on/off state.
package com.mbridge.msdk.out;

public enum MBMultiStateEnum {
    positive, negative
}
