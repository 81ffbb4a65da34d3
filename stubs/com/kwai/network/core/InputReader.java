// Stand-in for the Kwai ad SDK's protobuf reader over a byte array (varint, fixed, length-delimited).
package com.kwai.network.core;

import java.nio.charset.StandardCharsets;

public class InputReader {
    private final byte[] buffer;
    private int pos;
    private final int limit;

    public InputReader(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    private InputReader(byte[] buffer, int pos, int limit) {
        this.buffer = buffer;
        this.pos = pos;
        this.limit = limit;
    }

    /** The next field tag, 0 at the end. */
    public int readTag() {
        return pos >= limit ? 0 : readVarint32();
    }

    public int readVarint32() {
        int result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            if (shift < 32) {
                result |= (b & 0x7F) << shift;
            }
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ParseException("malformed varint");
    }

    public String readString() {
        InputReader part = readDelimited();
        return new String(buffer, part.pos, part.limit - part.pos, StandardCharsets.UTF_8);
    }

    public void readMessage(BaseMessage message) {
        message.mergeFrom(readDelimited());
    }

    /** Skips one field; false for an end-group tag or an unknown wire type. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readVarint32();
                return true;
            case 1:
                advance(8);
                return true;
            case 2:
                readDelimited();
                return true;
            case 5:
                advance(4);
                return true;
            default:
                return false;
        }
    }

    /** A reader over the next length-delimited part; this reader moves past it. */
    public InputReader readDelimited() {
        int length = readVarint32();
        if (length < 0) {
            throw new ParseException("negative length");
        }
        int start = pos;
        advance(length);
        return new InputReader(buffer, start, start + length);
    }

    private byte readByte() {
        if (pos >= limit) {
            throw new ParseException("truncated message");
        }
        return buffer[pos++];
    }

    private void advance(int count) {
        if (count > limit - pos) {
            throw new ParseException("truncated message");
        }
        pos += count;
    }
}
