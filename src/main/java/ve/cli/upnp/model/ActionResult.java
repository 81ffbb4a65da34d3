/*
 * Holds the outcome of one UPnP action call: the invocation, plus either a typed value on success
 * or the response and message on failure. Subclasses fix the value type.
 */
package ve.cli.upnp.model;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public class ActionResult<T> implements ValueHolder<T> {
    protected T value;
    protected ActionInvocation invocation;
    protected String message;
    protected UpnpResponse response;

    /**
     * The value stays null until setValue is called, for results that are filled in later.
     */
    public ActionResult(ActionInvocation invocation) {
        this.invocation = invocation;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T t) {
        this.value = t;
    }


    /**
     * Failure form: the value stays null and only the response and message are set.
     */
    public ActionResult(ActionInvocation invocation, UpnpResponse response, String message) {
        this.invocation = invocation;
        this.response = response;
        this.message = message;
    }

    public ActionResult(ActionInvocation invocation, T result) {
        this.invocation = invocation;
        this.value = result;
    }
}
