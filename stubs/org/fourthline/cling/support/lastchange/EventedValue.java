// Stands in for cling (org.fourthline.cling, not served): one changed value of a device's evented state.
package org.fourthline.cling.support.lastchange;

/**
 * Concrete here, whereas cling's EventedValue is abstract, with a subclass for each datatype.
 */
public class EventedValue<V> {
    private final String name;
    private final V value;

    public EventedValue(String name, V value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
