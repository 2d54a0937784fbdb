/*
 * Supplies a new insertion-ordered mutable set on each call.
 */
package unnamed

object LinkedHashSetFactory : () -> MutableSet<Any?> {
    override fun invoke(): MutableSet<Any?> = LinkedHashSet()
}
