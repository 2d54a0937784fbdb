/*
 * Async fallback that unwraps an ExecutionException and returns an already-failed future carrying
 * its cause. Input of any other type fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExceptionCauseFunction implements AsyncFunction {
  public static final ExceptionCauseFunction INSTANCE = new ExceptionCauseFunction();
  
  @Override
  public final Deferred apply(Object throwable) {
    Throwable cause = ((ExecutionException)throwable).getCause();
    return Futures.immediateFailedFuture(cause);
  }
}
