/*
 * An InMobi video event listener that overrides nothing and keeps the base class behaviour.
 */
package ads3;

import com.inmobi.ads.listeners.VideoEventListener;

public final class NoopVideoListener extends VideoEventListener { }
