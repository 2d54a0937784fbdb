/*
 * Places the guide line image to the left of bluetooth_mode_btn, near its vertical middle, once
 * layout has run. Two post calls defer the work: the first waits for the guide view, and the
 * second waits until the line image has been measured after its drawable changes, so that its
 * width is known.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class BluetoothButtonStep(val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { positionGuideLine(activity, setPos) }
    }
    /**
     * tilted is 10 dp converted to pixels. The line ends that distance plus smallMargin to the
     * left of the button.
     */
    private fun positionGuideLine(activity: Activity, setPos: (x: Float, y: Float) -> Unit) {
        val tilted = DensityUtils.dpToPx(activity, 10f)
        val bluetoothBtn = activity.findViewById<View>(R.id.bluetooth_mode_btn)
        val ivGuideLine = activity.findViewById<ImageView>(R.id.iv_guide_line)
        ivGuideLine.setImageResource(R.drawable.guide_line1_bg)
        ivGuideLine.post {
            val location = IntArray(2)
            bluetoothBtn.getLocationOnScreen(location)
            // Example: a button left edge at 900 px, smallMargin 15, line width 200 and tilted 30
            // give x = 655.
            val x: Float = (location[0] - ModeGuideHelper.smallMargin - ivGuideLine.width - tilted).toFloat()
            // height / 2 is integer division, so an odd height of 81 counts as 40.
            val y: Float = (location[1] + bluetoothBtn.height / 2 - ModeGuideHelper.smallMargin).toFloat()
            setPos(x, y)
        }
    }
}
