package unnamed

import android.location.Location
import android.location.LocationManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * Robolectric's LocationManager ignores test providers; this gives setTestProviderLocation the
 * system's effect: the location becomes its provider's last known location and reaches its listeners.
 */
@Implements(LocationManager::class)
class ShadowTestProviders : ShadowLocationManager() {
    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        // The copy leaves the caller's Location unchanged. Its provider is replaced by the one
        // named.
        simulateLocation(Location(location).apply { this.provider = provider })
    }
}
