package unnamed

import android.os.SystemClock
import android.view.View

object ClickBinder {
    private var lastClick = 0L

    /** Clicks within 500 ms of the previous one are ignored. */
    fun bindClick(view: View, onClick: () -> Unit) = view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick()
        }
    }
}
