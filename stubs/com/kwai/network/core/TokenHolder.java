// Stand-in for the Kwai ad SDK's signing token.
package com.kwai.network.core;

public class TokenHolder {
    public static volatile String token;
}
