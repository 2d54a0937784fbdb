/*
 * Sets the last guide panel's counter text to "4/4" through the next_step_done string, then
 * reports position (0, 0) at once without posting.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class FinalStepCounter(val activity: Activity) : GuideView.GuideStepCallback {

    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        val tvGuideStep = view.findViewById<TextView>(R.id.tv_guide_step)
        tvGuideStep.text = activity.getString(R.string.next_step_done, "4/4")
        setPos(0.0f, 0.0f)
    }
}
