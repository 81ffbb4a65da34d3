/*
 * Records a UPnP invocation and, for failed calls, the response and message. setValue replaces the
 * stored invocation, while getValue returns null whatever is stored.
 */
package ve.cli.upnp.model;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public class InvocationResult implements ValueHolder<ActionInvocation> {


    private ActionInvocation invocation;
    private String message;
    private UpnpResponse response;

    public InvocationResult(ActionInvocation invocation) {
        this.invocation = invocation;
    }

    @Override
    public ActionInvocation getValue() {
        return null;
    }

    @Override
    public void setValue(ActionInvocation actionInvocation) {
        this.invocation = actionInvocation;
    }

    /**
     * Failure form: keeps the invocation together with the response and message that describe the
     * failed call.
     */
    public InvocationResult(ActionInvocation invocation, UpnpResponse response, String message) {
        this.invocation = invocation;
        this.response = response;
        this.message = message;
    }
}
