/*
 * Supplies a value on each call to get.
 */
package unnamed;

public interface Provider<T> {
    T get();
}
