/*
 * Parses a message holding one optional settings submessage from a tag-driven reader, skipping
 * unknown fields.
 */
package com.kwai.network.core;

public final class ConfigMessage extends BaseMessage {
    public static volatile ConfigMessage[] cachedArray;

    public AdSettingsMessage settings;

    public ConfigMessage clear() {
        settings = null;
        return this;
    }

    public ConfigMessage() {
        clear();
    }

    @Override
    public BaseMessage mergeFrom(InputReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // Repeated tag 10 fields are read into the same settings object.
                if (settings == null) {
                    settings = new AdSettingsMessage();
                }
                reader.readMessage(settings);
            } else if (!reader.skipField(tag)) {
                break;
            }
        }
        return this;
    }
}
