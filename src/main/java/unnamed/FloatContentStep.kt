/*
 * Shows the guide_content4_1 text below the first guide line. The first post waits for the guide
 * view. After the text is set, the second post waits for the text view to be measured, because its
 * width enters the horizontal offset.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class FloatContentStep(val activity: Activity) : GuideView.GuideStepCallback {

    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { setFirstContent(activity, view, setPos) }
    }

    private fun setFirstContent(activity: Activity, view: View, setPos: (x: Float, y: Float) -> Unit) {

        // smallTilted is 6 dp converted to pixels. It is added twice to x and once to y.
        val smallTilted = DensityUtils.dpToPx(activity, 6f)
        val ivGuideLine = activity.findViewById<View>(R.id.iv_guide_line)
        val tvGuideContent = view.findViewById<TextView>(R.id.tv_guide_content)
        tvGuideContent.text = activity.getString(R.string.guide_content4_1)
        tvGuideContent.post { computeContentPosition(ivGuideLine, activity, tvGuideContent, smallTilted, setPos) }
    }

    private fun computeContentPosition(
        ivGuideLine: View,
        activity: Activity,
        tvGuideContent: TextView,
        smallTilted: Int,
        setPos: (x: Float, y: Float) -> Unit
    ) {
        val location = IntArray(2)
        ivGuideLine.getLocationOnScreen(location)
        // x ignores the line's position and uses only the screen and text widths. Example: screen
        // 1080, text 600 and smallTilted 18 give x = -240 + 36 = -204.
        val x = -(ScreenUtils.screenWidth(activity) - tvGuideContent.width) / 2.0f + smallTilted * 2
        // Example: line top 300, height 120 and smallTilted 18 give y = 438.
        val y = (location[1] + ivGuideLine.height + smallTilted).toFloat()
        setPos(x, y)
    }
}
