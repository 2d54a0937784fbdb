/*
 * Builds Crashlytics process-detail records for the running app. getRunningProcesses asks
 * ActivityManager for running processes, keeps those that share the app's uid, and marks as
 * default the one whose name equals the application's process name. getCurrentProcessInfo picks
 * the entry with this process's pid from that list. If no entry matches, it builds one from the
 * current process name with importance 0, not marked default.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessInfoCollector {

    /**
     * Always marks the record as not the default process.
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): CrashlyticsReport.Session.Event.Application.ProcessDetails =
        buildProcessInfo(processName, pid, importance, false)

    fun buildProcessInfo(processName: String, pid: Int = 0, importance: Int = 0, isDefault: Boolean = false):
            CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val builder = CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
        builder.setProcessName(processName)
        builder.setPid(pid)
        builder.setImportance(importance)
        builder.setDefaultProcess(isDefault)
        return builder.build()
    }

    fun getRunningProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE)
        // A missing ActivityManager or a null process list gives an empty result instead of
        // failing.
        val processes = if (am is ActivityManager) {
            am.runningAppProcesses ?: emptyList()
        } else {
            emptyList()
        }
        // Drops null entries and any process running under another uid.
        val procList = processes.filterNotNull().filter { it.uid == myUid }
        val processInfoList = mutableListOf<CrashlyticsReport.Session.Event.Application.ProcessDetails>()
        // A process counts as default only when its name equals applicationInfo.processName.
        procList.forEach {
            processInfoList.add(
                CrashlyticsReport.Session.Event.Application.ProcessDetails.builder().setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == processName)
                    .build()
            )
        }
        return processInfoList
    }

    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid = Process.myPid()
        val procList = getRunningProcesses(context)
        return procList.find { it.pid == pid }
            ?: buildProcessInfo(getCurrentProcessName(), pid)
    }

    fun getCurrentProcessName(): String {
        // Process.myProcessName is used only above TIRAMISU. TIRAMISU itself and every release
        // from P onward use Application.getProcessName, and earlier releases give an empty string,
        // which the fallback in getCurrentProcessInfo then carries.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }
    }
}
