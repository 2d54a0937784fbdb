/*
 * Adds a value to the set under a key, creating that set on first use.
 */
package unnamed

fun MutableMap<Any?, MutableSet<Any?>>.addToSetMap(
    key: Any?, value: Any?,
    setCreator: () -> MutableSet<Any?> = LinkedHashSetFactory
) {
    val set = getOrPut(key, setCreator)
    set.add(value)
}
