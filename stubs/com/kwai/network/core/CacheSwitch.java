// Stand-in for the Kwai ad SDK's media pre-cache switch (system property kwai.precache, on by default).
package com.kwai.network.core;

public class CacheSwitch {
    public static boolean isEnabled() {
        return !"false".equals(System.getProperty("kwai.precache"));
    }
}
