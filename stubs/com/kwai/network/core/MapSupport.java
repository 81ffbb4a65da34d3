// Stand-in for the Kwai ad SDK's map factory for map fields.
package com.kwai.network.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapSupport {
    public interface Factory {
        Map<String, String> create();
    }

    public static final Factory factory = LinkedHashMap::new;
}
