/*
 * Dependency factory: each get wraps the listener from the provider together with the shared
 * AppExecutors executor in a new ExecutorBinding.
 */
package unnamed;

public final class ValueProviderFactory implements DependencyFactory {

    public final DependencyProvider<ModuleListener> listenerProvider;

    public ValueProviderFactory(ListenerModule module, DependencyProvider<ModuleListener> provider) {
        this.listenerProvider = provider;
    }

    @Override
    public final Object get() {
        ModuleListener listener = this.listenerProvider.get();
        ExecutorBinding binding = new ExecutorBinding<>(listener, AppExecutors.sharedExecutor);
        Base64Util.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
