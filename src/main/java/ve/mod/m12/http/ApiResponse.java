/*
 * Holds a decoded backend reply whose fields are filled by the JSON converter or the setters. A
 * reply missing code leaves the int at 0, so isOk also counts it as success.
 */
package ve.mod.m12.http;

/**
 * Backend envelope {"code","message","result"}; code 0 is success.
 */
public class ApiResponse<T> {
    public static final int CODE_OK = 0;

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isOk() {
        return code == CODE_OK;
    }
}
