package media.codec;

import java.nio.ByteBuffer;

public class DecoderInputBuffer extends DecoderBuffer{

    /**
     * DISABLED means data can never be allocated or grown. NORMAL uses heap buffers and DIRECT
     * uses direct buffers.
     */
    public static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;
    public final CryptoInfoHolder cryptoInfo;

    public long timeUs;

    public final int bufferMode;

    public ByteBuffer data;

    public ByteBuffer supplementalData;

    public boolean decodeOnly;

    /**
     * Creates a new instance for which {@link #hasNoData()} will return true.
     */
    public static DecoderInputBuffer create() {
        // data stays null, so hasNoData() is true until data is assigned from outside.
        return new DecoderInputBuffer(BUFFER_REPLACEMENT_MODE_DISABLED);
    }

    /**
     * @param bufferReplacementMode How {@link #data} is replaced to have the capacity specified by {@link #ensureDataCapacity}.
     */
    public DecoderInputBuffer(int bufferReplacementMode) {
        this.cryptoInfo = new CryptoInfoHolder();
        this.bufferMode = bufferReplacementMode;
    }

    /**
     * Allocates or replaces {@link #data} based on whether or not it's currently null, and the
     * specified buffer size.
     *
     * @param requiredCapacity The capacity required.
     */
    public void ensureDataCapacity(int requiredCapacity) {
        if (data == null) {
            // The first allocation is exactly requiredCapacity. In DISABLED mode this throws.
            data = createByteBuffer(requiredCapacity);
            return;
        }

        // Check whether the current buffer is sufficient.
        int currentCapacity = data.capacity();
        // position counts bytes already written, so the target is position plus the new bytes. For
        // example, capacity 100, position 80 and 30 required grows to 110.
        int currentLimit = data.position();
        int requiredLimit = currentLimit + requiredCapacity;
        if (currentCapacity >= requiredLimit) {
            return;
        }

        ByteBuffer newData = createByteBuffer(requiredLimit);
        // Keeps the old byte order.
        newData.order(data.order());
        if (currentLimit > 0) {
            // flip() bounds the copy to the written bytes. The new buffer then sits at the old
            // position, so writing continues where it left off.
            data.flip();
            newData.put(data);
        }
        data = newData;
    }

    public void ensureSupplementalDataCapacity(int supplementalDataLength) {
        // Reallocated only when too small, otherwise reused with extra capacity. Previous content
        // is never kept.
        if (supplementalData == null || supplementalData.capacity() < supplementalDataLength) {
            supplementalData = ByteBuffer.allocate(supplementalDataLength);
        } else {
            supplementalData.clear();
        }
    }

    public final void flip() {
        // data must be non-null here.
        data.flip();
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    /**
     * Clears {@link #data} and {@link #supplementalData}.
     */
    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            // Resets position and limit but keeps the buffer and its capacity for reuse.
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
        decodeOnly = false;
    }

    public final boolean isEndOfStream() {
        // End of stream is one bit of the flags kept by DecoderBuffer.
        return getFlag(1073741824);
    }

    /** Returns whether the buffer has no data and buffer replacement is disabled. */
    public final boolean hasNoData() {
        return data == null && bufferMode == BUFFER_REPLACEMENT_MODE_DISABLED;
    }

    public final ByteBuffer createByteBuffer(int required) {
        if (bufferMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
            return ByteBuffer.allocate(required);
        } else if (bufferMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
            return ByteBuffer.allocateDirect(required);
        } else {
            int currentCapacity = data == null ? 0 : data.capacity();
            // In DISABLED mode any allocation fails. With data null the message reads, for
            // example, "Buffer too small (0 < 4096)".
            throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + required + ")");
        }
    }
}
