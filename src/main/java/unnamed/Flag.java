package unnamed;

/**
 * Use this class to access flags in your client code.
 * @param <T> the type of the value of the flag.
 */
public class Flag<T> {
    public final String name;
    public final T value;
    public final int type;

    /**
     * The cast to T is unchecked. If value does not match the type code, get() throws
     * ClassCastException at its own cast.
     */
    public Flag(String name, Object value, int type) {
        this.name = name;
        this.value = (T) value;
        this.type = type;
    }

    public static Flag<Long> ofLong(String name, long value) {
        return new Flag<>(name, value, 2);
    }

    public static Flag<Boolean> ofBoolean(String name, boolean value) {
        return new Flag<>(name, value, 1);
    }

    public static Flag<String> ofString(String name, String value) {
        return new Flag<>(name, value, 4);
    }

    /**
     * Returns current fetched flag value.
     * @throws IllegalStateException if no flag source has been registered.
     */
    public T get() {
        FlagSource config = FlagRegistry.configRef.get();
        if (config == null) {
            throw new IllegalStateException("Flag is not initialized.");
        }
        // The type codes are 1 boolean, 2 long, 3 double and 4 string. Any other code throws. The
        // stored value is passed to the source as the default.
        switch (type) {
            case 1:
                return (T) config.getBoolean(name, (Boolean) value);
            case 2:
                return (T) config.getLong(name, (Long) value);
            case 3:
                return (T) config.getDouble(name, (Double) value);
            case 4:
                return (T) config.getString(name, (String) value);
            default:
                throw new IllegalStateException();
        }
    }
}
