/*
 * Request subclass carrying a startedAt time; it passes 1 to RequestBase.
 */
package bridge;

import request.RequestBase;

/**
 * 计时请求封装
 */
public final class TimedRequest extends RequestBase {

    public long startedAt;

    public TimedRequest() {
        super(1);
    }

}
