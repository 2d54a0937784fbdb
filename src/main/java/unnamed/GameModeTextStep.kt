/*
 * Shows the guide_content2 text and reports a position directly under the first guide line, at x
 * 0. Both views are looked up in the whole activity. The second post runs after the text view is
 * laid out with the new text, although only the line's geometry enters the result.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class GameModeTextStep (val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { setGameText(activity, setPos) }
    }

    private fun setGameText(activity: Activity, setPos: (x: Float, y: Float) -> Unit) {
        val ivGuideLine = activity.findViewById<View>(R.id.iv_guide_line)

        val tvGuideContent = activity.findViewById<TextView>(R.id.tv_guide_content)
        tvGuideContent.text = activity.getString(R.string.guide_content2)
        tvGuideContent.post { computeGameTextPosition(ivGuideLine, setPos) }
    }

    private fun computeGameTextPosition(ivGuideLine: View, setPos: (x: Float, y: Float) -> Unit) {
        val location = IntArray(2)
        ivGuideLine.getLocationOnScreen(location)
        val x = 0.0f
        // Example: a line top of 300 and height of 120 give y = 420.
        val y = (location[1] + ivGuideLine.height).toFloat()
        setPos(x, y)
    }
}
