// Stand-in for Vungle's native ad listener.
package com.vungle.ads;

public interface NativeAdListener extends BaseAdListener {
}
