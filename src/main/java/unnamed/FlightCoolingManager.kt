/*
 * Tracks one timed waiting period after a jump from a base point to a target point, its length set
 * by distance through ThresholdLevelMapper in whole minutes. The active period lives in
 * currentMove; stopAt and updateLastLocation end it and record where and when, while startPause
 * records a point and a time. moveTo picks where a new period starts: the active one's base and
 * start, else the stop if it came after the pause, else the pause. Start times can be backdated,
 * so what remains is duration minus time since that start, and reading it after expiry clears the
 * period.
 */
package unnamed

import android.util.Log
import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.FakeGpsApp

object FlightCoolingManager {
    /**
     * Active period; null before any start and after a stop or expiry.
     */
    private var currentMove: MoveRecord? = null
    private var previousMove: MoveRecord? = null
    private var pauseTime: Long = 0
    private var pausePoint: Point? = null
    private var lastPoint: Point? = null
    /**
     * Zero means no stop recorded yet; moveTo compares it with pauseTime to choose which start
     * applies.
     */
    private var lastStopTime: Long = 0 // stop
    private var targetPoint: Point? = null

    fun startMove(basePoint: Point, targetPoint: Point) {
        val startTime = System.currentTimeMillis()
        beginMove(basePoint, targetPoint, startTime)
    }

    /**
     * startTime may lie in the past, which shortens what remains; because the log lines call
     * getRemainingCoolingTime, a backdated record whose duration has already passed is cleared
     * again here.
     */
    fun beginMove(basePoint: Point, targetPoint: Point, startTime: Long) {
        val duration = calcDuration(basePoint, targetPoint)
        currentMove = MoveRecord(basePoint, startTime, duration)
        FlightCoolingManager.targetPoint = targetPoint
        Log.i("FlightCoolingManager", "<------now time:${DateUtils.formatDateTime(System.currentTimeMillis())}--------------------->")
        Log.i("FlightCoolingManager", "remainder:${DateUtils.formatDurationHms(getRemainingCoolingTime())}")
        Log.i("FlightCoolingManager", "pass time:${DateUtils.formatDurationHms(duration - getRemainingCoolingTime())}")
        Log.i("FlightCoolingManager", "total time${DateUtils.formatDurationHms(duration)}")
        Log.i("FlightCoolingManager", "start time${DateUtils.formatDateTime(startTime)}")
        val distance = GeoDistance.distance(basePoint, targetPoint)
        Log.i("FlightCoolingManager", "base point:$basePoint")
        Log.i("FlightCoolingManager", "target point:$targetPoint")
        Log.i("FlightCoolingManager", "distance:$distance")
    }

    //stop
    fun updateLastLocation(){
        // lastPoint changes only when the map view model has a last location, otherwise it keeps
        // its old value.
        currentMove = null
        lastStopTime = System.currentTimeMillis()
        FakeGpsApp.getInstance()?.mapViewModel?.run {
            lastLocation?.run {
                lastPoint = Point.fromLngLat(longitude, latitude)
            }
        }
    }

    /**
     * While a period is active, distance is measured from its base point and the basePoint
     * argument is ignored.
     */
    fun getMoveDuration(basePoint: Point, targetPoint: Point) : Long{
        return currentMove?.run {
            calcDuration(this.basePoint, targetPoint)
        } ?: calcDuration(basePoint, targetPoint)
    }

    fun resumeMove(basePoint: Point, targetPoint: Point) {
        val lastMove = currentMove
        if (lastMove != null) {
            // Keeping the original base and start time means a new target recomputes the duration
            // but the clock does not restart.
            beginMove(lastMove.basePoint, targetPoint, lastMove.startTime)
        } else {
            startMove(basePoint, targetPoint)
        }
    }

    fun getCurrentMove() : MoveRecord? {
        return currentMove
    }

    fun calcDuration(basePoint: Point, targetPoint: Point): Long {
        val distance = GeoDistance.distance(basePoint, targetPoint)
        val level = ThresholdLevelMapper.INSTANCE.minutesForDistance(distance.toInt())
        // Minutes to milliseconds: 5 minutes gives 5 * 60 * 1000 = 300000.
        val durationMillis = (level * 60 * 1000).toLong()
        return durationMillis
    }

    fun getRemainingCoolingTime(): Long {
        val elapsedTime = getElapsedTime()
        val currentMove = currentMove
        if (currentMove != null) {
            // With duration 300000 and 120000 elapsed, 180000 remains; at exactly 300000 elapsed
            // this returns 0 without clearing.
            if (elapsedTime <= currentMove.duration) {
                val remainingTime = currentMove.duration - elapsedTime
                return remainingTime
            } else {
                // Past the duration the period is closed as a stop and an event is sent; later
                // calls find no record and return 0.
                updateLastLocation()
                EventTracker.sendEvent(
                    FakeGpsApp.getInstance()?.baseContext,
                    "FlightCoolingTime",
                    "FlightTimeEnd",""
                )
            }
        }
        return 0
    }

    fun getElapsedTime(): Long {
        val currentMovement = currentMove
        if (currentMovement != null) {
            val currentTime = System.currentTimeMillis()
            val startTime = currentMovement.startTime
            return currentTime - startTime
        }
        return 0
    }

    /**
     * A stop at t=200 after a pause at t=100 starts from the stop; an earlier or missing stop
     * falls back to the pause point, and with no pause point nothing starts.
     */
    fun moveTo(targetPoint: Point) {
        val currentMove = currentMove
        if (currentMove != null) {
            resumeMoveFrom(currentMove, targetPoint)
        } else {
            if (lastStopTime != 0L && pauseTime != 0L && lastStopTime > pauseTime) {
                moveAfterStop(targetPoint)
            } else {
                moveFromPause(targetPoint)
            }
        }
    }

    private fun resumeMoveFrom(currentMove: MoveRecord, targetPoint: Point) {
        beginMove(currentMove.basePoint, targetPoint, currentMove.startTime)
    }

    private fun moveAfterStop(targetPoint: Point) {
        lastPoint?.run {
            val baseTime = calcDuration(this, targetPoint)
            Log.i("FlightCoolingManager", "move end base point:" + this.toString())
            // If more time has passed since the stop than the new distance needs, nothing starts;
            // with 600000 needed and 400000 gone, the record backdated to the stop leaves 200000.
            val spendTime = System.currentTimeMillis() - lastStopTime
            Log.i("FlightCoolingManager", "move spendTime:" + DateUtils.formatDurationHms(spendTime))
            if (spendTime > baseTime) {
                return
            }
            beginMove(this, targetPoint, lastStopTime)
        }
    }

    //after pause
    private fun moveFromPause(targetPoint: Point) {
        pausePoint?.run {
            Log.i("FlightCoolingManager", "move end base point:" + this.toString())
            // No elapsed-time check here; an already expired result is cleared by beginMove's own
            // remaining-time call.
            beginMove(this, targetPoint, pauseTime)
        }
    }

    /** A move ended at point: cooling now counts from there and from now. */
    fun stopAt(point: Point) {
        updateLastLocation()
        // Set after updateLastLocation so the given point wins over any location read from the map
        // view model.
        lastPoint = point
    }

    fun startPause(point: Point) {
        // currentMove is left in place, so moveTo keeps extending an active period after a pause.
        previousMove = currentMove
        pauseTime = System.currentTimeMillis()
        pausePoint = point
    }
}

/** A cooling period: from basePoint, started at startTime, lasting duration ms. */
data class MoveRecord(val basePoint: Point, val startTime: Long, val duration: Long)
