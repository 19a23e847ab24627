/*
 * Creates a FutureResult that is already completed with the given value.
 */
package unnamed;

public final class FutureUtils {
    public static <T> FutureResult<T> immediate(T value) {
        FutureResult<T> result = new FutureResult<>();
        result.complete(value);
        return result;
    }
}
