/*
 * Rebuilds an Integer-keyed map stored in a Bundle as an unmodifiable copy.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BundleMaps {
  /** Reads an Integer-to-Integer map stored as a Serializable, skipping null keys and values. */
  public static Map readIntMap(Bundle bundle, String key) {
    Map map = (Map) bundle.getSerializable(key);
    if (map == null) {
      // A missing key, or a stored null, yields an empty map rather than null.
      return Collections.emptyMap();
    }
    HashMap integers = new HashMap();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      if (entry != null && entry.getKey() != null && entry.getValue() != null) {
        // Entries whose key or value is not an Integer fail here with ClassCastException.
        integers.put((Integer) entry.getKey(), (Integer) entry.getValue());
      }
    }
    return Collections.unmodifiableMap(integers);
  }
}
