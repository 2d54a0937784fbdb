package unnamed

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Checks and requests of what the modes need from the system. */
object PermissionUtils {

    private val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
    }

    /** True when this app is the mock location app selected in developer options. */
    fun isMockLocationEnabled(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    fun hasBluetoothPermissions(activity: Activity) = bluetoothPermissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /** The result comes back to the activity's onRequestPermissionsResult with request code 102. */
    fun requestBluetoothPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(activity, bluetoothPermissions, 102)
    }
}
