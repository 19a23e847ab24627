/*
 * Holds a context, its application context and a config whose enabled flag is kept for callers.
 */
package unnamed;

import android.content.Context;

public class RequestContext {
    public static class Config {
        public boolean enabled;
    }

    public final Context context;
    public final Context appContext;
    public final Config config;

    public RequestContext(Context context, Config config) {
        this.context = context;
        // context must not be null; the application context is read once, here.
        this.appContext = context.getApplicationContext();
        this.config = config;
    }
}
