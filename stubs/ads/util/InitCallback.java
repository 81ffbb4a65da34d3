// Stand-in for the yk ad SDK's AdMob init callback.
package ads.util;

public interface InitCallback {
    void onSuccess();

    void onFailed(int code, String msg);
}
