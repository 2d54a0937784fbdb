/*
 * Places the first guide line image just below guide_float, starting near its horizontal center.
 * After posting for the guide view, it sets the guide_line4_bg1 drawable. It posts again before
 * reading guide_float's screen position, then passes the result to setPos.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class FloatButtonStep(val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { positionFloatLine(activity, view, setPos) }
    }
    private fun positionFloatLine(
        activity: Activity,
        view: View,
        setPos: (x: Float, y: Float) -> Unit
    ) {
        val guideFloat = activity.findViewById<View>(R.id.guide_float)
        val ivGuideLine = view.findViewById<ImageView>(R.id.iv_guide_line)
        ivGuideLine.setImageResource(R.drawable.guide_line4_bg1)
        ivGuideLine.post { computeFloatLinePosition(guideFloat, setPos) }
    }

    private fun computeFloatLinePosition(guideFloat: View, setPos: (x: Float, y: Float) -> Unit) {
        val location = IntArray(2)
        guideFloat.getLocationOnScreen(location)
        // x starts smallMargin to the left of guide_float's center, and y sits smallMargin below
        // its bottom edge. Example: left 40, width 100 and smallMargin 15 give x = 75.
        val x = (location[0] + guideFloat.width / 2 - ModeGuideHelper.smallMargin).toFloat()
        val y = (location[1] + guideFloat.height + ModeGuideHelper.smallMargin).toFloat()
        setPos(x, y)
    }
}
