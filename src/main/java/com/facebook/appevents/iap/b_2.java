/*
 * Declares one method, a, taking an in-app purchase product type and a Runnable.
 */
package com.facebook.appevents.iap;

public interface b_2 {
    void a(final InAppPurchaseUtils.IAPProductType productType, final Runnable task);
}
