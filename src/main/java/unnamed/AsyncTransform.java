/*
 * Maps an input object to a FutureResult that holds the result.
 */
package unnamed;

public interface AsyncTransform {
    FutureResult apply(Object obj);
}
