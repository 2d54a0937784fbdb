// Stand-in for the vendor's order endpoints (api/v3/android/report-order, v2/goods): keeps reported Play orders
// without granting anything (it cannot verify a Play receipt) and lists the web shop's goods.
package vendorapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object OrderEndpoints {
    /** Every order report received, in arrival order. */
    val reportedOrders = mutableListOf<JsonObject>()

    /** The web shop's goods: id, price in USD (week, quarter, lifetime of the Android plans). */
    private val goods = listOf(106862 to 9.99f, 106866 to 29.99f, 106868 to 59.99f)

    fun install(server: VendorApiServer) {
        server.route("POST", "api/v3/android/report-order") { call ->
            reportedOrders += call.body
            VendorApiServer.envelope(200)
        }
        server.route("GET", "v2/goods") {
            val list = JsonArray()
            goods.forEach { (id, price) ->
                list.add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("language", 1)
                    addProperty("currency", "USD")
                    addProperty("price", price)
                })
            }
            VendorApiServer.envelope(200, JsonObject().apply { add("list", list) })
        }
    }
}
