/*
 * Shows a two-choice dialog that turns the cool-down setting on or off. The choice lives only in
 * selectedMode, which selectMode also mirrors onto the two rows; nothing is saved until the
 * confirm button is pressed. onConfirmClick compares the choice with the value mapViewModel
 * reports, writes it only when they differ, sends a tracking event when the setting is switched
 * off, and closes the screen. Back closes without saving.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityFlyCdSettingBinding

import unnamed.EventTracker

class FlyCdSettingActivity : DialogActivity<ActivityFlyCdSettingBinding>() {

    /**
     * The two values selectedMode can hold; selectMode styles any value other than enableMode as
     * the disable choice.
     */
    private val enableMode = 1
    private val disableMode = 0
    private var selectedMode = enableMode


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Every launch starts with enable selected, whatever the stored setting is, so confirming
        // without a tap asks for the setting to be on.
        selectMode(enableMode)
    }

    private fun setupViews() {
        binding.titleBar.titleTv.text = getString(R.string.fly_cd_set_page_title)
        binding.titleBar.backBtn.setOnClickListener { onBackClick(it) }
        binding.flyCdSetEnableItemRl.setOnClickListener { onEnableClick(it) }
        binding.flyCdSetDisableItemRl.setOnClickListener { onDisableClick(it) }
        binding.flyCdSetDisableItemDetermineBtn.setOnClickListener { onConfirmClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEnableClick(view: View) {
        selectMode(enableMode)
    }

    private fun onDisableClick(view: View) {
        selectMode(disableMode)
    }

    private fun onConfirmClick(view: View) {
        val shouldEnable = selectedMode == enableMode
        val app = FakeGpsApp.app
        // If app or mapViewModel is null, the safe call yields null, which never equals a Boolean,
        // so the else branch runs, and its own safe calls then skip the write.
        if (app?.mapViewModel?.isCoolDownEnabled(this) == shouldEnable) {
            finish()
            return
        } else {
            FakeGpsApp.app?.mapViewModel?.setCoolDownEnabled(this, shouldEnable)
            // Only switching the setting off is tracked; enabling it sends no event.
            if (!shouldEnable) {
                EventTracker.sendEvent(this, "FlightCoolingTime", "MenuFlightCooling_Close", "")
            }
        }
        finish()
    }

    private fun selectMode(mode: Int) {
        // Stored first so onConfirmClick reads the latest tap; both rows are then restyled, so
        // exactly one row looks selected after each call.
        selectedMode = mode
        if (mode == enableMode) {
            applySelectedStyle(binding.flyCdSetEnableItemRl, binding.flyCdSetEnableItemImg, binding.flyCdSetEnableItemSpilitLineLl)
            applyUnselectedStyle(
                binding.flyCdSetDisableItemRl,
                binding.flyCdSetDisableItemImg,
                binding.flyCdSetDisableItemSpilitLineLl
            )
        } else {
            applyUnselectedStyle(
                binding.flyCdSetEnableItemRl,
                binding.flyCdSetEnableItemImg,
                binding.flyCdSetEnableItemSpilitLineLl
            )
            applySelectedStyle(
                binding.flyCdSetDisableItemRl,
                binding.flyCdSetDisableItemImg,
                binding.flyCdSetDisableItemSpilitLineLl
            )
        }
    }

    /**
     * Highlighted background, filled point icon and blue divider; applyUnselectedStyle sets the
     * same three views, so the two must change together when a row's layout changes.
     */
    private fun applySelectedStyle(container: View, icon: ImageView, divider: View) {
        container.background = ResourcesCompat.getDrawable(
            resources, R.drawable.fly_cd_set_selected_item_bg, null
        )
        icon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.select_point, null)
        )
        divider.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.blue_08, null))
    }

    private fun applyUnselectedStyle(container: View, icon: ImageView, divider: View) {
        container.background = ResourcesCompat.getDrawable(
            resources, R.drawable.rect_radius4, null
        )
        icon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.unselect_point, null)
        )
        divider.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray_f7f, null))
    }
}
