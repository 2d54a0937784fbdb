/*
 * Shows or hides the soft keyboard for one view, taking the input service from the activity on
 * each call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a view of [activity]. */
class KeyboardHelper(private val activity: Activity) {
    private val imm get() = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(view: View) {
        // The view's window token names the window whose keyboard closes; focus is cleared
        // afterwards.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun hide(view: View) = hideKeyboard(view)

    fun show(view: View) {
        // The view takes focus first, since the keyboard opens for the focused view.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
