/*
 * Dialog base class that applies the dialogWindowAnim window animation on create and skips showing
 * when its context is a destroyed activity. guardCode is stored for subclasses.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dalnonia.ianygo.fakegps.R

/**
 * 基础动画弹窗
 */
abstract class BaseAnimationDialog(
    context: Context, themeId: Int = 0, val guardCode: Int = 0
) : Dialog(context, themeId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        // Only an Activity context can be checked for destruction; any other context always shows.
        val context = context
        // Showing is skipped for a destroyed activity.
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        super.show()
    }
}
