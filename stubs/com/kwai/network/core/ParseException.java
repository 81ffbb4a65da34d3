// Stand-in for the Kwai ad SDK's message parse error.
package com.kwai.network.core;

public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
