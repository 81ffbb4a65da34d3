/*
 * Contract that turns a TimedRequest into a ConvertedOutput.
 */
package bridge;

import core.mod.convert.output.ConvertedOutput;

/**
 * 转换器接口
 */
public interface Converter {

    ConvertedOutput convert(TimedRequest request);

}
