/*
 * A Listener and BaseHandler whose superclass always receives Defaults.getDefaultInstance().
 */
package unnamed;

public final class GuardedSession extends BaseHandler implements Listener {
    public GuardedSession(Request2 iHandlerHandler) {
        super(Defaults.getDefaultInstance());
    }
}
