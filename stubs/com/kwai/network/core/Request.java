// Stand-in for the Kwai ad SDK's network request.
package com.kwai.network.core;

import java.util.Map;

public interface Request {
    String url();

    Map<String, String> extraHeaders();

    String bodyText();
}
