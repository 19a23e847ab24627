/*
 * Subclasses answer invokeMethod by method number. MessageBuilderHolder holds the builder's
 * current instance together with an isBuilt flag.
 */
package unnamed;

/**
 * A message whose builder copies it before writing once it has been built.
 */
public abstract class MessageContainer implements Cloneable {
    /**
     * Method 4 makes a new mutable instance.
     */
    public abstract Object invokeMethod(int method, Object arg0, Object arg1);

    public static class MessageBuilderHolder {
        public MessageContainer instance;
        public boolean isBuilt;

        public MessageBuilderHolder(MessageContainer instance) {
            this.instance = instance;
        }

        /**
         * Gives the builder a fresh copy of its instance, so the built one stays as it was.
         */
        public void copyOnWrite() {
            try {
                instance = (MessageContainer) instance.clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so Object.clone does not throw this, and
                // reaching this line counts as an assertion failure.
                throw new AssertionError(e);
            }
        }
    }
}
