/*
 * Callback that TimeoutTask invokes on each listener when a timeout fires.
 */
package unnamed;

public interface TimeoutEvent {
    void onTimeout();
}
