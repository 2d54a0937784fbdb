/*
 * Sealed viewport state whose only case, Idle, prints a fixed name.
 */
package unnamed

internal sealed class ViewportStatus {

    object Idle : ViewportStatus() {

        override fun toString(): String {
            return "ViewportStatus#Idle"
        }
    }

}
