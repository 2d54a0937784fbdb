/*
 * Holds the join shape LineBuilder gives every line by default.
 */
package unnamed

object LineStyles {
    const val ROUTE_JOIN = "round"
}
