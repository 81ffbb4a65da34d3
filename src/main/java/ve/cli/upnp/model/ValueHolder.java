/*
 * A mutable holder of one value of type T, read and replaced.
 */
package ve.cli.upnp.model;

public interface ValueHolder<T> {
    T getValue();

    void setValue(T t);
}
