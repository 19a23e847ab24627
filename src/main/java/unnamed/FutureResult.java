package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A result that is completed once, with a value or a failure.
 */
public class FutureResult<T> extends CompletableFuture<T> {}
