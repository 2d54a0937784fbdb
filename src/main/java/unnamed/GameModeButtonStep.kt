/*
 * Places the first guide line image to the left of game_mode_btn, using the same formula as the
 * Bluetooth and normal mode steps. A post waits for the guide view and the guide_line1_bg drawable
 * is set. A second post then waits for the image to be measured, so that its width can be
 * subtracted from the button's left edge.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class GameModeButtonStep(val activity: Activity) : GuideView.GuideStepCallback {

    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        view.post { positionGameLine(activity, setPos) }
    }
    private fun positionGameLine(activity: Activity, setPos: (x: Float, y: Float) -> Unit) {

        // tilted is 10 dp converted to pixels and widens the gap between the line's end and the
        // button.
        val tilted = DensityUtils.dpToPx(activity, 10f)
        val gameModeBtn = activity.findViewById<View>(R.id.game_mode_btn)
        val ivGuideLine = activity.findViewById<ImageView>(R.id.iv_guide_line)
        ivGuideLine.setImageResource(R.drawable.guide_line1_bg)
        ivGuideLine.post { computeGameLinePosition(gameModeBtn, ivGuideLine, tilted, setPos) }
    }

    private fun computeGameLinePosition(gameModeBtn: View, ivGuideLine: ImageView, tilted: Int, setPos: (x: Float, y: Float) -> Unit) {
        val location = IntArray(2)
        gameModeBtn.getLocationOnScreen(location)
        val x = (location[0] - ModeGuideHelper.smallMargin - ivGuideLine.width - tilted).toFloat()
        // y lies smallMargin above the button's vertical middle. Example: top 400, height 80 and
        // smallMargin 15 give 425.
        val y = (location[1] + gameModeBtn.height / 2 - ModeGuideHelper.smallMargin).toFloat()
        setPos(x, y)
    }
}
