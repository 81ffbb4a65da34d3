// Stand-in for the yk ad SDK's close listener: the host overrides the events it handles.
package ad.ui;

public class AdCloseListener {
    public final ErrorDispatcher dispatcher;

    public AdCloseListener(ErrorDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onAdClose() {
    }
}
