/*
 * The work that ListenerBase.dispatch runs once for each listener.
 */
package unnamed;

public interface ListenerAction {
    void accept(Object listener);
}
