/*
 * Gives view-binding activities shared dialogs and helpers: a loading spinner, an invite prompt, a
 * Bluetooth settings prompt, a login jump and a network check. Only the loading dialog is stored
 * in the dialog field, so dismissDialog reaches it and a new one replaces the old. The other
 * dialogs stay local and close from their own buttons.
 */
package com.dalnonia.ianygo.fakegps.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.dalnonia.base.component.BaseActivityVB
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.activity.LoginActivity

import unnamed.AnimatorUtil
import unnamed.EventTracker
import unnamed.KeyboardHelper
import unnamed.WebOpener

open class DialogActivity<T : ViewBinding> : BaseActivityVB<T>() {

    /**
     * Built on first access, then reused.
     */
    val keyboardHelper by lazy { KeyboardHelper(this) }

    /**
     * Holds only the current loading dialog; null until showLoadingDialog runs.
     */
    @JvmField
    var dialog: BaseDialog? = null

    fun dismissDialog() {
        // Allowing state loss avoids an exception after the activity has saved its state; a null
        // field makes this a no-op.
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * jump to login activity
     */
    fun gotoLogin(tokenLose: Boolean = false) {
        // Passes tokenLose under the key "tokenLose". This activity is not finished, so it stays
        // beneath the login screen.
        Intent(this, LoginActivity::class.java).apply {
            putExtra("tokenLose", tokenLose)
        }.also {
            startActivity(it)
        }
    }

    /**
     *  check if network connected
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active network gives null and so false.
        return networkInfo != null && networkInfo.isConnected
    }

    fun showDiscordDialog() {
        val view = View.inflate(this, R.layout.dialog_discord, null)
        // Any dismissal, from either button or otherwise, sets RESULT_OK and finishes this
        // activity. Because it is local, dismissDialog cannot close it.
        val dialog = BaseDialog.Builder(this)
            .setView(view)
            .setOnDismissListener {
                setResult(Activity.RESULT_OK)
                finish()
            }
            .build()

        view.findViewById<Button>(R.id.join_later_btn).setOnClickListener {
            dialog.dismiss()
            EventTracker.sendEvent(this, "Discord", "Click_Join_Later_DC", "")
        }
        view.findViewById<Button>(R.id.join_now_btn).setOnClickListener {
            dialog.dismiss()
            WebOpener.openUrl(this, "https://discord.example/invite", "com.discord")
            EventTracker.sendEvent(this, "Discord", "Click_Join_Now_DC", "")
        }

        dialog.show()
        EventTracker.sendEvent(this, "Discord", "Show_Purchase_Complete_DC", "")
    }

    fun showLoadingDialog() {
        val view = View.inflate(this, R.layout.dialog_loading, null)
        val loadingImg = view.findViewById<ImageView>(R.id.loading_img)
        // Cancelled in the dismiss listener, so the animation stops whenever the dialog closes.
        val animator = AnimatorUtil.animate(loadingImg, 800L)
        // Not cancellable: it closes only via dismissDialog or when another loading dialog
        // replaces it.
        val loadingDialog = BaseDialog.Builder(this)
            .setView(view).setCancelable(false)
            .setOnDismissListener {
                animator.cancel()
            }
            .build()
        // An earlier loading dialog is closed first: only the stored one can be dismissed later.
        dismissDialog()
        dialog = loadingDialog
        dialog?.show()
    }

    /**
     * click runs only on cancel, not after opening settings; null means nothing extra happens.
     */
    fun showBluetoothDialog(click : (() -> Unit)?) {
        val view = View.inflate(this, R.layout.dialog_confirmation, null)
        // Not cancellable, so one of its buttons must close it.
        val bluetoothDialog = BaseDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .build()

        view.findViewById<TextView>(R.id.dialog_title).text = getString(R.string.open_bluetooth_title)
        view.findViewById<TextView>(R.id.dialog_content).text = getString(R.string.open_bluetooth_tip)

        view.findViewById<Button>(R.id.first_btn).run {
            this.text = getString(R.string.cancel)
            this.setOnClickListener {
                bluetoothDialog.dismiss()
                click?.invoke()
            }
        }
        view.findViewById<Button>(R.id.second_btn).run {
            this.text = getString(R.string.open_it)
            this.setOnClickListener {
                // Logged before settings open, with the single param label1 = BT_TurnedOn.
                val params = ArrayMap<String, String>()
                params["label1"] = "BT_TurnedOn"
                EventTracker.logEvent(this@DialogActivity, "Bluetooth_Switch", "TurnedOn", params)

                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                bluetoothDialog.dismiss()
            }
        }

        bluetoothDialog.show()
    }
}
