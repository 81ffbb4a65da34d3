/*
 * Exposes one drawable resource identifier as a mutable static int field.
 */
package com.solrolio.sdkmodule;

public final class R$drawable {

    public static int main_ad_logo_small = 2131231546;

}
