/*
 * Dependency factory whose get returns the holder's value field as read at each call.
 */
package unnamed;

public final class FieldProvider implements DependencyFactory {
    public final ValueHolder holder;

    public FieldProvider(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
