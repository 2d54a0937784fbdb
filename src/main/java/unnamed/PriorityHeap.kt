/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by their Comparable
 * implementation, smallest at slot 0. Each node stores its own slot and owning heap, and swap
 * keeps both current, so remove deletes a given node in logarithmic time without searching. The
 * count lives in a volatile field changed through an AtomicIntegerFieldUpdater, so size and
 * isEmpty read it without locking; remove, poll and peekSafe lock on the instance.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class PriorityHeap {
    var heap: Array<HeapNode?>? = null

    @Volatile
    private var `_size$volatile` = 0 // 使用 private 修饰私有字段

    companion object {
        /**
         * The field is looked up by this name string when the class loads, so renaming the
         * volatile field without changing the string fails initialisation.
         */
        val sizeUpdater: AtomicIntegerFieldUpdater<PriorityHeap> =
            AtomicIntegerFieldUpdater.newUpdater(
                PriorityHeap::class.java,
                "_size\$volatile"
            )
    }

    fun add(node: HeapNode) {
        node.heap = this
        // Slot and index come from the old size before the count grows, then the node rises to its
        // place.
        ensureCapacity()[size()] = node
        node.index = size()
        setSize(size() + 1)
        siftUp(node.index)
    }

    fun peek(): HeapNode? {
        // Slot 0 holds the smallest node, or null once empty because removal nulls vacated slots.
        return if (heap != null) heap!![0] else null
    }

    fun size(): Int {
        return sizeUpdater[this]
    }

    fun isEmpty(): Boolean {
        return size() == 0
    }

    @Synchronized
    fun peekSafe(): HeapNode? {
        return peek()
    }

    /**
     * Starts with 4 slots and doubles whenever full: 4, 8, 16.
     */
    private fun ensureCapacity(): Array<HeapNode?> {
        var result = heap
        if (result == null) {
            result = arrayOfNulls(4)
            heap = result
        } else if (size() >= result.size) {
            result = Arrays.copyOf(result, size() * 2)
            heap = result
        }
        return result
    }

    @Synchronized
    fun remove(node: HeapNode): Boolean {
        // A null heap marks a node never added or already removed, as removeAt sets it.
        if (node.heap == null) {
            return false
        }
        removeAt(node.index)
        return true
    }

    private fun removeAt(index: Int): HeapNode {
        val heap = heap!!
        setSize(size() - 1)
        if (index < size()) {
            swap(index, size())
            // The last node moved into the hole may be smaller than the hole's parent (hole 3 has
            // parent 1), so it rises; otherwise it sinks.
            val comparisonIndex = (index - 1) / 2
            if (index > 0 && (heap[index]!! as Comparable<HeapNode>).compareTo(heap[comparisonIndex]!!) < 0) {
                swap(index, comparisonIndex)
                siftUp(comparisonIndex)
            } else {
                siftDown(index)
            }
        }
        // After the swap the removed node sits in the old last slot, which is then cleared.
        val removed = heap[size()]
        removed!!.heap = null
        removed.index = -1
        heap[size()] = null
        return removed
    }

    @Synchronized
    fun poll(): HeapNode? {
        return if (size() > 0) {
            removeAt(0)
        } else null
    }

    fun setSize(value: Int) {
        sizeUpdater[this] = value
    }


    private fun siftDown(index: Int) {
        var index = index
        while (true) {
            val left: Int = index * 2 + 1
            if (left >= size()) {
                break
            }
            val heap: Array<HeapNode?> = this.heap!!
            val right = left + 1
            // Picks the smaller child, left on ties; slot 2 has children 5 and 6.
            val smallest = if ((right < size()
                        && (heap[right]!! as Comparable<HeapNode>).compareTo(heap[left]!!) < 0)
            ) right else left

            if ((heap[index]!! as Comparable<HeapNode>).compareTo(heap[smallest]!!) <= 0) {
                break
            }

            swap(index, smallest)
            index = smallest
        }
    }

    private fun siftUp(index: Int) {
        var index = index
        while (index > 0) {
            val heap: Array<HeapNode?> = heap!!
            val parentIndex = (index - 1) / 2

            // Equal keys stop the climb, so ties are not reordered.
            if ((heap[parentIndex]!! as Comparable<HeapNode>).compareTo(heap[index]!!) <= 0) {
                break
            }

            swap(index, parentIndex)
            index = parentIndex
        }
    }

    private fun swap(index1: Int, index2: Int) {
        val heap = heap
        val temp = heap!![index2]
        heap[index2] = heap[index1]
        heap[index1] = temp
        // Both index fields are rewritten so each node's stored slot stays valid for remove.
        heap[index1]!!.index = index1
        heap[index2]!!.index = index2
    }
}
