package unnamed;

/**
 * Marker argument of the Profile constructor; callers pass null.
 */
public final class ProfileAccess {}
