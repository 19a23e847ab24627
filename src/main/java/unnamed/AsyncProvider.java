/*
 * Produces a session signal asynchronously: produce submits a SessionTask built around this
 * provider to the executor field and returns that task's future.
 */
package unnamed;

public final class AsyncProvider implements AsyncSource<SessionSignal> {
    public final SessionConfig executor;
    public final SessionStore sessionStore;

    public AsyncProvider(SessionConfig executor, SessionStore sessionStore) {
        this.executor = executor;
        this.sessionStore = sessionStore;
    }

    @Override
    public final FutureResult<SessionSignal> produce() {
        return this.executor.submit(new SessionTask(this));
    }
}
