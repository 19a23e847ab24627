/*
 * Process-wide flag state held in atomics; Flag.get reads configRef and throws
 * IllegalStateException while it is still null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagRegistry {
    /**
     * Config reference.
     */
    public static final AtomicReference<FlagSource> configRef = new AtomicReference<>();
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
