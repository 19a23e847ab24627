/*
 * An empty marker interface, typed by what it signals.
 */
package unnamed;

public interface Signal<T> {}
