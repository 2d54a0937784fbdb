/*
 * A speed picker that pairs a HalfCircleProgressView gauge with a captioned seek bar and offers
 * three preset ranges: walk 0.1–2.1, moto 2.8–6.8 and car 8.3–33.3, with steps of 0.1, 0.2 and
 * 1.0. The range bounds and step are stored in the map view model's route model, so every reader
 * of that model sees the same values. Dragging the bar or picking a preset only passes a speed to
 * speedChangeListener. The caption and gauge change only through setSpeed, which chooses the range
 * from the speed and snaps the shown text to the step. Speeds stay in the base unit, labelled m/s,
 * and speedUnit converts them only for display and event labels.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.mapbox.MapActivityVM

import unnamed.AppPrefs
import unnamed.EventTracker
import unnamed.GeoPointFormatter

class SpeedView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Read from the application singleton at construction, so FakeGpsApp.instance must already be
     * set when this view is inflated.
     */
    private val mapVM: MapActivityVM = FakeGpsApp.instance!!.mapViewModel
    var progressView: HalfCircleProgressView
    var seekBar: TextSeekBar
    var speedChangeListener: ((speed: Double) -> Unit)? = null
    var changeUnitClick: (() -> Unit)? = null

    var currentSpeed: Double = 0.1
    /**
     * 0 is the base unit, 1 is km/h and 2 is mph; any other value converts and labels like 0.
     */
    private var speedUnit: Int = 0

    /**
     * Reads and writes go straight to the shared route model; nothing is cached here.
     */
    private var minSpeed: Double
        get() = mapVM.routeModel.minSpeed
        set(value) {
            mapVM.routeModel.minSpeed = value
        }

    private var maxSpeed: Double
        get() = mapVM.routeModel.maxSpeed
        set(value) {
            mapVM.routeModel.maxSpeed = value
        }

    private var speedStep: Double
        get() = mapVM.routeModel.speedStep
        set(value) {
            mapVM.routeModel.speedStep = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_speed, this, true)
        progressView = findViewById(R.id.speed_progress_view)
        seekBar = findViewById(R.id.speed_seek_bar)
        seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Maps bar position linearly onto the range. If max is 100 in the moto range,
                    // progress 25 gives 2.8 + 25 * 4.0 / 100 = 3.8. The value is not snapped to
                    // speedStep here.
                    val speed = minSpeed + (progress * (maxSpeed - minSpeed) / (seekBar.max))
                    speedChangeListener?.invoke(speed)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The tracked value is read from mapVM.speedLive, not from the bar. If it is
                // null, no event is sent.
                val speed = mapVM.speedLive.value
                speed?.let {
                    EventTracker.sendEvent(
                        context,
                        "speed",
                        "ModifySpeed",
                        String.format("%.1f", convertToUnit(speed))
                    )
                }
            }
        })

        progressView.setOnClickListener {
            changeUnitClick?.invoke()
        }

        // Sends the stored unit and speed as an event once per construction.
        reportSpeedMemory()

        val walkFL = findViewById<FrameLayout>(R.id.walk_fl)
        val motoFL = findViewById<FrameLayout>(R.id.moto_fl)
        val carFL = findViewById<FrameLayout>(R.id.car_fl)

        // Walk starts selected whatever speed is stored, until setSpeed picks a range.
        walkFL.isSelected = true
        motoFL.isSelected = false
        carFL.isSelected = false

        // Clicking the preset that is already selected does nothing. Another preset rewrites the
        // shared range and reports its minimum as the new speed.
        walkFL.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            it.isSelected = true
            motoFL.isSelected = false
            carFL.isSelected = false
            minSpeed = 0.1
            maxSpeed = 2.1
            speedStep = 0.1
            speedChangeListener?.invoke(minSpeed)
        }
        motoFL.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            it.isSelected = true
            walkFL.isSelected = false
            carFL.isSelected = false
            minSpeed = 2.8
            maxSpeed = 6.8
            speedStep = 0.2
            speedChangeListener?.invoke(minSpeed)
        }
        carFL.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            it.isSelected = true
            walkFL.isSelected = false
            motoFL.isSelected = false
            minSpeed = 8.3
            maxSpeed = 33.3
            speedStep = 1.0
            speedChangeListener?.invoke(minSpeed)
        }

        // 防止子view点击事件传递
        findViewById<ConstraintLayout>(R.id.speed_select_cl).setOnTouchListener { _, _ -> true }
    }

    fun setSpeed(speed: Double) {
        currentSpeed = speed

        // The car range is checked first. A speed outside all three ranges, such as 2.5, keeps the
        // previous range and selection.
        when (speed) {
            in 8.3..33.3 -> {
                minSpeed = 8.3
                maxSpeed = 33.3
                speedStep = 1.0
                findViewById<FrameLayout>(R.id.walk_fl).isSelected = false
                findViewById<FrameLayout>(R.id.moto_fl).isSelected = false
                findViewById<FrameLayout>(R.id.car_fl).isSelected = true
            }
            in 2.8..6.8 -> {
                minSpeed = 2.8
                maxSpeed = 6.8
                speedStep = 0.2
                findViewById<FrameLayout>(R.id.walk_fl).isSelected = false
                findViewById<FrameLayout>(R.id.moto_fl).isSelected = true
                findViewById<FrameLayout>(R.id.car_fl).isSelected = false
            }
            in 0.1..2.1 -> {
                minSpeed = 0.1
                maxSpeed = 2.1
                speedStep = 0.1
                findViewById<FrameLayout>(R.id.walk_fl).isSelected = true
                findViewById<FrameLayout>(R.id.moto_fl).isSelected = false
                findViewById<FrameLayout>(R.id.car_fl).isSelected = false
            }
        }

        // Truncates toward zero: in the car range with max 100, a speed of 20.0 gives 11.7 * 100 /
        // 25.0 = 46.8, so 46.
        val progress = ((currentSpeed - minSpeed) * seekBar.max / (maxSpeed - minSpeed)).toInt()
        // 按速度阶梯显示
        val aboveMin = currentSpeed - minSpeed
        // 计算时保留精度，不能影响阶梯计算
        val aboveMinRounded = Math.rint(aboveMin * 10) / 10
        // The shown speed snaps down to a step. The offset is rounded to one decimal and 0.01 is
        // added so exact steps survive floating error, then it is floored by speedStep. For moto
        // at 3.7: 0.9 + 0.01 = 0.91, 0.91 / 0.2 = 4.55 floors to 4, and 2.8 + 0.8 shows 3.6.
        val text = String.format(
                "%.1f",
                convertToUnit(minSpeed + ((aboveMinRounded + 0.01) / speedStep).toInt() * speedStep))

        seekBar.progress = progress
        // The bar caption carries the unit label; the gauge gets the bare number and shows the
        // unit on its name line.
        seekBar.text = text + getUnitLabel(speedUnit)
        progressView.progress = progress
        progressView.value = text
    }

    fun setSpeedUnit(unit: Int) {
        this.speedUnit = unit
        val unitLabel = getUnitLabel(unit)
        // Shown as setSpeed shows it: snapped to the step, in the new unit.
        setSpeed(currentSpeed)
        // setName does not redraw by itself, but the postInvalidate from setSpeed's value update
        // runs later, so the new label appears in that frame.
        progressView.setName(unitLabel)
        EventTracker.sendEvent(context, "speed", "SwitchUnits", unitLabel)
    }

    /**
     * Unit 0, or any value other than 1 and 2, returns the speed unchanged.
     */
    fun convertToUnit(speed: Double): Double = when (speedUnit) {
        1 -> GeoPointFormatter.toKilometersPerHour(speed)
        2 -> GeoPointFormatter.toMilesPerHour(speed)
        else -> speed
    }

    fun getUnitLabel(unit: Int): String = when (unit) {
        1 -> "km/h"
        2 -> "mph"
        else -> "m/s"
    }

    /**
     * Reports the stored preference, not currentSpeed, rounded to one decimal. A stored 1.26 in
     * unit 0 gives rint(12.6) = 13, so "1.3m/s". An unknown unit sends an empty label.
     */
    fun reportSpeedMemory() {
        val unit = AppPrefs.getInstance().getUnit()
        val speed = AppPrefs.getInstance().getSpeed()
        val label = when (unit) {
            1 -> "${Math.rint(GeoPointFormatter.toKilometersPerHour(speed) * 10) / 10.0}km/h"
            2 -> "${Math.rint(GeoPointFormatter.toMilesPerHour(speed) * 10) / 10.0}mph"
            0 -> "${Math.rint(speed * 10) / 10.0}m/s"
            else -> ""
        }
        EventTracker.sendEvent(context, "speed", "SpeedMemory", label)
    }
}
