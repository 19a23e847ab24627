package unnamed;

/**
 * Marker argument of the SetFactory and SetFactoryBuilder constructors; callers pass null.
 */
public final class SetFactoryAccess {}
