// Stand-in for the Kwai ad network's signing tool: HMAC-SHA256 over the request body.
package com.kwai.network.library.adnet.tool;

public class Tool {
    public static String algorithm() {
        return "HmacSHA256";
    }

    public static String inputContent(String body) {
        return body == null ? "" : body;
    }
}
