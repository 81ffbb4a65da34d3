// Stand-in for InMobi's video event listener.
package com.inmobi.ads.listeners;

public abstract class VideoEventListener {
}
