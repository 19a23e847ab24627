/*
 * Dependency factory that pairs a delegate with an executor: each get call fetches one value from
 * both providers and wraps the pair in a new ExecutorBinding.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements DependencyFactory {

    public final DependencyProvider<BoundDelegate> delegateProvider;

    public final DependencyProvider<Executor> executorProvider;

    public ExecutorBoundFactory(DependencyProvider<BoundDelegate> delegateProvider, DependencyProvider<Executor> executorProvider) {
        this.delegateProvider = delegateProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorBinding binding = new ExecutorBinding<>(this.delegateProvider.get(), this.executorProvider.get());
        // Enforces the non-null result required of this provider method.
        Base64Util.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
