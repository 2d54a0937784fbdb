/*
 * connect checks for an adapter, then for Bluetooth being on, then for the permissions. It stops
 * after launching the first unmet step, so connect has to be called again once that launcher
 * returns. Past the checks it drops any earlier attempt, shows the progress dialog, and finds and
 * certifies the accessory on an IO coroutine. A certified link adds a receiver that ends it when
 * Bluetooth turns off. The single instance owns the dialog, job and receiver, and disconnect
 * releases all three.
 */
package com.dalnonia.ianygo.fakegps.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnimatorUtil
import unnamed.BenefitManager
import unnamed.PermissionUtils

/**
 * Bluetooth mode's link to the accessory: turns Bluetooth on and opens the permission settings
 * through the caller's launchers, then finds and certifies the accessory behind a progress dialog.
 * Listener calls usually arrive off the main thread.
 */
class BluetoothUtils private constructor() {

    /**
     * The job ends by calling one of onConnectFailed, onBenefitRequired, onCertFailed or
     * onCertified; onDisconnected comes later, and only for a certified link.
     */
    interface ConnectionListener {
        fun onCertified()
        fun onCertFailed()
        fun onBenefitRequired()
        fun onDisconnected(deviceName: String)
        fun onConnectFailed()
    }

    private var dialog: BaseDialog? = null
    private var job: Job? = null
    private var offReceiver: BroadcastReceiver? = null

    fun connect(
        activity: FragmentActivity,
        enableLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Intent>,
        listener: ConnectionListener,
    ) {
        // A missing manager or adapter is reported at once, on the calling thread.
        val adapter = activity.getSystemService(BluetoothManager::class.java)?.adapter
            ?: return listener.onConnectFailed()
        if (!adapter.isEnabled) {
            enableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return
        }
        if (!PermissionUtils.hasBluetoothPermissions(activity)) {
            permissionLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            return
        }
        // Releases the previous attempt's job, receiver and dialog before new ones are made.
        disconnect(activity)
        showDialog(activity)
        // The receiver is registered on the application context so it outlives the activity;
        // disconnect unregisters it through the same context.
        val context = activity.applicationContext
        job = CoroutineScope(Dispatchers.IO).launch {
            val device = Accessory.find(adapter)
            // Order matters: a found accessory without the benefit gets onBenefitRequired, and
            // certify is never tried.
            when {
                device == null -> listener.onConnectFailed()
                // Certification is part of the iOS benefit.
                !BenefitManager.hasBluetoothBenefit() -> listener.onBenefitRequired()
                !Accessory.certify(device) -> listener.onCertFailed()
                else -> {
                    // A nameless device is tracked by its address, which BluetoothSession then
                    // compares to detect a reconnection.
                    val name = device.name ?: device.address
                    FakeGpsApp.instance!!.getBluetoothSession().onCertified(name)
                    watchBluetoothOff(context, name, listener)
                    // The dialog is left showing; only dismissDialog or disconnect closes it.
                    listener.onCertified()
                }
            }
        }
    }

    /** The link ends when Bluetooth is turned off. */
    private fun watchBluetoothOff(context: Context, name: String, listener: ConnectionListener) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // The -1 default makes an intent that lacks the state extra count as not off.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                    disconnect(c)
                    listener.onDisconnected(name)
                }
            }
        }
        offReceiver = receiver
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    private fun showDialog(activity: FragmentActivity) {
        val view = View.inflate(activity, R.layout.dialog_mfi_certification, null)
        val animator = AnimatorUtil.animate(view.findViewById<View>(R.id.progress), 800L)
        dialog = BaseDialog.Builder(activity).setView(view).setCancelable(false)
            .setOnDismissListener { animator.cancel() }.build()
        // Close cancels the whole attempt, not only the dialog.
        view.findViewById<View>(R.id.close_btn).setOnClickListener { disconnect(activity) }
        dialog?.showDialog()
    }

    fun dismissDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /** Drops the link or the certification under way. */
    fun disconnect(context: Context) {
        job?.cancel()
        job = null
        offReceiver?.let { context.applicationContext.unregisterReceiver(it) }
        offReceiver = null
        dismissDialog()
    }

    companion object {
        @JvmField
        val instance = BluetoothUtils()
    }
}
