// Stand-in for the yk ad SDK's base ad callback.
package com.yk.e.callBack;

public interface MainAdCallBack {
    void onAdFail(int code, String msg);

    void onAdClick();
}
