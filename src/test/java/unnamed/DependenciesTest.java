/*
 * Robolectric tests of the dependency wiring: listener sets that deliver events on each listener's
 * own executor, ScheduledTimeout's delay rules, flags read from SharedPreferences, set-building
 * factories, factories that assemble setup objects from providers, and asynchronous sources that
 * complete futures. Executors that only queue work let the tests check that nothing is delivered
 * before the executor runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DependenciesTest {
    /** Holds what it is given until the test runs it. */
    static class QueueExecutor implements Executor {
        /**
         * Commands in arrival order; runAll does not clear them, so calling it twice runs
         * everything again.
         */
        final List<Runnable> queue = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            queue.add(command);
        }

        void runAll() {
            queue.forEach(Runnable::run);
        }
    }

    @Test
    public void appNotForegroundFailsEveryRequestListenerOnItsExecutor() {
        List<RequestError> errors = new ArrayList<>();
        QueueExecutor executor = new QueueExecutor();
        // One listener comes from the constructor's set and one from addListener, both on the
        // queue executor, so dispatch must reach two.
        ListenerBase<RequestListener> listeners = new ListenerBase<>(Set.of(new ExecutorBinding<>(errors::add, executor)));
        listeners.addListener(errors::add, executor);
        // Dispatch only queues work; nothing is delivered until the executor runs.
        listeners.dispatch(AppNotForegroundHandler.instance);
        assertTrue(errors.isEmpty());
        executor.runAll();
        assertEquals(2, errors.size());
        // Each listener gets its own RequestError instance, both with reason APP_NOT_FOREGROUND.
        assertNotSame(errors.get(0), errors.get(1));
        assertEquals(FailureReason.APP_NOT_FOREGROUND, errors.get(0).reason);
        assertEquals(FailureReason.APP_NOT_FOREGROUND, errors.get(1).reason);
    }

    @Test
    public void timeoutKeepsTheShorterDelayAndTellsListenersWhenItFires() throws Exception {
        // The clock is fixed at 1000 ms, so a fire time is exactly 1000 plus the delay in seconds
        // times 1000.
        ScheduledTimeout timeout = new ScheduledTimeout(new ScheduledThreadPoolExecutor(1), new Clock() {
            @Override
            public long now() {
                return 1000;
            }
        });
        // Zero and negative delays schedule nothing.
        timeout.requestDelay(0);
        timeout.requestDelay(-5);
        assertNull(timeout.timeoutTask);
        timeout.requestDelay(30);
        ScheduledFuture<?> first = timeout.timeoutTask;
        // A longer request keeps the earlier, sooner schedule: the 30 s request stays at 1000 +
        // 30000 = 31000 rather than moving to 61000.
        timeout.requestDelay(60);
        assertSame(first, timeout.timeoutTask);
        assertEquals(31000, timeout.fireTimeMillis);

        CountDownLatch fired = new CountDownLatch(1);
        timeout.addListener(fired::countDown, Runnable::run);
        // A shorter request cancels the pending future and reschedules at 1000 + 1000 = 2000; the
        // listener, run on the dispatching thread through Runnable::run, must fire within the 5 s
        // wait.
        timeout.requestDelay(1);
        assertTrue(first.isCancelled());
        assertEquals(2000, timeout.fireTimeMillis);
        assertTrue(fired.await(5, TimeUnit.SECONDS));

        // While an update is marked pending, a request is stored in pendingDelayMillis as 20 ×
        // 1000 = 20000.
        timeout.hasPendingUpdate = true;
        timeout.requestDelay(20);
        assertEquals(20000, timeout.pendingDelayMillis);
    }

    @Test
    public void flagsReadTheRegisteredSource() {
        // With the registered config cleared, every flag read fails with IllegalStateException.
        FlagRegistry.configRef.set(null);
        assertThrows(IllegalStateException.class, () -> Flag.ofBoolean("on", false).get());
        Context context = RuntimeEnvironment.getApplication();
        // After registering, flags read the "flags" preferences file: values written after
        // registration are seen, and a missing key falls back to the flag's default.
        PreferencesFlagSource.register(context);
        context.getSharedPreferences("flags", Context.MODE_PRIVATE).edit()
                .putBoolean("on", true).putLong("count", 5).putString("name", "fetched").commit();
        assertEquals(true, Flag.ofBoolean("on", false).get());
        assertEquals(5L, (long) Flag.ofLong("count", 1).get());
        assertEquals("fetched", Flag.ofString("name", "own").get());
        assertEquals("own", Flag.ofString("absent", "own").get());
        // A flag built directly with an Integer default is rejected on read, even for a key that
        // is set.
        assertThrows(IllegalStateException.class, () -> new Flag<>("on", true, 9).get());
    }

    @Test
    public void setFactoryCollapsesDuplicatesAndRejectsNulls() {
        // newBuilder takes the counts of single providers and collection providers, here 2 and 1.
        // The duplicate b from the collection collapses, leaving three elements in a set that
        // cannot be modified.
        Set<String> set = (Set<String>) SetFactory.<String>newBuilder(2, 1)
                .addProvider(ConstantFactory.of("a")).addProvider(ConstantFactory.of("b"))
                .addCollectionProvider(ConstantFactory.of(List.of("b", "c"))).build().get();
        assertEquals(Set.of("a", "b", "c"), set);
        assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
        // A null from either kind of provider makes get fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> SetFactory.<String>newBuilder(1, 0).addProvider(() -> null).build().get());
        assertThrows(NullPointerException.class, () -> SetFactory.<String>newBuilder(0, 1)
                .addCollectionProvider(ConstantFactory.of(Arrays.asList("a", null))).build().get());
    }

    @Test
    public void bindingFactoriesPairTheCurrentListenerWithItsExecutor() {
        ValueHolder holder = new ValueHolder();
        Executor executor = Runnable::run;
        // FieldProvider reads holder.value on each get, so replacing the value between calls gives
        // each binding the new listener while the executor stays the same.
        ExecutorBoundFactory factory = new ExecutorBoundFactory(new FieldProvider(holder), ConstantFactory.of(executor));
        holder.value = new BoundDelegate();
        ExecutorBinding first = (ExecutorBinding) factory.get();
        holder.value = new BoundDelegate();
        ExecutorBinding second = (ExecutorBinding) factory.get();
        assertSame(executor, first.executor);
        assertNotSame(first.listener, second.listener);
        assertSame(holder.value, second.listener);

        // Given null as its first argument, ValueProviderFactory pairs the listener with
        // AppExecutors.sharedExecutor.
        ModuleListener listener = new ModuleListener();
        ExecutorBinding shared = (ExecutorBinding) new ValueProviderFactory(null, ConstantFactory.of(listener)).get();
        assertSame(listener, shared.listener);
        assertSame(AppExecutors.sharedExecutor, shared.executor);
    }

    @Test
    public void setupFactoriesBuildFromTheProvidersInPlace() {
        // Runnable::run makes the session config's executor run work at once on the caller's
        // thread.
        SessionConfig config = new SessionConfig(Runnable::run);
        Bundle bundle = new Bundle();
        // Each factory calls get on its providers and puts the results straight into the built
        // object, so every field is the very instance that was provided.
        BundleHandler handler = (BundleHandler) new BundleSetupFactory(ConstantFactory.of(config), ConstantFactory.of(bundle)).get();
        assertSame(config, handler.sessionConfig);
        assertSame(bundle, handler.bundle);

        Context context = RuntimeEnvironment.getApplication();
        FrameLayout group = new FrameLayout(context);
        ViewSetup setup = (ViewSetup) new ViewSetupFactory(ConstantFactory.of(config), ConstantFactory.of(group),
                ConstantFactory.of(context), ConstantFactory.of(Set.of("tag"))).get();
        assertSame(config, setup.sessionConfig);
        assertSame(group, setup.viewGroup);
        assertSame(context, setup.context);
        assertEquals(Set.of("tag"), setup.tags);

        ServiceConfig serviceConfig = new ServiceConfig();
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        ServiceTimer timer = new ServiceTimer();
        ApplicationInfo appInfo = new ApplicationInfo();
        ServiceStore store = new ServiceStore();
        // ServiceFactory.create takes providers for config, executor, timer, application info and
        // store, in that order, matching the fields checked below.
        ScheduledService service = (ScheduledService) ServiceFactory.create(ConstantFactory.of(serviceConfig),
                ConstantFactory.of(executor), ConstantFactory.of(timer), ConstantFactory.of(appInfo), ConstantFactory.of(store)).get();
        assertSame(serviceConfig, service.config);
        assertSame(executor, service.executor);
        assertSame(timer, service.timer);
        assertSame(appInfo, service.appInfo);
        assertSame(store, service.store);
    }

    @Test
    public void asyncSourcesCompleteWithTheirSignals() throws Exception {
        QueueExecutor executor = new QueueExecutor();
        SessionStore store = new SessionStore();
        // The future depends on the session config's executor: it is not done until the queued
        // work runs, then it yields the store's signal.
        FutureResult<SessionSignal> session = new AsyncProvider(new SessionConfig(executor), store).produce();
        assertFalse(session.isDone());
        executor.runAll();
        assertSame(store.signal, session.get());

        // BundleKeyProvider completes at once and keeps its own copy of the keys: adding c
        // afterwards leaves the list as a, b in insertion order.
        Set<String> keys = new LinkedHashSet<>(List.of("a", "b"));
        FutureResult<?> signal = new BundleKeyProvider(keys).produce();
        keys.add("c");
        assertTrue(signal.isDone());
        assertEquals(List.of("a", "b"), ((KeyListSignal) signal.get()).keys);

        // The failure handler turns any exception into a future that completes with null.
        assertNull(NullOnFailureHandler.instance.apply(new IllegalStateException()).get());
    }
}
