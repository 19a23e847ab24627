/*
 * Reflectively calls a static method with the request's app context and the enabled flag captured
 * from the config. The returned long is then written into a shared ProtoMessage builder while
 * holding the builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongValueSetter extends ReflectiveAction {

  public final boolean enabled;

  public LongValueSetter(RequestContext context, String className,
      String methodName,
      ProtoMessage.MessageBuilder builder, int index) {
    super(context, className, methodName, builder, index, 61);

    this.enabled = context.config.enabled;
  }

  @Override
  public final void invokeMethod()
      throws IllegalAccessException, InvocationTargetException {
    // The null receiver means the reflected method must be static. The cast unboxes its result, so
    // a null return throws a NullPointerException.
    long value = (Long) method.invoke(null, requestContext.appContext, this.enabled);
    MessageContainer.MessageBuilderHolder holder = this.builder;
    synchronized (holder) {
      if (holder.isBuilt) {
        holder.copyOnWrite();
        holder.isBuilt = false;
      }
      ProtoMessage message = (ProtoMessage) holder.instance;

      message.bitField0 |= 0x800000;
      message.longValue = value;
    }
  }

}
