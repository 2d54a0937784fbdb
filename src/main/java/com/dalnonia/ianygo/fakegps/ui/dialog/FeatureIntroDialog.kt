/*
 * Shows a bottom-anchored selection sheet that the user cannot cancel, where they pick one of
 * three device modes and confirm. Each mode row's click handler first calls clearModeSelection. If
 * the row was not already selected, it then marks the row, its radio image and the confirm button
 * selected, and records the mode in selectedMode. The confirm button's selected state works as its
 * enabled flag: onConfirmClick acts only when it is set. It then dismisses, logs events and calls
 * the matching listener method. Callers attach a listener with setOnModeSelectListener before
 * showDialog adds the fragment.
 */
package com.dalnonia.ianygo.fakegps.ui.dialog

import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dalnonia.ianygo.fakegps.R
import unnamed.DeviceMode
import unnamed.BenefitManager
import unnamed.EventTracker

class FeatureIntroDialog : DialogFragment() {
    @JvmField
    var listener: OnModeSelectListener? = null

    /**
     * NONE means no row is selected. clearModeSelection resets to it, and onConfirmClick ignores
     * it through its else branch.
     */
    var selectedMode: DeviceMode = DeviceMode.NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_feature_intro, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Window setup and click wiring run here, after onCreateView has produced the view. If
        // onStart runs again, setOnClickListener replaces the earlier listeners rather than adding
        // more.
        setupWindowAndListeners()
        // With cancel disabled, back presses and outside taps do not close the sheet, so only the
        // close button and a valid confirm dismiss it.
        dialog?.setCancelable(false)
    }

    private fun setupWindowAndListeners() {
        // The `!!` throws NullPointerException if the dialog or its window is null at this point.
        dialog?.window!!.apply {
            setBackgroundDrawableResource(R.color.transparent)
            setWindowAnimations(R.style.bottomDialog)
            val lp = attributes
            // Setting the width to the full screen width in pixels, together with Gravity.BOTTOM,
            // makes the sheet span edge to edge along the bottom.
            lp?.width = resources.displayMetrics.widthPixels
            lp?.gravity = Gravity.BOTTOM
            // Assigning attributes back is what applies the edited layout params to the window.
            attributes = lp
        }

        view?.findViewById<ImageView>(R.id.close_btn)?.setOnClickListener(::onCloseClick)
        // The confirm button is looked up once and handed to every row handler, so each handler
        // can toggle it directly.
        val confirmBtn = view?.findViewById<Button>(R.id.confirm_btn)
        confirmBtn?.setOnClickListener(::onConfirmClick)

        val bluetoothModeItem = view?.findViewById<ConstraintLayout>(R.id.bluetooth_mode_item)
        bluetoothModeItem?.setOnClickListener { onBluetoothModeClick(confirmBtn, it) }

        val gameModeItem = view?.findViewById<ConstraintLayout>(R.id.game_mode_item)
        gameModeItem?.setOnClickListener { onGameModeClick(confirmBtn, it) }

        val normalModeItem = view?.findViewById<ConstraintLayout>(R.id.normal_mode_item)
        normalModeItem?.setOnClickListener { onNormalModeClick(confirmBtn, it) }
    }


    /**
     * Closing logs an event and dismisses without calling the listener, so no mode is reported.
     */
    private fun onCloseClick(v: View) {
        EventTracker.sendEvent(activity, "SelectMode_Popup", "Close_Popup", "")
        dismiss()
    }

    /**
     * Returns this for chaining, as in
     * FeatureIntroDialog().setOnModeSelectListener(l).showDialog(activity).
     */
    fun setOnModeSelectListener(listener: OnModeSelectListener): FeatureIntroDialog {
        this.listener = listener
        return this
    }

    private fun onConfirmClick(v: View) {
        // The confirm button is selected only after a row handler picked a mode, so a tap with
        // nothing chosen does nothing. The dialog is dismissed before the listener runs.
        if (v.isSelected) {
            dialog?.dismiss()
            when (selectedMode) {
                DeviceMode.BLUETOOTH -> {
                    val map = ArrayMap<String, String>()
                    // label1 records hasIosExpireTime as the string "true" or "false".
                    map["label1"] =
                        if (BenefitManager.instance.hasIosExpireTime()) "true" else "false"
                    EventTracker.logEvent(activity, "SelectMode_Popup", "Bluetooth_Mode", map)
                    listener?.onBluetoothSelected()
                }

                DeviceMode.POKEMON -> {
                    EventTracker.sendEvent(activity, "SelectMode_Popup", "Game_Mode", "")
                    // Game mode logs two events under two categories before notifying the
                    // listener.
                    EventTracker.sendEvent(activity, "GameMode", "Click_Game_Mode_PU", "")
                    listener?.onGameSelected()
                }

                DeviceMode.NORMAL -> {
                    EventTracker.sendEvent(activity, "SelectMode_Popup", "Normal_Mode", "")
                    listener?.onNormalSelected()
                }
                else -> {}
            }
        }
    }

    private fun onBluetoothModeClick(confirmBtn: Button?, v: View) {
        // The state is read before clearModeSelection resets it. Example: with Bluetooth selected,
        // tapping Game clears all, sees Game unselected and selects it. Tapping Game again sees it
        // selected, so everything stays cleared and the mode returns to NONE.
        val isSelected = v.isSelected
        clearModeSelection()
        if (!isSelected) {
            v.isSelected = true
            v.findViewById<ImageView>(R.id.bluetooth_mode_radio_btn)?.isSelected = true
            confirmBtn?.isSelected = true
            selectedMode = DeviceMode.BLUETOOTH
        }
    }

    /**
     * Same toggle pattern as onBluetoothModeClick, for the game row and DeviceMode.POKEMON.
     */
    private fun onGameModeClick(confirmBtn: Button?, v: View) {
        val isSelected = v.isSelected
        clearModeSelection()
        if (!isSelected) {
            v.isSelected = true
            v.findViewById<ImageView>(R.id.game_mode_radio_btn)?.isSelected = true
            confirmBtn?.isSelected = true
            selectedMode = DeviceMode.POKEMON
        }
    }

    /**
     * Same toggle pattern for the normal row and DeviceMode.NORMAL.
     */
    private fun onNormalModeClick(confirmBtn: Button?, v: View) {
        val isSelected = v.isSelected
        clearModeSelection()
        if (!isSelected) {
            v.isSelected = true
            v.findViewById<ImageView>(R.id.normal_mode_radio_btn)?.isSelected = true
            confirmBtn?.isSelected = true
            selectedMode = DeviceMode.NORMAL
        }
    }

    /**
     * The views are looked up again on each call. If view is null, the view updates are skipped
     * but selectedMode is still reset to NONE.
     */
    fun clearModeSelection() {
        var confirmBtn = view?.findViewById<Button>(R.id.confirm_btn)
        confirmBtn?.isSelected = false

        var bluetoothModeItem = view?.findViewById<ConstraintLayout>(R.id.bluetooth_mode_item)
        bluetoothModeItem?.isSelected = false
        bluetoothModeItem?.findViewById<ImageView>(R.id.bluetooth_mode_radio_btn)?.isSelected = false
        var gameModeItem = view?.findViewById<ConstraintLayout>(R.id.game_mode_item)
        gameModeItem?.isSelected = false
        gameModeItem?.findViewById<ImageView>(R.id.game_mode_radio_btn)?.isSelected = false
        var normalModeItem = view?.findViewById<ConstraintLayout>(R.id.normal_mode_item)
        normalModeItem?.isSelected = false
        normalModeItem?.findViewById<ImageView>(R.id.normal_mode_radio_btn)?.isSelected = false

        selectedMode = DeviceMode.NONE
    }

    /**
     * onConfirmClick calls at most one of these per confirmation, matching selectedMode.
     */
    interface OnModeSelectListener {
        fun onBluetoothSelected()
        fun onGameSelected()
        fun onNormalSelected()
    }

    fun showDialog(activity: FragmentActivity) {
        try {
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state. Any exception is printed and swallowed, so the caller gets no failure signal.
            activity.supportFragmentManager.beginTransaction()
                .add(this, "FeatureIntroDialog")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
