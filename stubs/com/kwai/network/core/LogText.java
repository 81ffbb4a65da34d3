// Stand-in for the Kwai ad SDK's log text builder.
package com.kwai.network.core;

public class LogText {
    private final StringBuilder text;

    private LogText(String start) {
        text = new StringBuilder(start);
    }

    public static LogText of(String start) {
        return new LogText(start);
    }

    public LogText append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
