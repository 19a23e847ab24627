/*
 * Makes a new instance from a given default instance.
 */
package unnamed;

public interface InstanceSchema {
    Object newInstance(Object defaultInstance);
}
