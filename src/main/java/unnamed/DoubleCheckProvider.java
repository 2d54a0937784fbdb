/*
 * Computes a value lazily from a wrapped Supplier and caches it, using double-checked locking so
 * that later reads skip the lock.
 */
package unnamed;

import java.util.function.Supplier;

public class DoubleCheckProvider implements Supplier {
  public static final Object UNINITIALIZED = new Object();
  
  public volatile Supplier delegate;
  
  public volatile Object instance = UNINITIALIZED;
  
  public DoubleCheckProvider(Supplier delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public Object get() {
    Object result = this.instance;
    if (result == UNINITIALIZED)
      synchronized (this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();
          this.instance = result;
          // A null result is cached too, because only UNINITIALIZED triggers the computation.
          this.delegate = null;
        } 
      }  
    return result;
  }
}
