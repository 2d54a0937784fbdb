/*
 * Shows the guide_content3 text and reports a position at x 0, directly below the first guide
 * line. The second post, on the text view, delays the measurement until the new text is laid out.
 * Only the line's screen top and height are used.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class NormalModeTextStep(val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { setNormalText(activity, setPos) }
    }

    private fun setNormalText(activity: Activity, setPos: (x: Float, y: Float) -> Unit) {
        val ivGuideLine = activity.findViewById<View>(R.id.iv_guide_line)
        val tvGuideContent = activity.findViewById<TextView>(R.id.tv_guide_content)
        tvGuideContent.text = activity.getString(R.string.guide_content3)
        tvGuideContent.post { computeNormalTextPosition(ivGuideLine, setPos) }
    }

    private fun computeNormalTextPosition(ivGuideLine: View, setPos: (x: Float, y: Float) -> Unit) {
        val location = IntArray(2)
        ivGuideLine.getLocationOnScreen(location)
        val x = 0.0f
        // Example: a line top of 320 and height of 110 give y = 430.
        val y = (location[1] + ivGuideLine.height).toFloat()
        setPos(x, y)
    }
}
