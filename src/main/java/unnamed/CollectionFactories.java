/*
 * Builds hash collections sized so that an expected number of entries fits without a resize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CollectionFactories {
    public static HashSet newHashSetWithExpectedSize(int i) {
        return new HashSet(hashTableCapacity(i));
    }

    public static LinkedHashMap newLinkedHashMapWithExpectedSize(int i) {
        return new LinkedHashMap(hashTableCapacity(i));
    }

    public static List newArrayListWithCapacity(int i) {
        return new ArrayList(i);
    }

    public static int hashTableCapacity(int i) {
        if (i < 3) {
            return i + 1;
        }
        // Sizes for a 0.75 load factor: 6 gives 6 / 0.75 + 1 = 9, and very large inputs are capped
        // at Integer.MAX_VALUE.
        return i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }
}
