/*
 * Holds a count, an optional options message and a byte payload, with one shared default instance
 * registered with LiteMessage when the class loads. Instances are created and parsed through
 * LiteMessage, which calls dynamicMethod with a flag to get the initialization status, message
 * info, new instances, builders or the default instance. The static setters change fields of a
 * given message in place.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage implements Listener {

    private int count;

    private ConfigOptions options;

    private ByteData payload = ByteData.EMPTY;

    private static final ConfigMessage DEFAULT_INSTANCE;
    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int flag, Object first, Object second) {
        // Flags not listed here, such as 2, return null.
        switch (flag) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage parseFrom(ByteData first, ExtensionRegistry second) {
        return (ConfigMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, first, second);
    }

    public final int getCount() {
        return this.count;
    }

    public static void clearCount(ConfigMessage message, int value) {
        // The value argument is ignored; the count always becomes 0.
        message.count = 0;
    }

    public final ConfigOptions getOptions() {
        ConfigOptions options = this.options;
        // An unset options field reads as ConfigOptions' default instance, so this getter never
        // returns null.
        if(options == null) {
            options = ConfigOptions.getDefaultInstance();
        }
        return options;
    }

    public static void setOptions(ConfigMessage first, ConfigOptions second) {
        // Dereferencing second makes a null argument throw NullPointerException before the field
        // is touched.
        second.getClass();
        first.options = second;
    }

    public final ByteData getPayload() {
        return this.payload;
    }

    public static void setPayload(ConfigMessage message, ByteData data) {
        message.payload = data;
    }

    public ConfigMessage() {

    }
}
