// Stand-in for the vendor API server (accounts, map token, feedback, log upload and the endpoint groups).
package vendorapi

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.Headers
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

/**
 * Stands in for the vendor API server on 127.0.0.1 (an ephemeral port): accounts, map token,
 * feedback and log upload here; routes, orders, the update check and the game version through their
 * endpoint groups.
 * Keeps everything in memory; tests use [shared].
 */
class VendorApiServer {
    class User(val id: String, val email: String, var password: String) {
        val benefits = JsonArray()
    }

    class Call(
        val query: Map<String, String>,
        val headers: Headers,
        val body: JsonObject,
        val bytes: ByteArray,
        val user: User?,
    )

    class Reply(val status: Int, val text: String)

    private class EmailCode(val code: String, val token: String, val type: Int)

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableMapOf<String, (Call) -> Reply>()
    private val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, User>()
    private val emailCodes = mutableMapOf<String, EmailCode>()

    /** Feedback reports received, and uploaded logs by id. */
    val reports = mutableListOf<JsonObject>()
    val logs = mutableMapOf<String, ByteArray>()
    private val mapboxToken = "pk.stand-in." + UUID.randomUUID()

    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { handle(it) }
        installAccount()
        installIntegration()
        RouteEndpoints.install(this)
        OrderEndpoints.install(this)
        UpdateEndpoints.install(this)
        GameEndpoints.install(this)
    }

    fun start() = apply { http.start() }

    /** [path] as the app writes it, without the leading slash: "v2/login". */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes["$method $path"] = handler
    }

    /** Test side: the code last mailed to [email] (the only way to read it). */
    @Synchronized
    fun emailCode(email: String): String? = emailCodes[email]?.code

    /** Test side: gives [email]'s account a benefit (memberId 1 Android, 4 iOS, 2 both; expireTime in s, 0 = lifetime). */
    @Synchronized
    fun grantBenefit(email: String, memberId: Int, expireTime: Long) {
        users.getValue(email).benefits.add(JsonObject().apply {
            addProperty("id", Random.nextInt(1, Int.MAX_VALUE))
            addProperty("create_time", System.currentTimeMillis() / 1000)
            addProperty("expire_time", expireTime)
            addProperty("level", 1)
            addProperty("member_id", memberId)
            addProperty("member_value", "")
            addProperty("devices", 1)
            addProperty("total_devices", 5)
        })
    }

    private fun installAccount() {
        route("POST", "v2/login") { call ->
            val user = users[call.body.str("email")]
            when {
                user == null -> envelope(401405)
                user.password != call.body.str("password") -> envelope(401510)
                else -> envelope(200, signIn(user, 1))
            }
        }
        // Sign-in stand-in: any Google account with an e-mail is accepted.
        route("POST", "v2/login/google") { call ->
            val email = call.body.str("email") ?: return@route envelope(401510)
            val user = users.getOrPut(email) { User(UUID.randomUUID().toString(), email, UUID.randomUUID().toString()) }
            envelope(200, signIn(user, 0))
        }
        route("POST", "v2/logout") { call ->
            if (call.user == null) envelope(403) else envelope(200).also { sessions.remove(call.headers.getFirst("token")) }
        }
        route("POST", "v2/email/code") { call ->
            val email = call.body.str("email").orEmpty()
            val type = call.body.get("type")?.asInt ?: 0
            when {
                type == 1 && email in users -> envelope(401400)
                type == 3 && email !in users -> envelope(401405)
                else -> {
                    val sent = EmailCode(Random.nextInt(100000, 1000000).toString(), UUID.randomUUID().toString(), type)
                    emailCodes[email] = sent
                    envelope(200, JsonObject().apply { addProperty("token", sent.token) })
                }
            }
        }
        route("POST", "v2/register") { call ->
            checkCode(call, 1) { email ->
                if (email in users) return@checkCode envelope(401400)
                users[email] = User(UUID.randomUUID().toString(), email, call.body.str("password").orEmpty())
                envelope(200)
            }
        }
        route("POST", "v2/password/reset") { call ->
            checkCode(call, 3) { email ->
                val user = users[email] ?: return@checkCode envelope(401405)
                user.password = call.body.str("password").orEmpty()
                envelope(200)
            }
        }
        // Redeem codes: none exists.
        route("POST", "v2/redeem") { call -> envelope(if (call.user == null) 403 else 402103) }
        route("POST", "v2/purchases/sync") { call -> envelope(if (call.user == null) 403 else 200) }
        route("GET", "v2/benefits") { call ->
            val user = call.user ?: return@route envelope(403)
            envelope(200, JsonObject().apply { add("list", user.benefits.deepCopy()) })
        }
    }

    private fun installIntegration() {
        route("GET", "v2/mapbox/token") { envelope(200, JsonObject().apply { addProperty("token", mapboxToken) }) }
        route("POST", "v2/log/upload") { call ->
            val id = UUID.randomUUID().toString()
            logs[id] = call.bytes
            envelope(200, JsonObject().apply { addProperty("id", id) })
        }
        route("POST", "v2/feedback") { call ->
            if (call.body.str("email").isNullOrEmpty() || call.body.str("content").isNullOrEmpty()) {
                envelope(400)
            } else {
                reports.add(call.body)
                envelope(200)
            }
        }
    }

    /** The e-mail code must be the one last sent to this address for [type], with its token; it is used up. */
    private fun checkCode(call: Call, type: Int, onValid: (String) -> Reply): Reply {
        val email = call.body.str("email").orEmpty()
        val sent = emailCodes[email]
        return when {
            sent == null || sent.type != type || sent.token != call.body.str("token") -> envelope(401527)
            sent.code != call.body.str("code") -> envelope(401528)
            else -> {
                emailCodes.remove(email)
                onValid(email)
            }
        }
    }

    private fun signIn(user: User, type: Int): JsonObject {
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        return JsonObject().apply {
            addProperty(if (type == 0) "google_token" else "token", token)
            addProperty("email", user.email)
            addProperty("username", user.email)
            addProperty("type", type)
        }
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val bytes = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()
        val body = if (exchange.requestHeaders.getFirst("Content-Type")?.contains("json") == true) {
            JsonParser.parseString(String(bytes)).asJsonObject
        } else JsonObject()
        val handler = routes["${exchange.requestMethod} $path"]
        val reply = handler?.invoke(
            Call(query, exchange.requestHeaders, body, bytes,
                exchange.requestHeaders.getFirst("token")?.let { sessions[it] })
        ) ?: Reply(404, "{}")
        val out = reply.text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    companion object {
        /**
         * The one server of a test JVM, started on first use, with fakegps.api.host pointed at it
         * (clients that read the host once keep reaching it).
         */
        val shared by lazy {
            VendorApiServer().start().also { System.setProperty("fakegps.api.host", it.baseUrl) }
        }

        /** The API envelope, always HTTP 200. */
        fun envelope(code: Int, data: JsonElement? = null) = Reply(200, JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", if (code == 200) "success" else "error")
            if (data != null) add("data", data)
        }.toString())

        /** Bare JSON, for the endpoints that use no envelope. */
        fun plain(json: JsonElement) = Reply(200, json.toString())

        private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
    }
}
