/*
 * Holds the kind a bridge request is built with; it is fixed once set.
 */
package request;

/**
 * Base of bridge requests, tagged with their kind.
 */
public class RequestBase {
    public final int kind;

    public RequestBase(int kind) {
        this.kind = kind;
    }
}
