/*
 * Sink that takes one ConvertedOutput result.
 */
package bridge;

import core.mod.convert.output.ConvertedOutput;

/**
 * 结果接收器接口
 */
public interface Receiver {

    void accept(ConvertedOutput result);

}
