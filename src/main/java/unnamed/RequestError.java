/*
 * Adds a FailureReason to an Exception's message and cause.
 */
package unnamed;

/**
 * A failed request, with the reason that it failed.
 */
public class RequestError extends Exception {
    public final FailureReason reason;

    public RequestError(FailureReason reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
