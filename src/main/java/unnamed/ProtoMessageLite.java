/*
 * Lite message whose dispatch answers numbered requests with a constant byte, message info, a new
 * instance, a builder or the shared default.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessage implements MessageView {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private int valueI;
    private int valueJ;
    private boolean flagK;

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        // Registered with LiteMessage during class initialization, before dispatch can return it.
        LiteMessage.registerDefault(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: code 1 gives (byte) 1, and codes 3 to 6 reach cases 2 to
        // 5. Code 2 or any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ModeVerifier.instance(), "", ModeVerifier.instance(), ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
