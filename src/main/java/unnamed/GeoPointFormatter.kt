package unnamed

import com.mapbox.geojson.Point
import java.util.Locale
import kotlin.math.roundToLong

/**
 * The one coordinate, distance, speed and time formatter. Coordinates are kept to 6 decimals;
 * a point prints as "latitude, longitude".
 */
object GeoPointFormatter {
    fun format(point: Point): String = String.format(Locale.US, "%.6f, %.6f", point.latitude(), point.longitude())

    fun formatString(point: Point) = format(point)

    fun formatPoint(point: Point) = format(point)

    /** The coordinate rounded to 6 decimals. */
    fun format(coordinate: Double): Double = (coordinate * 1_000_000).roundToLong() / 1_000_000.0

    fun roundCoordinate(coordinate: Double) = format(coordinate)

    /** The coordinate with 6 decimals, or "" for none. */
    fun formatCoordinate(coordinate: Double?): String =
        if (coordinate == null) "" else String.format(Locale.US, "%.6f", coordinate)

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    fun formatTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    fun toKilometers(meters: Double) = meters / 1000.0

    fun toMiles(meters: Double) = meters / 1609.344

    fun toKilometersPerHour(metersPerSecond: Double) = metersPerSecond * 3.6

    fun toMilesPerHour(metersPerSecond: Double) = metersPerSecond * 3600 / 1609.344

    /** Standard 12-character geohash of the point. */
    fun toGeoHash(point: Point): String {
        val base32 = "0123456789bcdefghjkmnpqrstuvwxyz"
        val lat = doubleArrayOf(-90.0, 90.0)
        val lng = doubleArrayOf(-180.0, 180.0)
        val hash = StringBuilder()
        var even = true
        var bit = 0
        var ch = 0
        while (hash.length < 12) {
            val range = if (even) lng else lat
            val value = if (even) point.longitude() else point.latitude()
            val mid = (range[0] + range[1]) / 2
            ch = ch shl 1
            if (value >= mid) {
                ch = ch or 1
                range[0] = mid
            } else {
                range[1] = mid
            }
            even = !even
            if (++bit == 5) {
                hash.append(base32[ch])
                bit = 0
                ch = 0
            }
        }
        return hash.toString()
    }
}
