package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/** Loading spinners: an endless rotation, started at once; callers cancel it. */
object AnimatorUtil {
    fun animate(view: View, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    fun rotate(view: View, duration: Long) = animate(view, duration)
}
