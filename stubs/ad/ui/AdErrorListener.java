// Stand-in for the yk ad SDK's error listener: the host overrides the events it handles.
package ad.ui;

public class AdErrorListener {
    public final ErrorDispatcher dispatcher;

    public AdErrorListener(ErrorDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
