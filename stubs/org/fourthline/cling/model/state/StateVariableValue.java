// Stands in for cling (org.fourthline.cling, not served): the value of an evented state variable.
package org.fourthline.cling.model.state;

public class StateVariableValue {
    private final String name;
    private final Object value;

    /**
     * Takes a plain name here, whereas cling's StateVariableValue takes the StateVariable itself
     * and checks the value against its datatype.
     */
    public StateVariableValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
