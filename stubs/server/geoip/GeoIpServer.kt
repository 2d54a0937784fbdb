// Stand-in for the IP geolocation service of the country check.
package geoip

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Stands in for the IP geolocation service of the country check (GET json) on 127.0.0.1: it
 * answers [countryCode] as the caller's country. Point `fakegps.geoip.host` at [baseUrl].
 */
class GeoIpServer(@Volatile var countryCode: String = "US") {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/json") { exchange ->
            val body = """{"status":"success","countryCode":"$countryCode"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)
}
