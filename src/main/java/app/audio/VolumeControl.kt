/*
 * Defines per-channel volume and mute access, with volume as an unsigned two-byte integer;
 * implementers must supply the getters and the logger, while both setters default to only logging.
 */
package app.audio

import log.Logger2
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes

interface VolumeControl {

    val logger: Logger2

    fun getVolume(channelName: String): UnsignedIntegerTwoBytes?

    fun setVolume(channelName: String, desiredVolume: UnsignedIntegerTwoBytes): Unit {
        // The default changes no volume, so implementers must override this to apply the value.
        logger.log("setVolume: ${desiredVolume.value}")
    }

    fun getMute(channelName: String): Boolean

    /**
     * As with setVolume, the default leaves the mute state unchanged.
     */
    fun setMute(channelName: String, mute: Boolean): Unit {
        logger.log("setMute: $mute")
    }
}
