/*
 * newInstance delegates to the container's invokeMethod with code 4 and no further arguments.
 */
package unnamed;

public final class MutableInstanceFactory implements InstanceSchema {
    @Override
    public final Object newInstance(Object obj) {
        return ((MessageContainer) obj).invokeMethod(4, null, null);
    }
}
