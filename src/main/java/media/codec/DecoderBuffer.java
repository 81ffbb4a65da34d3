/*
 * Holds flag bits; getFlag(mask) is true only when every bit of the mask is set.
 */
package media.codec;

/**
 * Base of the decoder buffers: a set of flag bits.
 */
public abstract class DecoderBuffer {
    private int flags;

    public void clear() {
        flags = 0;
    }

    protected final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }
}
