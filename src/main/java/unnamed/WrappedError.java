/*
 * An unchecked Error that passes its message and cause straight to Error.
 */
package unnamed;

public final class WrappedError extends Error {
  public WrappedError(String str, Throwable th) {
    super(str, th);
  }
}
