// Stand-in for the vendor's favourites endpoints (v2/route, v2/route/name, v2/routes): routes kept per user in memory.
package vendorapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

object RouteEndpoints {
    private const val PAGE_SIZE = 20
    private val FIELDS = listOf("type", "name", "data", "collect_timestamp", "start_coordinate", "end_coordinate", "distance")

    private val routes = mutableMapOf<String, MutableList<JsonObject>>()

    /** The saved routes of the account [email], oldest first. */
    fun routesOf(email: String) = routes.getOrPut(email) { mutableListOf() }

    fun install(server: VendorApiServer) {
        server.route("PATCH", "v2/route") { call ->
            withUser(call) { user ->
                val route = JsonObject()
                FIELDS.forEach { route.add(it, call.body.get(it)) }
                val id = UUID.randomUUID().toString()
                route.addProperty("id", id)
                route.addProperty("user_id", user.id)
                route.addProperty("email", user.email)
                routesOf(user.email).add(route)
                VendorApiServer.envelope(200, JsonObject().apply { addProperty("id", id) })
            }
        }
        server.route("PUT", "v2/route/name") { call ->
            withUser(call) { user ->
                val route = routesOf(user.email).find { it.get("id").asString == call.body.get("id")?.asString }
                route?.addProperty("name", call.body.get("name").asString)
                VendorApiServer.envelope(if (route == null) 404 else 200)
            }
        }
        server.route("POST", "v2/routes") { call ->
            withUser(call) { user ->
                val ids = call.body.getAsJsonArray("ids").map { it.asString }
                routesOf(user.email).removeAll { it.get("id").asString in ids }
                VendorApiServer.envelope(200)
            }
        }
        server.route("GET", "v2/routes") { call ->
            withUser(call) { user ->
                val routes = routesOf(user.email)
                val page = call.query["page"]?.toIntOrNull() ?: 1
                val list = JsonArray()
                routes.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach(list::add)
                VendorApiServer.envelope(200, JsonObject().apply {
                    add("list", list)
                    addProperty("total", routes.size)
                })
            }
        }
    }

    private fun withUser(call: VendorApiServer.Call, handle: (VendorApiServer.User) -> VendorApiServer.Reply) =
        call.user?.let(handle) ?: VendorApiServer.envelope(401)
}
