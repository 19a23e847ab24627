/*
 * Gives wall-clock milliseconds through an instance method that subclasses can override.
 */
package unnamed;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
