/*
 * ActionResult specialised to a Cling PositionInfo. Its constructors cover a pending result, a
 * failed call's response and message, and a returned position.
 */
package ve.cli.upnp.model;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.support.model.PositionInfo;

public class PositionInfoResponse extends ActionResult<PositionInfo> implements ValueHolder<PositionInfo> {


    /**
     * The value starts null and is filled in later through setValue.
     */
    public PositionInfoResponse(ActionInvocation invocation) {
        super(invocation);
    }

    public PositionInfoResponse(ActionInvocation invocation, UpnpResponse response, String message) {
        super(invocation, response, message);
    }

    public PositionInfoResponse(ActionInvocation invocation, PositionInfo value) {
        super(invocation, value);
    }


}
