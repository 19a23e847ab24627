package unnamed;

public final class ValueProviderFactory implements DependencyFactory {

    public final DependencyProvider<ModuleListener> ownerUserIdSafeProvider;

    public ValueProviderFactory(ListenerModule module, DependencyProvider<ModuleListener> provider) {
        this.ownerUserIdSafeProvider = provider;
    }

    @Override
    public final Object get() {
        ModuleListener listener = this.ownerUserIdSafeProvider.get();
        // Each get() builds a new binding that pairs the provided listener with the shared
        // executor.
        ExecutorBinding binding = new ExecutorBinding<>(listener, AppExecutors.sharedExecutor);
        Base64Util.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
