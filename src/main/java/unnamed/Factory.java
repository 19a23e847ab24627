package unnamed;

/**
 * Builds what it provides.
 */
public interface Factory<T> extends Provider<T> {}
