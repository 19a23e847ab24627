/*
 * Holds one SessionSignal, made along with the store and never replaced.
 */
package unnamed;

public class SessionStore {
    public final SessionSignal signal = new SessionSignal();
}
