// Stands in for cling (org.fourthline.cling, not served): the control point: searches the network and runs actions and subscriptions asynchronously.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

public class ControlPoint {
    private final Registry registry;
    private final ExecutorService executor;
    private final RemoteDevice renderer;

    public ControlPoint(Registry registry, ExecutorService executor, RemoteDevice renderer) {
        this.registry = registry;
        this.executor = executor;
        this.renderer = renderer;
    }

    public Registry getRegistry() {
        return registry;
    }

    /** The renderer on this machine answers every search. */
    public void search() {
        // No multicast M-SEARCH goes out as in cling; the one built-in renderer is registered on
        // the executor thread.
        executor.execute(() -> registry.addDevice(renderer));
    }

    public Future<?> execute(ActionCallback callback) {
        callback.setControlPoint(this);
        return executor.submit(callback);
    }

    public void execute(SubscriptionCallback callback) {
        callback.setControlPoint(this);
        executor.execute(callback);
    }
}
