// Stands in for cling (org.fourthline.cling, not served): RenderingControl SetMute.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetMute extends ActionCallback {
    public SetMute(Service service, boolean desiredMute) {
        // Sets no InstanceID input, unlike cling, which sends instance 0 by default.
        super(new ActionInvocation(service, "SetMute"));
        getActionInvocation().setInput("Channel", "Master");
        getActionInvocation().setInput("DesiredMute", desiredMute);
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
