/*
 * A Provider that returns the same non-null value on every get; of rejects null with a
 * NullPointerException.
 */
package unnamed;

public final class ConstantFactory<T> implements DependencyFactory<T> {
    public final T value;

    private ConstantFactory(T value) {
        this.value = value;
    }

    public static <T> ConstantFactory<T> of(T value) {
        return new ConstantFactory<>(Base64Util.checkNotNull(value, "instance cannot be null"));
    }

    @Override
    public T get() {
        return value;
    }
}
