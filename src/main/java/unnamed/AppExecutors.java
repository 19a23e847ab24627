/*
 * One cached thread pool, shared process-wide, which creates threads on demand.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final Executor sharedExecutor = Executors.newCachedThreadPool();
}
