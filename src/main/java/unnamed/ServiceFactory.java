/*
 * Dependency factory that builds a ScheduledService from five providers. Each get call pulls a
 * value from every provider and constructs a new service, so any sharing of config, executor,
 * timer, application info or store comes from the providers themselves.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements DependencyFactory {

    public final DependencyProvider<ServiceConfig> configProvider;
    public final DependencyProvider<ServiceTimer> timerProvider;
    public final DependencyProvider<ApplicationInfo> appInfoProvider;
    public final DependencyProvider<ScheduledExecutorService> executorProvider;
    public final DependencyProvider<ServiceStore> storeProvider;

    /**
     * Parameter order is config, executor, timer, application info, store, the same order in which
     * get passes values to ScheduledService.
     */
    public ServiceFactory(DependencyProvider<ServiceConfig> configProvider, DependencyProvider<ScheduledExecutorService> executorProvider, DependencyProvider<ServiceTimer> timerProvider, DependencyProvider<ApplicationInfo> appInfoProvider, DependencyProvider<ServiceStore> storeProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.timerProvider = timerProvider;
        this.appInfoProvider = appInfoProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Static shorthand for the constructor with the same argument order.
     */
    public static ServiceFactory create(DependencyProvider<ServiceConfig> configProvider, DependencyProvider<ScheduledExecutorService> executorProvider, DependencyProvider<ServiceTimer> timerProvider, DependencyProvider<ApplicationInfo> appInfoProvider, DependencyProvider<ServiceStore> storeProvider) {
        return new ServiceFactory(configProvider, executorProvider, timerProvider, appInfoProvider, storeProvider);
    }

    @Override
    public final Object get() {
        // The five get calls run left to right, so providers are queried in constructor order.
        return new ScheduledService(this.configProvider.get(), this.executorProvider.get(), this.timerProvider.get(), this.appInfoProvider.get(), this.storeProvider.get());
    }
}
