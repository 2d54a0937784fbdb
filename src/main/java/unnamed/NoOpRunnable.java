/*
 * Runnable whose run does nothing, shared through a single INSTANCE.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();
  
  @Override
  public final void run() {}
}
