// Stand-in for the Kwai ad SDK's host table: every host type is the host in system property kwai.host (127.0.0.1).
package com.kwai.network.core;

import java.util.HashMap;
import java.util.Map;

public class NetIdcManager {
    public static Map<String, String> hostMap() {
        String host = System.getProperty("kwai.host", "127.0.0.1");
        Map<String, String> map = new HashMap<>();
        map.put("api", host);
        map.put("white", host);
        return map;
    }

    public static String resolveHost(String hostType, String url) {
        String host = hostMap().get(hostType);
        return host == null ? "" : host;
    }
}
