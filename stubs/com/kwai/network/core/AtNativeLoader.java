// Stand-in for the Kwai ad SDK's trigger parameters.
package com.kwai.network.core;

import java.util.Map;

public class AtNativeLoader {
    public Map<String, String> params;

    public boolean evaluateParam(Map<String, String> params, int operator, boolean acc, LogicCondition condition) {
        boolean value = condition.callback.matches(params);
        return operator == 1 ? acc || value : acc && value;
    }
}
