package unnamed

import android.location.Location

/** The puck's location provider: the puck shows the location pushed last (a real fix or a simulated point). */
class LocationTracker {
    var location: Location? = null
        private set
    var onUpdate: (() -> Unit)? = null

    fun update(location: Location) {
        this.location = location
        onUpdate?.invoke()
    }
}
