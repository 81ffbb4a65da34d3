/*
 * Parses a message with a string-to-string extras map and an optional info submessage, reading
 * fields by tag until the input ends and skipping unknown ones.
 */
package com.kwai.network.core;

import java.util.Map;

public final class ExtrasMessage extends BaseMessage {
    public Map<String, String> extras;
    public InfoMessage info;

    public ExtrasMessage clear() {
        extras = null;
        info = null;
        return this;
    }

    public ExtrasMessage() {
        clear();
    }

    @Override
    public BaseMessage mergeFrom(InputReader reader) throws ParseException {
        MapSupport.Factory factory = MapSupport.factory;
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // string keys and string values (field type 9), key tag 10, value tag 18
                extras = FieldParser.readMap(reader, extras, factory, 9, 9, null, 10, 18);
            } else if (tag == 18) {
                // Like the map, info is created only when needed, so it stays null when tag 18
                // never appears.
                if (info == null) {
                    info = new InfoMessage();
                }
                reader.readMessage(info);
            } else if (!reader.skipField(tag)) {
                break;
            }
        }
        return this;
    }
}
