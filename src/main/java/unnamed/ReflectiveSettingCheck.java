/*
 * Records a boolean setting obtained by reflection into a message builder as a three-way state.
 * invokeMethod first stores ENUM_FAILURE, then invokes the static method with the request
 * context's Android context and overwrites the state with ENUM_TRUE or ENUM_FALSE. If the call
 * fails because the setting is missing, the failure state remains, and other invocation errors are
 * rethrown.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveSettingCheck extends ReflectiveAction {
    public ReflectiveSettingCheck(RequestContext requestContext, String className, String methodName, ProtoMessage.MessageBuilder builder, int index) {
        super(requestContext, className, methodName, builder, index, 49);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        MessageContainer.MessageBuilderHolder builder = this.builder;
        SettingState failure = SettingState.ENUM_FAILURE;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // Failure is written first so it stays in place if the call throws.
        ProtoMessage.setState((ProtoMessage) builder.instance, failure);
        try {
            // A null receiver invokes the method as static; a null return would fail when unboxed.
            boolean booleanValue = (Boolean) this.method.invoke(null, requestContext.context);
            MessageContainer.MessageBuilderHolder resultBuilder = this.builder;
            SettingState result = booleanValue ? SettingState.ENUM_TRUE : SettingState.ENUM_FALSE;
            if (resultBuilder.isBuilt) {
                resultBuilder.copyOnWrite();
                resultBuilder.isBuilt = false;
            }
            ProtoMessage.setState((ProtoMessage) resultBuilder.instance, result);
        } catch (InvocationTargetException e) {
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
