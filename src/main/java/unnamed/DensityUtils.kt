package unnamed

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** dp and px conversions by the context's display density. */
object DensityUtils {
    fun dpToPx(context: Context, dp: Float): Int = (toPx(context, dp) + 0.5).toInt()

    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    fun toPx(context: Context, dp: Float): Double = (dp * context.resources.displayMetrics.density).toDouble()

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

object ScaledSizeUtils {
    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

object ScreenUtils {
    fun screenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /** True when the window shows no navigation bar (gesture navigation, full screen or none at all). */
    fun isNavigationBarHidden(activity: Activity): Boolean {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return true
        return !insets.isVisible(WindowInsetsCompat.Type.navigationBars()) ||
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom == 0
    }
}

/** Where a touch began, for telling a drag's direction. */
class TouchState {
    var startX: Float = 0f
}
