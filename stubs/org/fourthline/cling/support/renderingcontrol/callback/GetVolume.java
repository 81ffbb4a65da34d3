// Stands in for cling (org.fourthline.cling, not served): RenderingControl GetVolume.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class GetVolume extends ActionCallback {
    public GetVolume(Service service) {
        super(new ActionInvocation(service, "GetVolume"));
        getActionInvocation().setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation invocation) {
        // A CurrentVolume output that is not an Integer throws ClassCastException here, whereas
        // cling parses the value and reports a failed parse through failure.
        received(invocation, (Integer) invocation.getOutput("CurrentVolume"));
    }

    public abstract void received(ActionInvocation invocation, int currentVolume);
}
