/*
 * Lazily created, process-wide holder for one Cling ControlPoint, so code without a service
 * reference can reach the control point once something has stored it with setControlPoint.
 */
package ve.cli.upnp.model;

import org.fourthline.cling.controlpoint.ControlPoint;

public class ControlPointHolder implements ControlPointProvider<ControlPoint> {
    private static ControlPointHolder instance;
    private ControlPoint controlPoint;

    private ControlPointHolder() {
    }

    public static ControlPointHolder getInstance() {
        if (instance == null)
            instance = new ControlPointHolder();
        return instance;
    }

    @Override
    public void clear() {
        // Dropping the singleton means the next getInstance builds a new holder whose control
        // point is null until it is set again. Code still holding the old holder sees null as
        // well.
        controlPoint = null;
        instance = null;
    }

    @Override
    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }
}
