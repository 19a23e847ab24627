/*
 * A Provider subtype that adds no methods; SetFactoryBuilder accepts these.
 */
package unnamed;

public interface DependencyProvider<T> extends Provider<T> {}
