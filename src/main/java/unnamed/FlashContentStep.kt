/*
 * Shows the guide_content4_2 text to the left of the second guide line, with its vertical center
 * on the line's. The first post waits for the guide view. The second post waits until the text
 * view has been measured with the new text, because its width and height both feed the position.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class FlashContentStep (val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { setSecondContent(activity, view, setPos) }
    }

    private fun setSecondContent(activity: Activity, view: View, setPos: (x: Float, y: Float) -> Unit) {

        // smallTilted is 6 dp converted to pixels, an extra shift to the left.
        val smallTilted = DensityUtils.dpToPx(activity, 6f)
        val ivGuideLine2 = activity.findViewById<View>(R.id.iv_guide_line2)
        val tvGuideContent = view.findViewById<TextView>(R.id.tv_guide_content)
        tvGuideContent.text = activity.getString(R.string.guide_content4_2)
        tvGuideContent.post { computeSecondContentPosition(ivGuideLine2, tvGuideContent, activity, smallTilted, setPos) }
    }

    private fun computeSecondContentPosition(
        ivGuideLine2: View,
        tvGuideContent: TextView,
        activity: Activity,
        smallTilted: Int,
        setPos: (x: Float, y: Float) -> Unit
    ) {
        val location = IntArray(2)
        ivGuideLine2.getLocationOnScreen(location)
        val screenWidth = ScreenUtils.screenWidth(activity)
        // Example: line at x 700, text width 400, screen width 1080 and smallTilted 18 give x =
        // 700 - 740 - 18 = -58.
        val x: Float = location[0] - (tvGuideContent.width + screenWidth) / 2.0f - smallTilted
        // Example: line top 500, line height 100 and text height 60 give y = 520.
        val y: Float = (location[1] + ivGuideLine2.height / 2 - tvGuideContent.height / 2).toFloat()
        setPos(x, y)
    }

}
