package unnamed

import android.location.Location
import com.mapbox.geojson.Point

/**
 * State behind MapActivityVM: the planned points, the route being walked, its distances, the
 * speed band and unit, the target point and the last known location.
 */
class RouteModel {
    private val routeLine = RoutePointBuffer()
    private var recording = false
    private var totalDistance = 0.0
    private var leftDistance = 0.0
    private var speed = 0.1
    private var remainingTime = 0.0
    private var mode = 0
    private var endPoint: Point? = null
    private var currentRecord: RouteItem? = null
    private var lastLocation: Location? = null
    private var label: String? = null
    private var startTime = 0L
    private var routePoints: List<Point>? = null

    /** Speed band in m/s; SpeedView sets it to the walk, motorbike or car band. */
    var minSpeed = 0.1
    var maxSpeed = 2.1
    var speedStep = 0.1

    fun routeLine() = routeLine
    fun isRecording() = recording
    fun setRecording(recording: Boolean) { this.recording = recording }
    fun totalDistance() = totalDistance
    fun setTotalDistance(distance: Double) { totalDistance = distance }
    fun leftDistance() = leftDistance
    fun setLeftDistance(distance: Double) { leftDistance = distance }
    fun speed() = speed
    fun setSpeed(speed: Double) { this.speed = speed }
    fun minSpeed() = minSpeed
    fun speedStep() = speedStep
    fun remainingTime() = remainingTime
    fun setRemainingTime(time: Double) { remainingTime = time }
    fun mode() = mode
    fun setMode(mode: Int) { this.mode = mode }
    fun endPoint() = endPoint
    fun setEndPoint(point: Point?) { endPoint = point }
    fun currentRecord() = currentRecord
    fun setCurrentRecord(record: RouteItem?) { currentRecord = record }
    fun lastLocation() = lastLocation
    fun setRawLocation(location: Location) { lastLocation = location }
    fun setLabel(label: String?) { this.label = label }
    fun startTime() = startTime
    fun setStartTime(time: Long) { startTime = time }
    fun routePoints() = routePoints
    fun setRoutePoints(points: List<Point>) { routePoints = points }
}
