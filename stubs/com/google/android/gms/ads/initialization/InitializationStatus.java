// Stand-in for Google Mobile Ads' init status (no per-adapter states here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
