package dlna.callback;

/**
 * Each call ends in either onSuccess or onFailure; the success payload is untyped.
 */
public interface ResultCallback {
    /**
     * 功能描述: 成功时候 回调<p>
     */
    void onSuccess(Object obj);

    /**
     * 功能描述: 失败时候 回调<p>
     */
    void onFailure(String string);

}
