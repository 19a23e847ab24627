/*
 * Reports a failure to a listener: accept casts it to RequestListener and passes an
 * APP_NOT_FOREGROUND error with both extra arguments null.
 */
package unnamed;

public final class AppNotForegroundHandler implements ListenerAction {
    public static final ListenerAction instance = new AppNotForegroundHandler();

    @Override
    public final void accept(Object listener) {
        ((RequestListener) listener).onFailure(Base64Util.buildError(FailureReason.APP_NOT_FOREGROUND, null, null));
    }
}
