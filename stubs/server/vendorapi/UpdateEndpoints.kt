// Stand-in for the vendor's update check (GET /update): answers from the version the app sends.
package vendorapi

import com.google.gson.JsonObject

object UpdateEndpoints {
    /** The newest version on offer; an app below it is told to update. */
    var latestVersion = "3.1.7"

    /** The oldest version still supported; an app below it must update (upgrade_type 101). */
    var minVersion = "0"

    fun install(server: VendorApiServer) {
        server.route("GET", "update") { call ->
            val version = call.query["v"].orEmpty()
            VendorApiServer.plain(JsonObject().apply {
                addProperty("NeedUpdate", if (compare(version, latestVersion) < 0) 1 else 0)
                addProperty("Version", latestVersion)
                addProperty("upgrade_type", if (compare(version, minVersion) < 0) 101 else 0)
            })
        }
    }

    /** Compares dotted version numbers part by part ("3.1.10" is above "3.1.9"). */
    private fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
