/*
 * Runnable that a scheduler runs for a ScheduledTimeout; it passes each of that timeout's
 * listeners to onTimeout through dispatch.
 */
package unnamed;

/**
 * Tells the timeout's listeners that it fired.
 */
public final class TimeoutTask implements Runnable {
    /**
     * Marker argument of the constructor; callers pass null.
     */
    public static final class Access {}

    public final ScheduledTimeout timeout;

    public TimeoutTask(ScheduledTimeout timeout, Access access) {
        this.timeout = timeout;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException for any listener that is not a TimeoutEvent.
        timeout.dispatch(listener -> ((TimeoutEvent) listener).onTimeout());
    }
}
