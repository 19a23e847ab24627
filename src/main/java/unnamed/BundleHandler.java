/*
 * Pairs a SessionConfig with a Bundle, both kept as given.
 */
package unnamed;

import android.os.Bundle;

public class BundleHandler {
    public final SessionConfig sessionConfig;
    public final Bundle bundle;

    public BundleHandler(SessionConfig sessionConfig, Bundle bundle) {
        this.sessionConfig = sessionConfig;
        this.bundle = bundle;
    }
}
