// Stand-in for Mintegral's splash zoom-out type.
package com.mbridge.msdk.out;

public enum ZoomOutTypeEnum {
    BigView
}
