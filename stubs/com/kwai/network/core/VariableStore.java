// Stand-in for the Kwai ad SDK's trigger variables.
package com.kwai.network.core;

import java.util.Map;

public class VariableStore {
    public Map<Integer, Variable> values;

    public boolean evaluateVariable(Map<Integer, Variable> values, int operator, boolean acc, LogicCondition condition) {
        Variable current = values == null ? null : values.get(condition.variable.id);
        boolean value = current != null && current.value == condition.variable.value;
        return operator == 1 ? acc || value : acc && value;
    }
}
