/*
 * Casts to the renderer found by a bound UpnpService, using Cling's AVTransport callbacks
 * directly, with a local HTTP server supplying a tiny media file. The service's control point is
 * passed through the ControlPointHolder singleton and read back for every action. Each
 * execute(...).get() blocks until its action finishes, so Pause, SetAVTransportURI, Play, Seek,
 * Pause and GetPositionInfo reach the renderer in that order. Every failure message is collected.
 */
package ve.cli.upnp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.standin.MediaRenderer;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ve.cli.upnp.model.ControlPointHolder;
import ve.cli.upnp.model.PositionInfoResponse;
import ve.cli.upnp.model.SelectableDevice;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpnpServiceTest {
    /**
     * Failure messages from the action callbacks; the first Pause must add exactly one, then the
     * list is cleared and the casting sequence must add none.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void boundServiceFindsTheRendererAndCastsToIt() throws Exception {
        // a 60 s MP4 as far as a renderer reads it: moov > mvhd (timescale 1000, duration 60000)
        ByteBuffer mp4 = ByteBuffer.allocate(116).putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes())
                .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(60000);
        // The buffer is 116 bytes: an 8-byte moov header and then a 108-byte mvhd box. The three
        // zero ints are mvhd's version/flags, creation time and modification time, and the bytes
        // after the duration stay zero from allocate.
        HttpServer media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with the whole backing array, so the /ep1.mp4 path is served like
        // any other.
        media.createContext("/", ex -> {
            ex.sendResponseHeaders(200, mp4.capacity());
            ex.getResponseBody().write(mp4.array());
            ex.close();
        });
        media.start();
        // Port 0 let the system choose a free port, which is read back here to build the URL.
        String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/ep1.mp4";

        UpnpService service = Robolectric.buildService(UpnpService.class).create().get();
        // The binder returns the service instance itself, which then supplies the registry and the
        // control point.
        UpnpService upnp = ((UpnpService.UpnpBinder) service.onBind(new Intent())).getService();
        ControlPointHolder.getInstance().setControlPoint(upnp.netCineFunnetCineFunGetControlPoint());
        // Polls up to 100 times at 20 ms, about 2 s in all, until the registry has a device.
        for (int i = 0; i < 100 && upnp.netCineFunnetCineFunGetRegistry().getDevices().isEmpty(); i++) Thread.sleep(20);
        Device device = upnp.netCineFunnetCineFunGetRegistry().getDevices().iterator().next();
        // The device is wrapped in SelectableDevice and taken back out before its AVTransport
        // service is looked up.
        Service av = new SelectableDevice(device).getDevice().findService(new UDAServiceType("AVTransport"));
        ControlPoint cp = ControlPointHolder.getInstance().getControlPoint();
        MediaRenderer renderer = av.getRenderer();

        // Pausing before any URI is loaded must fail exactly once.
        cp.execute(new Pause(av) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failures.add(defaultMsg);
            }
        }).get();
        assertEquals(1, failures.size());
        failures.clear();

        // An empty metadata string accompanies the URI; Play then has something to start.
        cp.execute(new SetAVTransportURI(av, url, "") {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failures.add(defaultMsg);
            }
        }).get();
        cp.execute(new Play(av) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failures.add(defaultMsg);
            }
        }).get();
        assertEquals(TransportState.PLAYING, renderer.getTransportState());
        assertEquals(url, renderer.getUri());

        // Seeks to 30 s of the 60 s track and pauses there.
        cp.execute(new Seek(av, "0:00:30") {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failures.add(defaultMsg);
            }
        }).get();
        cp.execute(new Pause(av) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failures.add(defaultMsg);
            }
        }).get();
        List<PositionInfoResponse> positions = new ArrayList<>();
        cp.execute(new GetPositionInfo(av) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                positions.add(new PositionInfoResponse(invocation, positionInfo));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failures.add(defaultMsg);
            }
        }).get();
        // The server is stopped only after GetPositionInfo, whose reported duration must come from
        // the file's mvhd.
        media.stop(0);

        assertTrue(failures.toString(), failures.isEmpty());
        assertEquals(TransportState.PAUSED_PLAYBACK, renderer.getTransportState());
        // 60000 / 1000 gives the 60 s duration, and the elapsed time is the 30 s seek target.
        assertEquals(60, positions.get(0).getValue().getTrackDurationSeconds());
        assertEquals(30, positions.get(0).getValue().getTrackElapsedSeconds());
    }
}
