/*
 * Orders two lists of RankedItem by their largest elements, compared with compareWith. An empty
 * list makes Collections.max throw NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MaxElementComparator implements Comparator {
  public static final MaxElementComparator INSTANCE = new MaxElementComparator();
  
  @Override
  public final int compare(Object o1, Object o2) {
    return ((RankedItem)Collections.max((List)o1)).compareWith((RankedItem)Collections.max((List)o2));
  }
}
