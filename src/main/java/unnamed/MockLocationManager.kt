package unnamed

import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.mapbox.geojson.Point

/**
 * Normal mode's location sink: the simulated position goes to the system through LocationManager's
 * test providers (GPS and network), so every app that reads LocationManager sees it.
 */
object MockLocationManager {
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    private var started = false
    private val manager: LocationManager
        get() = FakeGpsApp.getInstance()!!.getSystemService(LocationManager::class.java)

    /** Adds and enables the test providers; false when this app may not mock locations. */
    fun startNormalMock(): Boolean = try {
        for (provider in providers) {
            manager.addTestProvider(provider, false, false, false, false, true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE)
            manager.setTestProviderEnabled(provider, true)
        }
        started = true
        true
    } catch (e: SecurityException) {
        false
    }

    fun stopNormalMock() {
        if (!started) return
        started = false
        for (provider in providers) {
            try {
                manager.removeTestProvider(provider)
            } catch (e: SecurityException) {
            }
        }
    }

    /**
     * Hands a simulated position to the system while normal mode's mock runs. The user may turn the
     * mock location setting off at any time (a SecurityException here); the map screen then stops the move.
     */
    fun setLocation(point: Point) {
        if (!started) return
        for (provider in providers) {
            try {
                manager.setTestProviderLocation(provider, toLocation(point).apply { this.provider = provider })
            } catch (e: SecurityException) {
            }
        }
    }

    fun toLocation(point: Point): Location = GeoUtils.toLocation(point)

    fun parseCoordinates(text: String): Point? = CoordinateParser.parseCoordinate(text)
}
