/*
 * Exposes one shared ValueHolder, created when the class loads.
 */
package unnamed;

public abstract class InstanceHolder {
  public static final ValueHolder INSTANCE = new ValueHolder();
  
  public static ValueHolder getInstance() {
    return INSTANCE;
  }
}
