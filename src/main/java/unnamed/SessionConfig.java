/*
 * Runs Callables on the configured executor and returns their results as FutureResults.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SessionConfig {
    public final Executor executor;

    public SessionConfig(Executor executor) {
        this.executor = executor;
    }

    public <T> FutureResult<T> submit(Callable<T> callable) {
        FutureResult<T> result = new FutureResult<>();
        // Returns at once; the future later completes with the value, or exceptionally with
        // whatever call throws.
        executor.execute(() -> {
            try {
                result.complete(callable.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
