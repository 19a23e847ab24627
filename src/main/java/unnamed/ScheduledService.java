/*
 * Holds a configuration, a scheduled executor, a timer, application info and a store, all fixed at
 * construction; this class schedules no work itself.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledService {
    public final ServiceConfig config;
    public final ScheduledExecutorService executor;
    public final ServiceTimer timer;
    public final ApplicationInfo appInfo;
    public final ServiceStore store;

    public ScheduledService(ServiceConfig config, ScheduledExecutorService executor, ServiceTimer timer, ApplicationInfo appInfo, ServiceStore store) {
        this.config = config;
        this.executor = executor;
        this.timer = timer;
        this.appInfo = appInfo;
        this.store = store;
    }
}
