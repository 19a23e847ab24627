/*
 * call loads a class with Class.forName, picks a method by name and then hands control to the
 * subclass's invokeMethod, which reads the method field. A missing class surfaces from call as
 * ClassNotFoundException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Finds the named static method of the named class and hands it to invokeMethod, which writes its
 * result into the builder's message.
 */
public abstract class ReflectiveAction implements Callable<Void> {
    public final RequestContext requestContext;
    public final String className;
    public final String methodName;
    public final ProtoMessage.MessageBuilder builder;
    public Method method;

    public ReflectiveAction(RequestContext requestContext, String className, String methodName, ProtoMessage.MessageBuilder builder, int index, int fieldNumber) {
        this.requestContext = requestContext;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
    }

    @Override
    public Void call() throws Exception {
        // If several methods share the name, the last one listed is kept; if none matches, method
        // is left as it was, which is null on a first call.
        for (Method m : Class.forName(className).getDeclaredMethods()) {
            if (m.getName().equals(methodName)) {
                method = m;
            }
        }
        invokeMethod();
        return null;
    }

    public abstract void invokeMethod() throws IllegalAccessException, InvocationTargetException;
}
