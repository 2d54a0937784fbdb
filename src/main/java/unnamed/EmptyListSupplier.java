package unnamed;

import java.util.List;

/**
 * This class has no state, so one shared instance serves every caller.
 */
public final class EmptyListSupplier implements Supplier {
  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();
  
  @Override
  public final Object get() {
    // Reading this field initializes ListRegistry before the list is fetched.
    List list = ListRegistry.LIST;
    return ListHolder.getList();
  }
}
