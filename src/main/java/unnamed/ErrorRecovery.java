/*
 * Treats the incoming value as an Exception and answers with an already completed future holding
 * an empty string.
 */
package unnamed;

public final class ErrorRecovery implements AsyncFunction {

    public final SignalRequestHandler handler;

    public ErrorRecovery(SignalRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Deferred apply(Object value) {
        Exception error = (Exception) (Throwable) value;
        return Futures.immediateFuture("");
    }

}
