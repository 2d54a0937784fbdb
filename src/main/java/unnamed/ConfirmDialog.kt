package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.dalnonia.ianygo.fakegps.R

/**
 * Asks before a delete (favourites, or the whole history); [onConfirm] runs on Delete only.
 */
class ConfirmDialog(
    activity: Activity,
    @StringRes private val message: Int,
    private val onConfirm: () -> Unit,
) : AppCompatDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirmation)
        findViewById<TextView>(R.id.dialog_title)!!.setText(message)
        findViewById<View>(R.id.dialog_content)!!.visibility = View.GONE
        findViewById<Button>(R.id.first_btn)!!.setOnClickListener { dismiss() }
        findViewById<Button>(R.id.second_btn)!!.apply {
            setText(R.string.delete)
            setOnClickListener {
                onConfirm()
                dismiss()
            }
        }
    }
}
