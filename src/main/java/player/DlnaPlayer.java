/*
 * Maps action names to Cling UPnP callbacks on one renderer: transport actions go to its
 * AVTransport service, and volume and mute go to RenderingControl. Each callback is submitted
 * through the shared ControlPoint, which runs it asynchronously. Its success or failure is then
 * wrapped and reposted to the main thread through done() and fail(). Actions that take a value
 * arrive through invokeActionWithArg as a String and are converted there. PlayerManager supplies
 * the AVTransport service type and holds the active ActionInvoker.
 */
package player;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.renderingcontrol.callback.GetMute;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

import dlna.callback.ActionInvoker;
import dlna.callback.ResultCallback;
import ve.cli.upnp.model.ActionResult;
import ve.cli.upnp.model.IntegerActionResult;
import ve.cli.upnp.model.InvocationResult;
import ve.cli.upnp.model.PositionInfoResponse;

/** Runs the named AVTransport / RenderingControl actions on one device; results come back on the main thread. */
public class DlnaPlayer implements ActionInvoker {
    /**
     * Bound to the main looper, so every ResultCallback method runs on the UI thread, whichever
     * Cling thread completed the action.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Device device;
    private final ControlPoint controlPoint;
    /**
     * Both services are resolved once in the constructor from the device's service list and reused
     * for every action.
     */
    private final Service avTransport;
    private final Service renderingControl;

    public DlnaPlayer(Device device, ControlPoint controlPoint) {
        this.device = device;
        this.controlPoint = controlPoint;
        // Uses PlayerManager's shared AVTransport type, while the RenderingControl type is built
        // here.
        avTransport = device.findService(PlayerManager.controlService);
        renderingControl = device.findService(new UDAServiceType("RenderingControl"));
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public void invokeAction(String actionName, ResultCallback cb) {
        // A String switch, so actionName must be non-null and match case exactly; "play" falls to
        // default and fails.
        switch (actionName) {
            case "Play":
                run(new Play(avTransport) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        // InvocationResult wraps the raw invocation, because Play, Pause and Stop
                        // return no values of their own.
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "Pause":
                run(new Pause(avTransport) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "Stop":
                run(new Stop(avTransport) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "GetPositionInfo":
                // Sends the same request as fetchState, so both entry points yield a
                // PositionInfoResponse.
                fetchState(cb);
                break;
            case "GetVolume":
                run(new GetVolume(renderingControl) {
                    @Override
                    public void received(ActionInvocation invocation, int currentVolume) {
                        // GetVolume hands back the parsed volume as an int, which is wrapped
                        // together with the invocation.
                        done(cb, new IntegerActionResult(invocation, currentVolume));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "GetMute":
                run(new GetMute(renderingControl) {
                    @Override
                    public void received(ActionInvocation invocation, boolean currentMute) {
                        // The mute state comes back as a boolean inside a generic ActionResult.
                        done(cb, new ActionResult<>(invocation, currentMute));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            default:
                // Unknown names never reach the device, and the failure is still posted, so cb is
                // never called synchronously from here.
                fail(cb, "Invalid Action: " + actionName);
        }
    }

    @Override
    public void fetchState(ResultCallback cb) {
        run(new GetPositionInfo(avTransport) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                // Cling's PositionInfo carries the track URI, track duration and elapsed time
                // together.
                done(cb, new PositionInfoResponse(invocation, positionInfo));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(cb, defaultMsg);
            }
        });
    }

    @Override
    public void invokeActionWithArg(String actionName, String param, ResultCallback cb) {
        // param is the action's single value as text, and each case converts it to the type the
        // action needs.
        switch (actionName) {
            case "SetAVTransportURI":
                // Passes only the URI; this call gives no DIDL metadata.
                run(new SetAVTransportURI(avTransport, param) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "Seek":
                // param is the relative-time target in the UPnP H:MM:SS form, such as "0:01:30"
                // for ninety seconds in.
                run(new Seek(avTransport, param) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "SetVolume":
                // Long.parseLong throws NumberFormatException for a value such as "50%" before
                // anything is sent, so that exception reaches the caller rather than cb.
                run(new SetVolume(renderingControl, Long.parseLong(param)) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            case "SetMute":
                // parseBoolean never throws: only "true", in any case, gives true, so "1" or "yes"
                // sends unmute.
                run(new SetMute(renderingControl, Boolean.parseBoolean(param)) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        done(cb, new InvocationResult(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(cb, defaultMsg);
                    }
                });
                break;
            default:
                fail(cb, "Invalid Action: " + actionName);
        }
    }

    private void run(ActionCallback action) {
        // Returns at once; the callback's methods run later on a Cling thread, never on the
        // caller's.
        controlPoint.execute(action);
    }

    private void done(ResultCallback cb, Object result) {
        // With a null cb the action still runs, but its result is dropped rather than queued.
        if (cb != null) handler.post(() -> cb.onSuccess(result));
    }

    private void fail(ResultCallback cb, String message) {
        if (cb != null) handler.post(() -> cb.onFailure(message));
    }
}
