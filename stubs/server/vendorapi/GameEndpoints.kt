// Stand-in for the vendor's game-version lookup (GET v2/game/version): the custom game build it offers.
package vendorapi

import com.google.gson.JsonObject

object GameEndpoints {
    /** Version of the custom build on offer; an installed build below it is too old. */
    var latestVersion = "1.0.0"

    fun install(server: VendorApiServer) {
        server.route("GET", "v2/game/version") {
            VendorApiServer.envelope(200, JsonObject().apply { addProperty("version", latestVersion) })
        }
    }
}
