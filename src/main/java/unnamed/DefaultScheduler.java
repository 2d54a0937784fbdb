/*
 * Singleton Scheduler with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultScheduler implements Scheduler {
  public static final Scheduler INSTANCE = new DefaultScheduler();
}
