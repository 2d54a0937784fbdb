// Stand-in for Mapbox Common's location service: reads Android's LocationManager (last known location and GPS updates).
package com.mapbox.common.location

import android.app.ActivityThread
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.bindgen.Expected

class Location(val latitude: Double, val longitude: Double) {
    constructor(location: android.location.Location) : this(location.latitude, location.longitude)
}

fun interface LocationObserver {
    fun onLocationUpdateReceived(locations: MutableList<Location>)
}

object LocationServiceFactory {
    private val service = LocationService()

    @JvmStatic
    fun getOrCreate() = service
}

class LocationService internal constructor() {
    /**
     * The request is ignored: the provider always listens to GPS once a second with no minimum
     * distance, whereas Mapbox's service applies the request's interval, displacement and
     * accuracy.
     */
    fun getDeviceLocationProvider(request: Any?): Expected<Exception, DeviceLocationProvider> =
        Expected(null, DeviceLocationProvider())
}

class DeviceLocationProvider internal constructor() {
    private val listeners = HashMap<LocationObserver, LocationListener>()
    private val manager: LocationManager
        get() = ActivityThread.currentApplication().getSystemService(LocationManager::class.java)

    fun getLastLocation(callback: (Location?) -> Unit) {
        callback(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(::Location))
    }

    fun addLocationObserver(observer: LocationObserver) {
        val listener = LocationListener { observer.onLocationUpdateReceived(mutableListOf(Location(it))) }
        listeners[observer] = listener
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
    }

    fun removeLocationObserver(observer: LocationObserver) {
        listeners.remove(observer)?.let(manager::removeUpdates)
    }
}

object LocationServiceUtils {
    @JvmStatic
    fun toAndroidLocation(location: Location): android.location.Location? =
        android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = location.latitude
            longitude = location.longitude
        }
}
