// Stand-in for the Kwai ad SDK's protobuf message base.
package com.kwai.network.core;

public abstract class BaseMessage {
    public abstract BaseMessage mergeFrom(InputReader reader) throws ParseException;
}
