// Stands in for cling (org.fourthline.cling, not served): AVTransport Play.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {
    public Play(Service service) {
        // Sets no InstanceID input, unlike cling, which sends instance 0 by default.
        super(new ActionInvocation(service, "Play"));
        getActionInvocation().setInput("Speed", "1");
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
