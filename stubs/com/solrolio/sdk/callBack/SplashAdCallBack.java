// Stand-in for the yk SDK facade's splash callback.
package com.solrolio.sdk.callBack;

import com.yk.e.callBack.MainSplashAdCallBack;

public interface SplashAdCallBack extends MainSplashAdCallBack {
}
