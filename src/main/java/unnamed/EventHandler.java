/*
 * Handles an event for a target, given a raw map of parameters.
 */
package unnamed;

import java.util.Map;

public interface EventHandler {
    void handle(Object target, Map params);
}
