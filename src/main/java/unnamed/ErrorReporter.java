/*
 * A single shared instance that prints a throwable's stack trace to the given writer.
 */
package unnamed;

import java.io.PrintWriter;

public class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    public void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
