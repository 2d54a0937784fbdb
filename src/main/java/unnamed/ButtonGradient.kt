package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

object ButtonGradient {
    /** Gives the view a left-to-right gradient background with the pay buttons' rounded corners. */
    fun applyGradient(view: View, colors: IntArray) {
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadius = 22 * view.resources.displayMetrics.density
        }
    }
}
