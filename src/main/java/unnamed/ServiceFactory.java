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
     * The argument order is config, executor, timer, appInfo, store, which is the order
     * ScheduledService takes. The fields are declared in a different order, so match them by name
     * when editing.
     */
    public ServiceFactory(DependencyProvider<ServiceConfig> provider, DependencyProvider<ScheduledExecutorService> provider2, DependencyProvider<ServiceTimer> provider3, DependencyProvider<ApplicationInfo> provider4, DependencyProvider<ServiceStore> provider5) {
        this.configProvider = provider;
        this.executorProvider = provider2;
        this.timerProvider = provider3;
        this.appInfoProvider = provider4;
        this.storeProvider = provider5;
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static ServiceFactory create(DependencyProvider<ServiceConfig> provider, DependencyProvider<ScheduledExecutorService> provider2, DependencyProvider<ServiceTimer> provider3, DependencyProvider<ApplicationInfo> provider4, DependencyProvider<ServiceStore> provider5) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final Object get() {
        // Each get() builds a new ScheduledService and queries all five providers once.
        return new ScheduledService(this.configProvider.get(), this.executorProvider.get(), this.timerProvider.get(), this.appInfoProvider.get(), this.storeProvider.get());
    }
}
