// Stand-in for the Kwai ad SDK's signable request (query params, headers, encrypted body).
package com.kwai.network.core;

import java.util.HashMap;
import java.util.Map;

public abstract class SignableRequest implements Request {
    public boolean needsSign;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    public byte[] encryptedBody;
}
