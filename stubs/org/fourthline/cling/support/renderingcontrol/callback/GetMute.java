// Stands in for cling (org.fourthline.cling, not served): RenderingControl GetMute.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class GetMute extends ActionCallback {
    public GetMute(Service service) {
        // Sets no InstanceID input, unlike cling, which sends instance 0 by default.
        super(new ActionInvocation(service, "GetMute"));
        getActionInvocation().setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, (Boolean) invocation.getOutput("CurrentMute"));
    }

    public abstract void received(ActionInvocation invocation, boolean currentMute);
}
