// Stand-in for the yk ad SDK's splash ad base.
package com.yk.e.view;

public abstract class MainSplashAd {
    public abstract void showAd();
}
