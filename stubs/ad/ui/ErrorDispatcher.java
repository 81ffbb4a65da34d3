// Stand-in for the yk ad SDK's error dispatch to the app's callback.
package ad.ui;

import com.yk.e.callBack.MainAdCallBack;

public class ErrorDispatcher {
    public final MainAdCallBack callback;

    public ErrorDispatcher(MainAdCallBack callback) {
        this.callback = callback;
    }

    public void dispatchError(int code, String msg) {
        if (callback != null) {
            callback.onAdFail(code, msg);
        }
    }
}
