// Stands in for cling (org.fourthline.cling, not served): a subscription to a service's events; the current values are the service's evented state.
package org.fourthline.cling.model.gena;

import java.util.Map;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

public class GENASubscription {
    private final Service service;
    private final int requestedDurationSeconds;

    public GENASubscription(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    public int getRequestedDurationSeconds() {
        return requestedDurationSeconds;
    }

    /**
     * Read live from the renderer on each call; cling keeps the values from received events.
     */
    public Map<String, StateVariableValue> getCurrentValues() {
        return service.getRenderer().currentValues(service.getServiceType());
    }
}
