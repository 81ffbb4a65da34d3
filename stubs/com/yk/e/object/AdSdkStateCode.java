// Stand-in for the yk ad SDK's state codes.
package com.yk.e.object;

public class AdSdkStateCode {
    public static final int THIRD_RENDER_FAILED = 10004;
}
