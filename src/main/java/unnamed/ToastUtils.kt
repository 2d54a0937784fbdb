package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts from a string resource or a text. */
object ToastUtils {
    fun show(context: Context, @StringRes id: Int) = show(context, context.getString(id))

    fun show(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    fun showToast(context: Context, @StringRes id: Int) = show(context, id)

    fun showToast(context: Context, msg: String) = show(context, msg)

    fun showTextToast(context: Context, msg: String) = show(context, msg)
}
