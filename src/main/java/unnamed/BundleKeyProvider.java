/*
 * Turns the key set into an already-completed future: produce copies the keys, in the set's
 * iteration order, into a list wrapped in a KeyListSignal.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BundleKeyProvider implements AsyncSource<Signal<Bundle>> {

    public final Set<String> keys;

    public BundleKeyProvider(Set<String> keys) {
        this.keys = keys;
    }

    @Override
    public final FutureResult<Signal<Bundle>> produce() {
        // A new list is built on each call, so later changes to the set do not alter a list
        // already handed out.
        ArrayList keyList = new ArrayList();
        Iterator<String> it = this.keys.iterator();
        while (it.hasNext()) {
            keyList.add(it.next());
        }
        return FutureUtils.immediate(new KeyListSignal(keyList));
    }
}
