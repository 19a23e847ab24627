/*
 * Boxed return types let a caller pass null as the default value.
 */
package unnamed;

/**
 * The fetched flag values; each getter answers the given default when the name is absent.
 */
public interface FlagSource {
    Boolean getBoolean(String name, Boolean defaultValue);

    Long getLong(String name, Long defaultValue);

    Double getDouble(String name, Double defaultValue);

    String getString(String name, String defaultValue);
}
