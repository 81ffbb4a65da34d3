// Stand-in for the Kwai ad SDK's request encryption (KSTE is not available here: off, body and URL pass through).
package com.kwai.network.core;

import java.nio.charset.StandardCharsets;

public class KsteSignDecryptTool {
    public interface SecurityRequest {
        byte[] encrypt(String body);

        String encryptUrl(String url);

        String version();
    }

    public static final SecurityRequest newSecurityRequest = new PlainRequest();
    public static final SecurityRequest defaultSecurityRequest = newSecurityRequest;

    public static boolean isEnabled() {
        return false;
    }

    static final class PlainRequest implements SecurityRequest {
        @Override
        public byte[] encrypt(String body) {
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public String encryptUrl(String url) {
            return url;
        }

        @Override
        public String version() {
            return "0";
        }
    }
}
