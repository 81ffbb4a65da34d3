// Stands in for cling (org.fourthline.cling, not served): a renderer's track position (times as H:MM:SS).
package org.fourthline.cling.support.model;

public class PositionInfo {
    private final long track;
    private final String trackDuration;
    private final String trackURI;
    private final String relTime;

    public PositionInfo(long track, String trackDuration, String trackURI, String relTime) {
        this.track = track;
        this.trackDuration = trackDuration;
        this.trackURI = trackURI;
        this.relTime = relTime;
    }

    public long getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public String getRelTime() {
        return relTime;
    }

    public long getTrackDurationSeconds() {
        return seconds(trackDuration);
    }

    public long getTrackElapsedSeconds() {
        return seconds(relTime);
    }

    public static long seconds(String time) {
        long s = 0;
        if (time != null) for (String part : time.split(":")) s = s * 60 + (long) Double.parseDouble(part);
        return s;
    }

    public static String time(long seconds) {
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
