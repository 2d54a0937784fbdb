/*
 * Places the second guide line image to the left of flash_btn, near its vertical middle.
 * positionStep posts so that the guide view exists. It then sets the guide_line4_bg2 drawable and
 * posts again, so the image's width reflects the new drawable before the screen position is
 * computed and passed to setPos.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class FlashButtonStep(val activity: Activity) : GuideView.GuideStepCallback {
    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { positionFlashLine(activity, view, setPos) }
    }

    private fun positionFlashLine(
        activity: Activity,
        view: View,
        setPos: (x: Float, y: Float) -> Unit
    ) {
        val flashBtn = activity.findViewById<View>(R.id.flash_btn)
        // The image is looked up in the step's own view, not in the whole activity.
        val ivGuideLine2 = view.findViewById<ImageView>(R.id.iv_guide_line2)
        ivGuideLine2.setImageResource(R.drawable.guide_line4_bg2)
        ivGuideLine2.post { computeFlashLinePosition(flashBtn, ivGuideLine2, setPos) }
    }

    private fun computeFlashLinePosition(
        flashBtn: View,
        ivGuideLine2: ImageView,
        setPos: (x: Float, y: Float) -> Unit
    ) {
        val location = IntArray(2)
        flashBtn.getLocationOnScreen(location)
        // No extra tilt is subtracted here. Example: flash_btn at x 800, smallMargin 15 and width
        // 120 give x = 665.
        val x = (location[0] - ModeGuideHelper.smallMargin - ivGuideLine2.width).toFloat()
        val y = (location[1] + flashBtn.height / 2 - ModeGuideHelper.smallMargin).toFloat()
        setPos(x, y)

    }
}
