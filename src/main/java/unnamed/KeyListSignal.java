/*
 * A Bundle signal that carries a list of keys, kept as given.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class KeyListSignal implements Signal<Bundle> {
    public final List<String> keys;

    public KeyListSignal(List<String> keys) {
        this.keys = keys;
    }
}
