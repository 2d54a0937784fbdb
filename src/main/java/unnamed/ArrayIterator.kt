/*
 * Yields the array's elements in order; a read past the end undoes the index increment and
 * rethrows as NoSuchElementException.
 */
package unnamed

internal class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    public override fun hasNext() = index < array.size

    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
