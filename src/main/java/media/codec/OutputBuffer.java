package media.codec;

/**
 * Each subclass decides what release() does.
 */
public abstract class OutputBuffer extends DecoderBuffer{
    /**
     * The buffer time, in microseconds.
     */
    public long timeUs;

    /**
     * The number of buffers that were skipped.
     */
    public int skippedOutputBufferCount;

    /**
     * Releases the output buffer.
     */
    public abstract void release();
}
