// Stands in for a DLNA MediaRenderer on this machine (cling's network side): it carries out the
// AVTransport and RenderingControl actions sent to it, keeps their state and events every change.
package org.fourthline.cling.standin;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportState;

public class MediaRenderer {
    public static final ServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");
    public static final ServiceType RENDERING_CONTROL = new UDAServiceType("RenderingControl");

    private final RemoteDevice device;
    private final List<Runnable> subscribers = new CopyOnWriteArrayList<>();
    private TransportState transportState = TransportState.NO_MEDIA_PRESENT;
    private String uri = "";
    private String metadata = "";
    private long durationMs;
    private long positionMs;
    private long playingSince;
    private int volume = 50;
    private boolean mute;

    public MediaRenderer() {
        device = new RemoteDevice(new DeviceIdentity(new UDN(UUID.randomUUID().toString())),
                new DeviceType("schemas-upnp-org", "MediaRenderer", 1), new DeviceDetails("Stand-in MediaRenderer"),
                new Service(AV_TRANSPORT, this), new Service(RENDERING_CONTROL, this));
    }

    public RemoteDevice getDevice() {
        return device;
    }

    public synchronized TransportState getTransportState() {
        position();
        return transportState;
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized String getMetadata() {
        return metadata;
    }

    public synchronized long getDurationMs() {
        return durationMs;
    }

    public synchronized long getPositionMs() {
        return position();
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    public void execute(ActionInvocation inv) throws ActionException {
        synchronized (this) {
            switch (inv.getActionName()) {
                case "SetAVTransportURI":
                    String next = (String) inv.getInput("CurrentURI");
                    durationMs = probeDurationMs(next);
                    uri = next;
                    metadata = inv.getInput("CurrentURIMetaData") == null ? "" : (String) inv.getInput("CurrentURIMetaData");
                    positionMs = 0;
                    transportState = TransportState.STOPPED;
                    break;
                // The Speed input is ignored, so playback always runs at normal rate from
                // positionMs, which is 0 after Stop or SetAVTransportURI.
                case "Play":
                    if (transportState == TransportState.NO_MEDIA_PRESENT) throw new ActionException(701, "Transition not available");
                    positionMs = position();
                    playingSince = System.currentTimeMillis();
                    transportState = TransportState.PLAYING;
                    break;
                case "Pause":
                    if (transportState != TransportState.PLAYING) throw new ActionException(701, "Transition not available");
                    positionMs = position();
                    transportState = TransportState.PAUSED_PLAYBACK;
                    break;
                case "Stop":
                    if (transportState == TransportState.NO_MEDIA_PRESENT) throw new ActionException(701, "Transition not available");
                    positionMs = 0;
                    transportState = TransportState.STOPPED;
                    break;
                case "Seek":
                    if (transportState == TransportState.NO_MEDIA_PRESENT) throw new ActionException(701, "Transition not available");
                    // The Unit input is ignored and Target is always read as relative time, though
                    // AVTransport also defines units such as ABS_TIME and TRACK_NR; a target of
                    // 0:01:30 gives 90 seconds, so 90000 ms.
                    long target = PositionInfo.seconds((String) inv.getInput("Target")) * 1000;
                    if (target < 0 || durationMs > 0 && target > durationMs) throw new ActionException(711, "Illegal seek target");
                    positionMs = target;
                    playingSince = System.currentTimeMillis();
                    break;
                case "GetPositionInfo":
                    inv.setOutput("Track", transportState == TransportState.NO_MEDIA_PRESENT ? 0L : 1L);
                    inv.setOutput("TrackDuration", PositionInfo.time(durationMs / 1000));
                    inv.setOutput("TrackURI", uri);
                    inv.setOutput("RelTime", PositionInfo.time(position() / 1000));
                    return;
                // The Channel input is ignored, so one volume and one mute serve every channel.
                case "SetVolume":
                    long v = ((Number) inv.getInput("DesiredVolume")).longValue();
                    if (v < 0 || v > 100) throw new ActionException(402, "Invalid Args");
                    volume = (int) v;
                    break;
                case "GetVolume":
                    inv.setOutput("CurrentVolume", volume);
                    return;
                case "SetMute":
                    mute = (Boolean) inv.getInput("DesiredMute");
                    break;
                case "GetMute":
                    inv.setOutput("CurrentMute", mute);
                    return;
                default:
                    throw new ActionException(401, "Invalid Action");
            }
        }
        // Subscribers get only a call, with no values; the Get actions return before this and
        // event nothing, and a failed action throws before reaching it.
        for (Runnable s : subscribers) s.run();
    }

    public void subscribe(Runnable onChange) {
        subscribers.add(onChange);
        onChange.run();
    }

    public void unsubscribe(Runnable onChange) {
        subscribers.remove(onChange);
    }

    public synchronized Map<String, StateVariableValue> currentValues(ServiceType serviceType) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (serviceType.equals(AV_TRANSPORT)) {
            values.put("TransportState", getTransportState().name());
            values.put("AVTransportURI", uri);
            values.put("AVTransportURIMetaData", metadata);
            values.put("CurrentTrackDuration", PositionInfo.time(durationMs / 1000));
        } else {
            values.put("Volume", volume);
            values.put("Mute", mute);
        }
        Map<String, StateVariableValue> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) result.put(e.getKey(), new StateVariableValue(e.getKey(), e.getValue()));
        return result;
    }

    /** Playback runs on the clock while PLAYING; at the end of the track the renderer stops. */
    private long position() {
        long p = positionMs + (transportState == TransportState.PLAYING ? System.currentTimeMillis() - playingSince : 0);
        // The end of the track turns the state to STOPPED only when a position or state is read,
        // and that change is not evented to subscribers.
        if (transportState == TransportState.PLAYING && durationMs > 0 && p >= durationMs) {
            transportState = TransportState.STOPPED;
            positionMs = p = 0;
        }
        return p;
    }

    /** Loads the media like a renderer would and reads its length from the MP4 movie header (0 if none). */
    private static long probeDurationMs(String uri) throws ActionException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
            if (c.getResponseCode() >= 400) throw new ActionException(716, "Resource not found: HTTP " + c.getResponseCode());
            byte[] b;
            try (InputStream in = c.getInputStream()) {
                // Only the first 16 MiB are read, so an mvhd box beyond that gives a duration of
                // 0, and Seek and playback then have no upper bound.
                b = in.readNBytes(16 << 20);
            }
            for (int i = 0; i + 32 < b.length; i++) {
                if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
                ByteBuffer box = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
                boolean v1 = box.getInt() >>> 24 == 1;
                box.position(box.position() + (v1 ? 16 : 8));
                long timescale = box.getInt() & 0xFFFFFFFFL;
                long duration = v1 ? box.getLong() : box.getInt() & 0xFFFFFFFFL;
                // After the version and flags word, 8 bytes of times (16 for version 1) are
                // skipped; a timescale of 600 and a duration of 72000 give 72000 * 1000 / 600 =
                // 120000 ms.
                return timescale == 0 ? 0 : duration * 1000 / timescale;
            }
            return 0;
        } catch (ActionException e) {
            throw e;
        } catch (Exception e) {
            throw new ActionException(716, "Resource not found: " + e);
        }
    }
}
