/*
 * Sets the counter text to "1/4" through the next_step string for the main guide's last panel,
 * then reports position (0, 0) synchronously without posting.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

class FirstStepCounter(val activity: Activity) : GuideView.GuideStepCallback {

    override fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit) {
        val tvGuideStep = view.findViewById<TextView>(R.id.tv_guide_step)
        tvGuideStep.text = activity.getString(R.string.next_step, "1/4")
        setPos(0.0f, 0.0f)
    }
}
