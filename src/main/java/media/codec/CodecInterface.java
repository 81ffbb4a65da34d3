/*
 * Lets callers move buffers through a codec, then flush or release it.
 */
package media.codec;

public interface CodecInterface {
    Object dequeueInputBuffer();

    void queueInputBuffer(Object inputBuffer);

    Object dequeueOutputBuffer();

    void flush();

    void release();
}
