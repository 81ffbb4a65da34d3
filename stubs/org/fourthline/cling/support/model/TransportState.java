// Stands in for cling (org.fourthline.cling, not served): the AVTransport transport states.
package org.fourthline.cling.support.model;

/**
 * Lacks cling's recording states and CUSTOM.
 */
public enum TransportState {
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK, NO_MEDIA_PRESENT
}
