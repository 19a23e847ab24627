/*
 * Stand-in for the flag service, which cannot be had here: the fetched flag values are read from
 * SharedPreferences, and a name that was never fetched answers the default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesFlagSource implements FlagSource {
    public final SharedPreferences preferences;

    public PreferencesFlagSource(Context context) {
        this.preferences = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
    }

    /**
     * Sets up flags: registers a source over the given context's fetched values.
     */
    public static void register(Context context) {
        FlagRegistry.configRef.set(new PreferencesFlagSource(context));
        FlagRegistry.initialized.set(true);
    }

    private Object read(String name, Object defaultValue) {
        Object value = preferences.getAll().get(name);
        return value != null ? value : defaultValue;
    }

    @Override
    public Boolean getBoolean(String name, Boolean defaultValue) {
        return (Boolean) read(name, defaultValue);
    }

    @Override
    public Long getLong(String name, Long defaultValue) {
        return (Long) read(name, defaultValue);
    }

    @Override
    public Double getDouble(String name, Double defaultValue) {
        return Double.valueOf(String.valueOf(read(name, defaultValue)));
    }

    @Override
    public String getString(String name, String defaultValue) {
        return (String) read(name, defaultValue);
    }
}
