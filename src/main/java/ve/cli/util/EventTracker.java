/*
 * Lazily created singleton that assembles key-value maps describing video, audio, launch-timing
 * and share outcomes. Each track method builds a fresh HashMap from its arguments on every call,
 * and no state is kept between calls.
 */
package ve.cli.util;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private static final String TAG = "GisoEventTracker";
    /**
     * Volatile so a thread that sees a non-null reference also sees the fully constructed object,
     * which the double-checked locking in getInstance depends on.
     */
    private static volatile EventTracker instance;

    private EventTracker() {
    }

    /**
     * The unlocked null check skips the lock once the instance exists, and the second check inside
     * the lock stops two racing threads from each creating one.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }


    public void trackVideoResult(String vid, boolean isSuccess) {
        Map<String, Object> desc = new HashMap<>();
        desc.put("vid", vid);
        desc.put("is_success", isSuccess);
    }

    public void trackAudioResult(String vid, String collectionId, int audioType, boolean isSuccess) {
        Map<String, Object> desc = new HashMap<>();
        desc.put("vid", vid);
        desc.put("collection_id", collectionId);
        desc.put("audio_type", audioType);
        desc.put("is_success", isSuccess);

    }

    public void trackLaunchTiming(int start2First, int start2Ready) {
        // Caps the first-frame time at the ready time, so start2First=800 with start2Ready=500
        // records 500 for both.
        int start2FirstDur = start2First > start2Ready ? start2Ready : start2First; // 避免首帧耗时大于目录耗时
        int start2ReadyDur = start2Ready;
        Map<String, Object> desc = new HashMap<>();
        desc.put("launch_first_frame_dur", start2FirstDur);
        desc.put("launch_content_ready_dur", start2ReadyDur);

    }

    public void trackShareResult(String vid, String shareType, boolean isSuccess) {
        Map<String, Object> desc = new HashMap<>();
        desc.put("vid", vid);
        desc.put("share_type", shareType);
        desc.put("is_success", isSuccess);
    }
}
