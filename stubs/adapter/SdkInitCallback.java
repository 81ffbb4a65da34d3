// Stand-in for the yk ad SDK's ironSource init callback.
package adapter;

public class SdkInitCallback {
    public interface Listener {
        void onSuccess();

        void onError(String msg);
    }

    public final Listener listener;

    public SdkInitCallback(Listener listener) {
        this.listener = listener;
    }

    public void onSuccess() {
        listener.onSuccess();
    }
}
