/*
 * An immutable set that keeps its elements in an ordered array for iteration and copying. It also
 * keeps a separate open-addressed hash table that contains uses for lookups. The hash code is
 * computed beforehand and passed in, not derived here.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayImmutableSet extends BaseImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ArrayImmutableSet EMPTY_SET = new ArrayImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    /**
     * Slots are indexed by a smeared hash masked with mask, so mask must stay below table.length
     * for the probe to stay in bounds.
     */
    public final transient Object[] table;
    public final transient int mask;
    /**
     * Only the first size entries of elements belong to the set.
     */
    public final transient int size;

    public ArrayImmutableSet(Object[] elements, int hashCodeValue, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] buffer, int offset) {
        System.arraycopy(this.elements, 0, buffer, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] objArr = this.table;
        // Null is never a member, and an empty table such as EMPTY_SET's answers false at once.
        if (obj == null || objArr.length == 0) {
            return false;
        }
        // Open-addressing probe over the hash table.
        int a = HashSmearing.smear(obj.hashCode());
        // The loop ends only on a match or a null slot, so the table needs at least one empty
        // slot.
        while (true) {
            int i = a & this.mask;
            Object obj2 = objArr[i];
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            // Linear probing: the next round masks i + 1, so the last slot wraps to slot 0.
            a = i + 1;
        }
    }

    @Override
    public final int sizeInternal() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return listView().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableArrayList asList() {
        return ImmutableArrayList.fromArray(this.elements, this.size);
    }
}
