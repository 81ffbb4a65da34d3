// Stand-in for the Kwai ad SDK's Info message (its fields are skipped).
package com.kwai.network.core;

public final class InfoMessage extends BaseMessage {
    @Override
    public BaseMessage mergeFrom(InputReader reader) {
        int tag;
        while ((tag = reader.readTag()) != 0 && reader.skipField(tag)) {
        }
        return this;
    }
}
