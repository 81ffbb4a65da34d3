package dlna.callback;

/**
 * Actions are identified by name, and results arrive only through the ResultCallback passed in.
 */
public interface ActionInvoker {

    /**
     * <p>
     * 无参回调接口
     *
     * @param actionName   回调的method类型
     * @param resultCallback 结果回调
     */
    void invokeAction(String actionName, ResultCallback resultCallback);

    /**
     * Takes no action name; the outcome is delivered through resultCallback like the other calls.
     */
    void fetchState(ResultCallback resultCallback);

    /**
     * <p>
     * 单参回调接口
     *
     * @param actionName   回调的method类型
     * @param param          回调接口的参数
     * @param resultCallback 结果回调
     */
    void invokeActionWithArg(String actionName, String param, ResultCallback resultCallback);

}
