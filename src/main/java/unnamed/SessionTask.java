/*
 * Returns the provider's store signal; that field is final, so for a given store every call
 * returns the same object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionTask implements Callable<SessionSignal> {
    public final AsyncProvider provider;

    public SessionTask(AsyncProvider provider) {
        this.provider = provider;
    }

    @Override
    public SessionSignal call() {
        return provider.sessionStore.signal;
    }
}
