// Stands in for cling (org.fourthline.cling, not served): the UPnP stack; its network holds one renderer on this machine, which announces itself.
package org.fourthline.cling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.standin.MediaRenderer;

public class UpnpServiceImpl implements UpnpService {
    private final UpnpServiceConfiguration configuration;
    private final Registry registry = new Registry();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cling");
        t.setDaemon(true);
        return t;
    });
    private final ControlPoint controlPoint;

    public UpnpServiceImpl(UpnpServiceConfiguration configuration) {
        this.configuration = configuration;
        controlPoint = new ControlPoint(registry, executor, new MediaRenderer().getDevice());
        // Cling's constructor searches nothing; here the renderer joins the registry without the
        // app calling search().
        controlPoint.search();
    }

    @Override
    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void shutdown() {
        registry.removeAllRemoteDevices();
        executor.shutdown();
    }
}
