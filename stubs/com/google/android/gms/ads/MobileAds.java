// Stand-in for Google Mobile Ads' SDK entry point: initialises at once on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import standin.AdStandIn;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener fires without any SDK work; Google's SDK initialises its adapters first.
        AdStandIn.post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }
}
