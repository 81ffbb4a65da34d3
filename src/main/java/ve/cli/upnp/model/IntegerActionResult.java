/*
 * ActionResult with an Integer value, built either from a successful call's integer or from a
 * failed call's response and message.
 */
package ve.cli.upnp.model;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public class IntegerActionResult extends ActionResult<Integer> {

    public IntegerActionResult(ActionInvocation invocation, Integer value) {
        super(invocation, value);
    }

    public IntegerActionResult(ActionInvocation invocation, UpnpResponse response, String message) {
        super(invocation, response, message);
    }
}
