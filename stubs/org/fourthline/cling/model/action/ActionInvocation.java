// Stands in for cling (org.fourthline.cling, not served): one call of a service action: its input and output arguments, or its failure.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Service;

public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Map<String, Object> output = new LinkedHashMap<>();
    private ActionException failure;

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public Object getInput(String name) {
        return input.get(name);
    }

    public void setInput(String name, Object value) {
        input.put(name, value);
    }

    /**
     * Gives the raw value, whereas cling's getOutput returns an ActionArgumentValue whose
     * getValue() holds it.
     */
    public Object getOutput(String name) {
        return output.get(name);
    }

    public void setOutput(String name, Object value) {
        output.put(name, value);
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }
}
