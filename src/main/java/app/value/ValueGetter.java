package app.value;

import slot.AtNativeSlot;

/**
 * Reads one value from a source object as a slot describes.
 */
public interface ValueGetter {
    /**
     * Returns the value for the given source and slot.
     *
     * @param source The object to read from.
     * @param navigationSlot The slot describing what to read.
     * @return The value.
     */
    Object getValue(Object source, AtNativeSlot navigationSlot);
}
