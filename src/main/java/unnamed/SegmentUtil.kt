/*
 * Maps a position in a SegmentedBytes to a segment index by binary search over its sorted segment
 * values.
 */
package unnamed

object SegmentUtil {
    /**
     * @param a 已排序的升序数组
     */
    @JvmStatic
    fun binarySearch(a: IntArray, key: Int, fromIndex: Int, toIndex: Int): Int {
        // Searches a over fromIndex up to but not including toIndex. A miss returns -(insertion
        // point + 1); for example, key 8 in [3, 7, 10] ends with low 2 and returns -3.
        var low = fromIndex
        var high = toIndex - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = a[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal > key) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return -(low + 1) // key not found.
    }

    /**
     * 英文：Returns the segment index for [position] using [binary search][binarySearch].
     * 中文：使用[二分查找][binarySearch]返回[position]所在的片段索引。
     */
    @JvmStatic
    fun segmentIndexFor(source: SegmentedBytes, position: Int): Int {
        // Searches for position + 1 among the first getDirectory().size values, and inv turns a
        // miss back into the insertion point. With values [3, 7, 10], position 4 gives key 5,
        // result -2 and index 1, while position 2 finds 3 at index 0.
        val a = binarySearch(source.getSegments(), position + 1, 0, source.getDirectory().size)
        return if (a < 0) a.inv() else a
    }
}
