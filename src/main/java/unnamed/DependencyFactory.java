/*
 * Joins Factory and DependencyProvider and adds no methods of its own.
 */
package unnamed;

public interface DependencyFactory<T> extends Factory<T>, DependencyProvider<T> {}
