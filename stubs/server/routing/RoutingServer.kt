// Stand-in for the OSRM routing server the app names (routing.openstreetmap.de).
package routing

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Stands in for the OSRM routing server on 127.0.0.1 (an ephemeral port). A route request
 * `/routed-car/route/v1/driving/{lng},{lat};{lng},{lat};...` gets a stepped route through its
 * points: each leg goes east-west first, then north-south, one step per stretch, as OSRM JSON with
 * polyline (precision 5) step geometries. Tests use [shared], which sets `fakegps.routing.host`.
 */
class RoutingServer {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl get() = "http://127.0.0.1:${http.address.port}"

    /** Requests received, as their paths. */
    val requests = mutableListOf<String>()

    init {
        http.createContext("/routed-car/route/v1/driving/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            val body = route(path.substringAfterLast('/'))
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body["code"].asString == "Ok") 200 else 400, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { http.start() }

    private fun route(coordinates: String): JsonObject {
        val points = coordinates.split(';').map { pair ->
            val lngLat = pair.split(',').map { it.toDoubleOrNull() }
            if (lngLat.size != 2 || lngLat.any { it == null }) return JsonObject().apply { addProperty("code", "InvalidUrl") }
            Point.fromLngLat(lngLat[0]!!, lngLat[1]!!)
        }
        if (points.size < 2) return JsonObject().apply { addProperty("code", "InvalidUrl") }
        val steps = JsonArray()
        var distance = 0.0
        for ((from, to) in points.zipWithNext()) {
            val corner = Point.fromLngLat(to.longitude(), from.latitude())
            for (stretch in listOf(listOf(from, corner), listOf(corner, to))) {
                val length = meters(stretch[0], stretch[1])
                distance += length
                steps.add(JsonObject().apply {
                    addProperty("geometry", PolylineUtils.encode(stretch, 5))
                    addProperty("distance", length)
                })
            }
        }
        // All steps go into one leg. OSRM returns one leg per pair of consecutive points, so with
        // three or more points the legs differ.
        val leg = JsonObject().apply { add("steps", steps) }
        val route = JsonObject().apply {
            addProperty("distance", distance)
            // Duration assumes a constant 13.9 m/s on every stretch. OSRM derives it from road
            // speeds.
            addProperty("duration", distance / 13.9)
            add("legs", JsonArray().apply { add(leg) })
        }
        return JsonObject().apply {
            addProperty("code", "Ok")
            add("routes", JsonArray().apply { add(route) })
        }
    }

    private fun meters(a: Point, b: Point): Double {
        val dLat = Math.toRadians(b.latitude() - a.latitude())
        val dLng = Math.toRadians(b.longitude() - a.longitude())
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.latitude())) * cos(Math.toRadians(b.latitude())) * sin(dLng / 2).pow(2)
        return 2 * 6371008.8 * asin(sqrt(h))
    }

    companion object {
        /** The one server of the JVM, started lazily; points the app's routing host at it. */
        val shared by lazy {
            RoutingServer().start().also { System.setProperty("fakegps.routing.host", it.baseUrl) }
        }
    }
}
