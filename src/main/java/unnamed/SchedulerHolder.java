/*
 * Holds a shared SchedulerImpl, but getScheduler returns IoDispatchers.INSTANCE instead of that
 * field.
 */
package unnamed;

public abstract class SchedulerHolder {
  public static final ProxyDispatcher scheduler = new SchedulerImpl();
  
  public static Scheduler getScheduler() {
    return IoDispatchers.INSTANCE;
  }
}
