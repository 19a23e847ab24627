package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

/**
 * Schedules a timeout task.
 */
public final class ScheduledTimeout extends ListenerBase<TimeoutEvent> {
  public final ScheduledExecutorService executor;
  public final Clock clock;

  @GuardedBy("this")
  public long fireTimeMillis = -1;
  @GuardedBy("this")
  public long pendingDelayMillis = -1;
  @GuardedBy("this")
  public ScheduledFuture<?> timeoutTask;
  @GuardedBy("this")
  public boolean hasPendingUpdate = false;

  public ScheduledTimeout(ScheduledExecutorService executor, Clock clock) {
    super(Collections.emptySet());
    this.executor = executor;
    this.clock = clock;
  }

  /**
   * Sets the timeout delay in seconds. Negative or zero values are ignored.
   */
  public synchronized void requestDelay(int timeoutSeconds) {
    if (timeoutSeconds <= 0) {
      return; // invalid timeout request
    }
    long timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
    // While an update is pending, nothing is scheduled. The first request is recorded and a pending
    // delay can only shrink: for example, 30000 ms pending and a 10 s request gives 10000.
    if (hasPendingUpdate) {
      // While an update is pending, only keep the shorter delay
      if (pendingDelayMillis <= 0 || timeoutMillis < pendingDelayMillis) {
        pendingDelayMillis = timeoutMillis;
      }
    } else if (clock.now() > fireTimeMillis
        || fireTimeMillis - clock.now() > timeoutMillis) {
      // Schedule a new task only if the previous fire time has passed or the new timeout
      // should fire before the scheduled one.
      scheduleAfter(timeoutMillis);
    }
  }

  /**
   * An unfinished task is cancelled, interrupting it if it is running, before the new fire time is
   * recorded and the replacement is scheduled.
   */
  public synchronized void scheduleAfter(long delayMillis) {
    if (timeoutTask != null && !timeoutTask.isDone()) {
      timeoutTask.cancel(/* mayInterruptIfRunning = */ true);
    }
    fireTimeMillis = clock.now() + delayMillis;
    timeoutTask = executor.schedule(new TimeoutTask(this, null), delayMillis, TimeUnit.MILLISECONDS);
  }
}
