// Stand-in for Google's User Messaging Platform (consent): the consent info updates at once on the
// main looper, with no form to show.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import standin.AdStandIn;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                // Parameters are ignored and failure is never reported, unlike the real request.
                AdStandIn.post(onSuccess::onConsentInfoUpdateSuccess);
            }
        };
    }
}
