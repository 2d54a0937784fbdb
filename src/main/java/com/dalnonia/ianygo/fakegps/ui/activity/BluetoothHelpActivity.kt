/*
 * Builds the Bluetooth help screen from a fixed list of text and video-link pairs. It adds one
 * numbered BluetoothHelpItemView per pair, each opening its link on tap. It also records in
 * GuidePrefs that the help was shown as soon as the screen is created.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.bean.BluetoothHelpItem
import com.dalnonia.ianygo.fakegps.databinding.ActivityBluetoothHelpBinding
import com.dalnonia.ianygo.fakegps.ui.view.BluetoothHelpItemView
import unnamed.GuidePrefs
import unnamed.WebOpener

/**
 * Bluetooth mode help, opened from the main screen's help button: one video step per item. Seeing
 * it once hides that button.
 */
class BluetoothHelpActivity : DialogActivity<ActivityBluetoothHelpBinding>() {

    /**
     * List order sets the step numbers shown: the first pair becomes step 1, the third step 3.
     */
    private val steps = listOf(
        R.string.bluetooth_tutorial1 to "https://youtube.com/shorts/3-RnEKQO0Mg",
        R.string.bluetooth_tutorial2 to "https://youtube.com/shorts/PqwqG9UdZDY",
        R.string.bluetooth_tutorial3 to "https://youtube.com/shorts/v6kXMf5ipUE"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleTv.text = getString(R.string.help)
        binding.titleBar.backBtn.setOnClickListener { finish() }
        steps.forEachIndexed { i, (text, url) ->
            val itemView = BluetoothHelpItemView(this, item = BluetoothHelpItem(i + 1, getString(text), url))
            // The package name is passed so WebOpener can aim the link at the YouTube app.
            itemView.linkClick = { WebOpener.openUrl(this, url, "com.google.android.youtube") }
            binding.bluetoothHelpContainLl.addView(itemView)
        }
        // Set during creation, so backing out at once still counts as having seen the help.
        GuidePrefs.getInstance().setBluetoothHelpShown(true)
    }
}
