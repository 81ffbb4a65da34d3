/*
 * Holder for a control point of type T: set, get and clear.
 */
package ve.cli.upnp.model;

public interface ControlPointProvider<T> {
    void clear();

    void setControlPoint(T controlPoint);

    T getControlPoint();
}
