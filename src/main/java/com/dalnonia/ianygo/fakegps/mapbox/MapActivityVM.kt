/*
 * Holds the state of a simulated move along a route on a map and publishes it to the UI through
 * LiveData, with RouteModel as the store behind those LiveData values. Adding, removing or
 * replacing route points recomputes the total distance. That resets the distance left and the
 * remaining time, which is the distance divided by speed. startNavigation hands the points to
 * GeoDistance, whose callbacks feed Location objects into onLocationUpdate; each tick lowers the
 * remaining time and the distance left and posts the progress. Route-state changes are guarded, so
 * pause, resume and stop act only from certain states. Coroutines geocode and store history items,
 * fetch a driving route over HTTP and check for updates.
 */
package com.dalnonia.ianygo.fakegps.mapbox

import android.content.Context
import android.location.Location
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.dalnonia.base.component.BaseActivity
import com.dalnonia.ianygo.fakegps.bean.MyRouteLine
import com.dalnonia.ianygo.fakegps.network.UpdateApiClient
import com.dalnonia.ianygo.fakegps.network.response.UpdateResponseData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import unnamed.AddressSearcher
import unnamed.AppPrefs
import unnamed.DispatcherProvider
import unnamed.EventTracker
import unnamed.FlightCoolingManager
import unnamed.FloatMode
import unnamed.FloatRockerManager
import unnamed.GeoDistance
import unnamed.JsonUtil
import unnamed.LocationDatabaseHelper
import unnamed.MoveState
import unnamed.NetworkClient
import unnamed.RouteItem
import unnamed.RouteModel
import unnamed.RouteResult
import unnamed.WorkDispatchers

class MapActivityVM : ViewModel() {
    /**
     * getRouteState reads a value that was never set as NORMAL, so this can start empty.
     */
    val routeStateLive: MutableLiveData<MoveState> = MutableLiveData<MoveState>()
    val pointCount: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Fraction of the total distance already covered, from 0.0 to 1.0; slowDown raises it and
     * updateDistance resets it to 0.0 for a non-positive distance.
     */
    val progressRatio: MutableLiveData<Double> = MutableLiveData<Double>(0.0)
    fun getPointCountLive() = pointCount
    val distanceLive: MutableLiveData<Double> = MutableLiveData<Double>()
    var locationLive: MutableLiveData<Location?> = MutableLiveData<Location?>()
    /**
     * Kept in step with routeModel's remaining time by setRemainingTime; observers reach it
     * through remainingTimeLive.
     */
    private val remainingTime: MutableLiveData<Double> = MutableLiveData<Double>()
    val coolDownEnabledLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var finishedLive: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val unitLive: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val speedLive: MutableLiveData<Double?> = MutableLiveData<Double?>()

    val timeLive: MutableLiveData<Long?> = MutableLiveData<Long?>()

    val routeModel = RouteModel()

    private val geocodeRepo by lazy {
        AddressSearcher()
    }

    /**
     * Null means the preference has not been read yet; it is filled on first use by
     * isCoolDownEnabled.
     */
    private var coolDownEnabled: Boolean? = null

    val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    val updateLive: MutableLiveData<UpdateResponseData?> = MutableLiveData<UpdateResponseData?>()
    val routeLive: MutableLiveData<RouteResult?> = MutableLiveData<RouteResult?>()
    /**
     * 0 when a route was built, -1 when the response was null or not HTTP 200, -2 when the body
     * was not an "Ok" route or parsing threw.
     */
    val routeStatusLive: MutableLiveData<Int?> = MutableLiveData<Int?>()
    /**
     * Only setPaused changes this flag; pause() and resume() change the route state and leave this
     * flag alone.
     */
    private var paused = false

    fun enableTracking() {
        this.routeModel.setRecording(true)
    }

    /**
     * The cool-down preference is read once and cached; setCoolDownEnabled keeps the cache in step.
     */
    fun isCoolDownEnabled(context: Context): Boolean {
        if (coolDownEnabled == null) {
            coolDownEnabled = AppPrefs.getInstance().isCoolDownEnabled(context)
        }
        return coolDownEnabled!!
    }

    /**
     * Zero speed marks the end of a move: onFinish sends speed 0, and updateDistance(0.0) then
     * clears the distance, progress and remaining time. Any other speed counts as one tick of a
     * quarter time unit: 0.25 comes off the remaining time and speed/4 off the distance left.
     */
    fun onLocationUpdate(nowLocation: Location) {
        locationLive.postValue(nowLocation)
        if (nowLocation.speed == 0f) {
            this.updateDistance(0.0)
        } else {
            this.reduceRemainingTime(0.25)
            this.slowDown()
        }
    }

    fun pause() {
        // Only a running move can be paused; in any other state this does nothing.
        if (this.getRouteState() != MoveState.RUNNING) return
        this.setRouteState(MoveState.PAUSED)
        GeoDistance.pauseMove()
    }

    fun slowDown() {
        // Example: total 100, left 10, speed 8 leaves 8 and posts progress 0.92. When the step
        // would overshoot, the distance left becomes 0 and no progress is posted. A total of 0
        // never reaches the division, because the distance left is then 0.
        if (this.routeModel.leftDistance() > this.routeModel.speed() / 4.0) {
            this.routeModel.setLeftDistance(this.routeModel.leftDistance() - this.routeModel.speed() / 4.0)
            progressRatio.postValue((this.routeModel.totalDistance() - this.routeModel.leftDistance()) / this.routeModel.totalDistance())
        } else {
            this.routeModel.setLeftDistance(0.0)
        }
    }

    fun resume() {
        if (this.getRouteState() != MoveState.PAUSED) return
        this.setRouteState(MoveState.RUNNING)
        GeoDistance.resumeMove()
        // After resuming, the cooling manager is moved to the last known location, if there is
        // one.
        val lastLocation = this.lastLocation
        if (lastLocation != null) {
            val p = Point.fromLngLat(lastLocation.longitude, lastLocation.latitude)
                FlightCoolingManager.moveTo(p)
        }
    }

    fun removeLastPoint(): List<Point> {
        // Reads the second-to-last point, so the line needs at least two points; otherwise the
        // index is out of range and this throws. The last segment's length comes off the total,
        // and the result is clamped at 0.
        var distance = this.routeModel.totalDistance() - GeoDistance.distanceBetween(
            this.routeModel.routeLine().points()[this.routeModel.routeLine().points().size - 2], (
                this.routeModel.routeLine().points().last()))
        if (distance < 0.0) distance = 0.0
        this.updateDistance(distance)
        // Posts the count as it will be once the last point has been removed below.
        this.pointCount.postValue(this.routeModel.routeLine().points().size - 1)
        return this.routeModel.routeLine().removeLastPoint()
    }

    fun saveSinglePoint(point: Point) {
        // The address lookup runs off the caller's thread. If it returns null, "unknow" is stored.
        // The single point is written as both start and end, with record type 1 and a distance of
        // 0.
        viewModelScope.launch(DispatcherProvider.dispatcher(false)) {
            val geoInfo =
                geocodeRepo.getAddress(point) ?: "unknow"
            val item = RouteItem("", geoInfo, System.currentTimeMillis(), 0.0, point.latitude(), point.longitude(), point.latitude(), point.longitude(), 1, JsonUtil.toJson(point))
            LocationDatabaseHelper.roomRepo?.historyDao()?.insert(item)
        }
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun isPaused(): Boolean {
        return this.paused
    }

    fun saveRoute(points: MutableList<Point>, type: Int) {
        // Saves nothing unless there are at least two points.
        if ((points.size - 2) >= 0) {
                viewModelScope.launch(DispatcherProvider.dispatcher(false)) {
                    val geoInfo = geocodeRepo.getAddress(points.first()) ?: "unknow"
                    // The total distance is read when the coroutine runs, not when saveRoute is
                    // called. Type 1 is stored as record type 2, and any other type as 3.
                    val route = RouteItem("", geoInfo, System.currentTimeMillis(), this@MapActivityVM.routeModel.totalDistance(),
                        points.first().latitude(), points.first().longitude(), points.last().latitude(), points.last().longitude(), if (type == 1) 2 else 3, JsonUtil.toJson(MyRouteLine(points)))
                    LocationDatabaseHelper.roomRepo?.historyDao()?.insert(route)
                }
        }
    }

    /**
     * The same value is stored as the model's remaining time and posted to remainingTimeLive, so
     * reduceRemainingTime reads back what was posted here.
     */
    fun setRemainingTime(d: Double) {
        this.routeModel.setRemainingTime(d)
        this.remainingTime.postValue(d)
    }

    /**
     * The first point adds no distance; each later point adds the distance from the current last
     * point to the new one.
     */
    fun addPoint(point: Point): List<Point> {
        if (!this.routeModel.routeLine().points().isEmpty()) {
            this.updateDistance(this.routeModel.totalDistance() + GeoDistance.distanceBetween(
                    this.routeModel.routeLine().points().last(), point))
        }

        // Posts the count the line will have once the point below has been added.
        this.pointCount.postValue(this.routeModel.routeLine().points().size + 1)
        return this.routeModel.routeLine().addPoint(point)
    }

    /**
     * Example: distance 100 at speed 5 gives 20, and a non-positive distance gives 0. A speed of
     * 0.0 with a positive distance gives Infinity from the Double division.
     */
    fun setRemainingTimeFor(distance: Double) {
        var time = distance
        if (distance > 0.0) {
            time = distance / this.routeModel.speed()
        } else {
            time = 0.0
        }

        this.setRemainingTime(time)
    }

    fun stop() {
        // Stopping a running or paused move returns the state to NORMAL and signals finishedLive.
        if (this.getRouteState() == MoveState.RUNNING || this.getRouteState() == MoveState.PAUSED) {
            this.setRouteState(MoveState.NORMAL)
            GeoDistance.stopMove()
            this.finishedLive.postValue(true)
        }

        // The block above has already moved RUNNING and PAUSED to NORMAL, so this check matches
        // only when the state was ROCKER_MOVING from the start.
        if (this.getRouteState() == MoveState.ROCKER_MOVING) {
            FloatRockerManager.stopRocker()
        }
    }

    /**
     * Sets the total and the distance left to the same value, so any progress made on the current
     * move is dropped. The remaining time is recomputed from the new total.
     */
    fun updateDistance(d: Double) {
        if (d <= 0.0) {
            this.progressRatio.postValue(0.0)
        }
        this.routeModel.setTotalDistance(d)
        this.routeModel.setLeftDistance(d)
        this.distanceLive.postValue(this.routeModel.totalDistance())
        this.setRemainingTimeFor(this.routeModel.totalDistance())
    }

    fun requestRoute() {
        val last = this.lastLocation
        val userPoint = if (last != null) Point.fromLngLat(last.longitude, last.latitude) else null
        val target = this.endPoint
        // Nothing is requested, and no status is posted, unless both the last location and the end
        // point are known.
        if (userPoint != null && target != null) {
            // The coordinate pairs are longitude,latitude, with the start and end separated by ';'
            // as the routing URL expects.
            var points = "${userPoint.longitude()},${userPoint.latitude()};${target.longitude()},${target.latitude()}"
                viewModelScope.launch(WorkDispatchers.background()) {
                    try {
                        NetworkClient.getInstance()
                            .initService(System.getProperty("fakegps.routing.host") ?: "https://routing.openstreetmap.de", false)
                        val requestInfo: Response<ResponseBody>? =
                            NetworkClient.getInstance()
                                .fetchRaw("/routed-car/route/v1/driving/$points?overview=false&geometries=polyline&steps=true")

                        if (requestInfo != null && requestInfo.code() == 200) {
                                val body = requestInfo.body()

                                // The response body can be read only once; after this line it is
                                // parsed only as the JSON text in info.
                                val info = body?.string()
                                val jsonObject: JSONObject? = if (info != null) JSONObject(info) else null
                                if (jsonObject != null && jsonObject.getString("code") == "Ok") {
                                    val routeResult = jsonObject.getJSONArray("routes").getJSONObject(
                                        0
                                    )
                                    // These values are discarded, but a missing key still throws
                                    // and ends in status -2.
                                    routeResult.getDouble("distance")
                                    routeResult.getDouble("duration")
                                    // The line starts at the user's point, then takes each step of
                                    // the first leg, decoded from a precision-5 polyline and
                                    // appended in order, and ends at the target.
                                    val linePoints = mutableListOf<Point>(userPoint)
                                    val steps = routeResult.getJSONArray("legs").getJSONObject(
                                        0
                                    ).getJSONArray("steps")
                                    val totalSteps = steps.length()
                                    for (index in 0 until totalSteps ) {
                                        val stepPolyline =
                                            steps.getJSONObject(index)
                                                .getString("geometry")
                                        val decodedPoints =
                                            PolylineUtils.decode(
                                                stepPolyline,
                                                5
                                            )
                                        linePoints.addAll(decodedPoints)
                                    }

                                    linePoints.add(target)
                                    // The distance is recomputed from the assembled points rather
                                    // than taken from the response.
                                    val routeResponse = RouteResult(
                                        GeoDistance.routeDistance(
                                            linePoints
                                        ), linePoints
                                    )
                                    this@MapActivityVM.routeStatusLive.postValue(0)
                                    this@MapActivityVM.routeLive.postValue(routeResponse)
                                } else {
                                    this@MapActivityVM.routeStatusLive.postValue(-2)
                                }
                        } else {
                            this@MapActivityVM.routeStatusLive.postValue(-1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@MapActivityVM.routeStatusLive.postValue(-2)
                    }
                }
        }

    }

    fun saveFloatMode(mode: FloatMode, context: Context) = saveFloatModel(mode, context)

    fun getFloatMode(context: Context) = loadFloatModel(context)

    fun saveFloatModel(pattern: FloatMode, context: Context) {
        AppPrefs.getInstance().putEventValue(
            context, "floatModel", pattern.toString()
        )
    }

    /**
     * A stored name that is missing or unknown makes valueOf throw. The fallback then stores
     * ALL_TIME only when overlay permission is granted; without that permission the result is
     * null.
     */
    fun loadFloatModel(context: Context): FloatMode? {
        val name =
            AppPrefs.getInstance().getEventValue(context, "floatModel")
        var floatModel: FloatMode? = null
        try {
            floatModel = FloatMode.valueOf(name)
        } catch (e: java.lang.Exception) {
            if (Settings.canDrawOverlays(context)) {
                saveFloatModel(FloatMode.ALL_TIME, context)
                floatModel = FloatMode.ALL_TIME
            }
        }
        return floatModel
    }

    fun seekTo(p: Double) {
        // speedLive gets the unsnapped value, while the model keeps the snapped one.
        this.speedLive.postValue(p)
        // Example with minimum 1.0 and step 0.5 at p = 2.34: diff 1.34 rounds to 1.3, and (1.3 +
        // 0.01) / 0.5 = 2.62 truncates to 2, giving speed 2.0. The 0.01 keeps an exact multiple
        // from truncating down when the quotient comes out just under a whole number. A value
        // below the minimum truncates toward zero, so it gives the minimum.
        val diff = p - this.routeModel.minSpeed()
        // Snap to a whole number of speed steps above the minimum
        val round = ((Math.rint(diff * 10.0) / 10.0 + 0.01) / this.routeModel.speedStep()).toInt()
        val p0 = round * this.routeModel.speedStep() + this.routeModel.minSpeed()
        this.routeModel.setSpeed(p0)
        GeoDistance.setMoveSpeed(this.routeModel.speed())
        // The remaining time is recomputed from the distance still left, not from the total.
        this.setRemainingTimeFor(this.routeModel.leftDistance())
    }

    fun setCollectTime(time: Long?) = setTime(time)

    /** Sets the move speed (snapped to the speed band) and keeps it for the next start. */
    fun setSpeed(speed: Double) {
        seekTo(speed)
        // The preference stores the speed as passed in, before snapping.
        AppPrefs.getInstance().setSpeed(speed)
    }

    /** Sets the speed unit (0 m/s, 1 km/h, 2 mph) and keeps it for the next start. */
    fun setUnit(unit: Int) {
        setMode(unit)
        AppPrefs.getInstance().setUnit(unit)
    }

    fun getUnit() = this.routeModel.mode()

    fun stopMock() = stop()

    fun setTime(time: Long?) {
        // setValue updates observers at once but may only be called on the main thread; other
        // threads post instead. setRouteState follows the same rule.
        if (this.isMainThread) {
            this.timeLive.setValue(time)
        } else {
            this.timeLive.postValue(time)
        }
    }

    val timeValue: Long?
        get() = this.timeLive.getValue()

    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    fun setRouteState(state: MoveState) {
        if (this.isMainThread) {
            this.routeStateLive.setValue(state)
        } else {
            this.routeStateLive.postValue(state)
        }
    }

    fun getRouteState(): MoveState {
        return this.routeStateLive.getValue() ?: MoveState.NORMAL
    }

    fun toggleUnit() {
        val mode: Int = this.routeModel.mode()
        // Cycles 0 → 1 → 2 → 0; any other value goes to 0.
        this.routeModel.setMode(if (mode != 0) if (mode != 1) 0 else 2 else 1)
        this.unitLive.postValue(this.routeModel.mode())
    }

    val isRecording: Boolean
        get() = this.routeModel.isRecording()

    fun setEndPoint(p: Point?) {
        this.routeModel.setEndPoint(p)
    }

    val currentRecord: RouteItem?
        get() = this.routeModel.currentRecord()

    fun setMode(mode: Int) {
        this.routeModel.setMode(mode)
        this.unitLive.postValue(this.routeModel.mode())
    }

    fun requestUpdate() {
        viewModelScope.launch {
            val data = UpdateApiClient.checkUpdate()
            this@MapActivityVM.updateLive.postValue(data)
        }
    }

    fun setCurrentRecord(info: RouteItem?) {
        this.routeModel.setCurrentRecord(info)
    }

    val lastLocation: Location?
        get() = this.routeModel.lastLocation()

    fun reset() {
        this.updateDistance(0.0)
        this.routeModel.routeLine().clearPoints()
        // After clearing, the count is posted as 1 rather than 0.
        this.pointCount.postValue(1)
    }

    fun setRawLocation(rawLocation: Location) {
        this.routeModel.setRawLocation(rawLocation)
    }

    fun reduceRemainingTime(time: Double) {
        // Clamps at zero: a remaining time of 0.2 minus 0.25 becomes 0.
        if (this.routeModel.remainingTime() > time) {
            this.setRemainingTime(this.routeModel.remainingTime() - time)
        } else {
            this.setRemainingTime(0.0)
        }
    }

    fun setLabel(label: String?) {
        this.routeModel.setLabel(label)
    }

    val remainingTimeLive: MutableLiveData<Double>
        get() = this.remainingTime

    /**
     * The caller's distance is used as is; it is not recomputed from the points.
     */
    fun setRoute(points: List<Point>, distance: Double) {
        this.routeModel.routeLine().clearPoints()
        this.routeModel.routeLine().addAllPoints(points)
        this.updateDistance(distance)
        this.pointCount.postValue(this.routeModel.routeLine().points().size + 1)
    }


    val distanceValue: Double
        get() = this.routeModel.totalDistance()

    fun getRouteDistance() = distanceValue

    val endPoint: Point?
        get() = this.routeModel.endPoint()

    fun getTargetPoint() = endPoint

    fun setCoolDownEnabled(context: Context, enabled: Boolean) {
        AppPrefs.getInstance().setCoolDownEnabled(context, enabled)
        // The cache is updated so that isCoolDownEnabled does not read the stale value again.
        this.coolDownEnabled = enabled
        if (enabled) {
            FlightCoolingManager.getRemainingCoolingTime()
        }

        this.coolDownEnabledLive.postValue(enabled)
    }

    val speed: Double
        get() = this.routeModel.speed()

    val routeList: List<Point>
        get() = this.routeModel.routeLine().points()

    fun getMultipointList() = routeList

    fun getRepo(): AddressSearcher {
        return geocodeRepo
    }

    fun startNavigation(points: MutableList<Point>, activity: BaseActivity, type: Int) {
        // An empty list starts nothing. Otherwise the order is: set the start time, save history,
        // store the points, move the cooling manager to the first point, then start the movement.
        if (!points.isEmpty()) {
            this.routeModel.setStartTime(System.currentTimeMillis())
            this.saveRoute(points, type)

            this.routeModel.setRoutePoints(points);
                FlightCoolingManager.moveTo(
                    Point.fromLngLat(
                        points.first().longitude(), points.first().latitude()
                    )
                )
                GeoDistance.startMove(points, object : GeoDistance.MoveCallback {
                    override fun onMove(nowLocation: Point) {
                        val location = Location("")
                        // Any non-zero speed sends onLocationUpdate down its tick branch; the
                        // value 1 itself is not used beyond that.
                        location.speed = 1f
                        location.longitude = nowLocation.longitude()
                        location.latitude = nowLocation.latitude()
                        this@MapActivityVM.onLocationUpdate(location)
                    }

                    override fun onFinish() {
                        EventTracker.trackEndOfMove(activity, if (type == 1) "NavigationMobile" else "PlanMove")
                        // Only speed is set on this Location, so locationLive receives default
                        // coordinates. Its zero speed makes onLocationUpdate clear the distance.
                        val location = Location("")

                        val last = this@MapActivityVM.lastLocation
                        if (last!= null) {
                            val p = Point.fromLngLat(last.longitude, last.latitude)
                                FlightCoolingManager.stopAt(p)
                        }
                        location.speed = 0f
                        this@MapActivityVM.onLocationUpdate(location)
                    }

                    override fun onStart() {
                    }
                })

        }
    }

    /**
     * Measured from the start time set in startNavigation.
     */
    val elapsedTime: Long
        get() = System.currentTimeMillis() - this.routeModel.startTime()

    val routePoints: List<Point>?
        get() = this.routeModel.routePoints()

    val leftDistance: Double
        get() = this.routeModel.leftDistance()

}
