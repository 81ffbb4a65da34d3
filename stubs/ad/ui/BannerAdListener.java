// Stand-in for the yk ad SDK's banner listener: the host overrides the events it handles.
package ad.ui;

public class BannerAdListener {
    public final ErrorDispatcher dispatcher;

    public BannerAdListener(ErrorDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onAdClose() {
    }
}
