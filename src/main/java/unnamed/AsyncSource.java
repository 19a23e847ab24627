/*
 * Produces a value as a FutureResult that is completed when the value is ready.
 */
package unnamed;

public interface AsyncSource<T> {
    FutureResult<T> produce();
}
