/*
 * Fills a map from the given bindings and from addListener; dispatch posts one action per listener
 * to that listener's executor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Listeners, each with the executor that it is called on.
 */
public class ListenerBase<T> {
    /**
     * Insertion order is kept, so dispatch posts in the order listeners were first added; adding a
     * listener again only replaces its executor.
     */
    private final Map<T, Executor> listeners = new LinkedHashMap<>();

    public ListenerBase(Set<ExecutorBinding<T>> bindings) {
        for (ExecutorBinding<T> binding : bindings) {
            listeners.put(binding.listener, binding.executor);
        }
    }

    public synchronized void addListener(T listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public synchronized void dispatch(ListenerAction action) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            // Only the posting happens under the lock; an action may run after dispatch has
            // returned.
            entry.getValue().execute(() -> action.accept(listener));
        }
    }
}
