// Stand-in for the Kwai ad SDK's map-field parser (string keys and values, type 9).
package com.kwai.network.core;

import java.util.Map;

public class FieldParser {
    public static Map<String, String> readMap(InputReader reader, Map<String, String> map, MapSupport.Factory factory,
                                              int keyType, int valueType, String defaultValue, int keyTag, int valueTag) {
        if (keyType != 9 || valueType != 9) {
            throw new ParseException("unsupported map entry types " + keyType + "/" + valueType);
        }
        InputReader entry = reader.readDelimited();
        String key = "";
        String value = defaultValue == null ? "" : defaultValue;
        int tag;
        while ((tag = entry.readTag()) != 0) {
            if (tag == keyTag) {
                key = entry.readString();
            } else if (tag == valueTag) {
                value = entry.readString();
            } else if (!entry.skipField(tag)) {
                break;
            }
        }
        if (map == null) {
            map = factory.create();
        }
        map.put(key, value);
        return map;
    }
}
