package unnamed;

public final class NullOnFailureHandler implements AsyncTransform {
    /**
     * The class is stateless, so one shared instance serves every caller.
     */
    public static final AsyncTransform instance = new NullOnFailureHandler();

    // Any failure resolves to a null result.
    @Override
    public final FutureResult apply(Object throwable) {
        return FutureUtils.immediate(null);
    }
}
