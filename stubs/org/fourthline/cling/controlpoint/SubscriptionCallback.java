// Stands in for cling (org.fourthline.cling, not served): a GENA subscription to a service's evented state: established, then one event per change until end().
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;
    protected final Integer requestedDurationSeconds;
    private ControlPoint controlPoint;
    private GENASubscription subscription;
    private Runnable onChange;

    protected SubscriptionCallback(Service service) {
        this(service, 1800);
    }

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    public synchronized GENASubscription getSubscription() {
        return subscription;
    }

    @Override
    public synchronized void run() {
        // Runs even with no control point set, while cling throws IllegalStateException when not
        // executed through a ControlPoint.
        if (service == null) {
            failed(null, null, null, "Service is null");
            return;
        }
        if (subscription != null) return;
        GENASubscription s = new GENASubscription(service, requestedDurationSeconds);
        subscription = s;
        established(s);
        onChange = () -> eventReceived(s);
        // like a device, the renderer sends the current state as the first event
        service.getRenderer().subscribe(onChange);
    }

    public synchronized void end() {
        if (subscription == null) return;
        service.getRenderer().unsubscribe(onChange);
        ended(subscription, null, null);
        subscription = null;
    }

    protected abstract void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg);

    protected abstract void established(GENASubscription subscription);

    protected abstract void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus);

    protected abstract void eventReceived(GENASubscription subscription);

    /**
     * Never called by this stub; cling calls it on gaps in the event sequence.
     */
    protected abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);
}
