/*
 * Places the first guide line image to the left of normal_mode_btn, near its vertical middle. A
 * post waits for the guide view and the guide_line1_bg drawable is set. A second post then waits
 * until the image is measured, because its width is subtracted from the button's left edge.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class NormalModeButtonStep(val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { positionNormalLine(activity, setPos) }
    }

    private fun positionNormalLine(activity: Activity, setPos: (x: Float, y: Float) -> Unit) {

        // 10 dp converted to pixels, widening the gap between the line and the button.
        val tilted = DensityUtils.dpToPx(activity, 10f)
        val normalModeBtn = activity.findViewById<View>(R.id.normal_mode_btn)
        val ivGuideLine = activity.findViewById<ImageView>(R.id.iv_guide_line)
        ivGuideLine.setImageResource(R.drawable.guide_line1_bg)
        ivGuideLine.post { computeNormalLinePosition(normalModeBtn, ivGuideLine, tilted, setPos)
        }
    }

    private fun computeNormalLinePosition(normalModeBtn: View, ivGuideLine: ImageView, tilted: Int, setPos: (x: Float, y: Float) -> Unit ){
        val location = IntArray(2)
        normalModeBtn.getLocationOnScreen(location)
        // Example: button left 820, smallMargin 15, line width 200 and tilted 30 give x = 575.
        val x = (location[0] - ModeGuideHelper.smallMargin - ivGuideLine.width - tilted).toFloat()
        val y = (location[1] + normalModeBtn.height / 2 - ModeGuideHelper.smallMargin).toFloat()
        setPos(x, y)
    }
}
