// Stand-in for the Kwai ad SDK's parameter condition.
package com.kwai.network.core;

import java.util.Map;

public interface AdInitCallback {
    boolean matches(Map<String, String> params);
}
