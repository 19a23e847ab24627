/*
 * The reasons a request can fail, carried by RequestError.
 */
package unnamed;

public enum FailureReason {
    INTERNAL_ERROR,
    NETWORK_ERROR,
    APP_NOT_FOREGROUND
}
