/*
 * Shows the guide_content1 text for the main guide and reports x 0, with y at the bottom edge of
 * the first guide line. A post waits for the guide view. A second post on the text view then
 * delays reading the line's screen position until the new text is laid out.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class IntroTextStep(val activity: Activity) : GuideView.GuideStepCallback {

    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { setIntroText(activity, setPos) }
    }

    private fun setIntroText(activity: Activity, setPos: (x: Float, y: Float) -> Unit) {
        val ivGuideLine = activity.findViewById<View>(R.id.iv_guide_line)
        val tvGuideContent = activity.findViewById<TextView>(R.id.tv_guide_content)
        tvGuideContent.text = activity.getString(R.string.guide_content1)
        tvGuideContent.post { computeTextPosition(ivGuideLine, setPos) }
    }

    private fun computeTextPosition(ivGuideLine: View, setPos: (x: Float, y: Float) -> Unit) {
        val location = IntArray(2)
        ivGuideLine.getLocationOnScreen(location)
        val x = 0f
        // Example: a line top of 250 and height of 90 give y = 340.
        val y = (location[1] + ivGuideLine.height).toFloat()
        setPos(x, y)
    }

}
