/*
 * A message with a bit field, a long and a SettingState; its builder starts from a new, empty
 * instance.
 */
package unnamed;

public class ProtoMessage extends MessageContainer {
    public int bitField0;
    public long longValue;
    public SettingState settingState;

    public static void setState(ProtoMessage message, SettingState state) {
        message.settingState = state;
    }

    @Override
    public Object invokeMethod(int method, Object arg0, Object arg1) {
        if (method == 4) {
            return new ProtoMessage();
        }
        // Every method number other than 4 throws.
        throw new UnsupportedOperationException();
    }

    public static class MessageBuilder extends MessageBuilderHolder {
        public MessageBuilder() {
            super(new ProtoMessage());
        }
    }
}
