/*
 * ListenerBase copies these pairs into its map, one entry per listener.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener with the executor that it is called on.
 */
public final class ExecutorBinding<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorBinding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
