// Stand-in for the Bratera seller app's servers, which can't be reached here: one okhttp3
// MockWebServer on 127.0.0.1 whose Dispatcher serves, from in-memory state (State.kt), the calls of
// the app's reachable jobs: the auth host (captcha, OTP, login, sign-up, password reset, refresh
// token, logout), core user and order count, feature flags and the vendor update config,
// automation (push), feedback, report, uploads, khabarchin tracking, chat (REST and the Centrifugo
// websocket), the seller's order processing, the shop's shelves, the product catalogue, the wallet, the shop's discounts, the older coupons, the older settlement screens, the seller's stories and highlights,
// team purchase and GraphQL.
// Every host maps here; requests are routed by path alone, as no two hosts the app calls share a path with different
// meanings. Routes: AccountRoutes.kt, ChatRoutes.kt, OrderRoutes.kt, ShelfRoutes.kt, ProductRoutes.kt, WalletRoutes.kt,
// DiscountRoutes.kt, CouponRoutes.kt, CustomerRoutes.kt, ReferralRoutes.kt, SettlementRoutes.kt, ReviewRoutes.kt,
// DashboardRoutes.kt, ProfileRoutes.kt, StoryRoutes.kt, TeamPurchaseRoutes.kt, ParcelRoutes.kt,
// ShippingRoutes.kt, NotificationRoutes.kt.
// Debug paths under /_stub/ expose what a real server would send elsewhere (the OTP "SMS", the
// captcha text) and list stored submissions.
package stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StubBackend(seed: Boolean = true) {
    val state = State()
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    internal val chat = ChatRoutes(this)
    internal val orders = OrderRoutes(this)
    val shelves = ShelfRoutes(this)
    internal val products = ProductRoutes(this)
    val wallet = WalletRoutes(this)
    val discounts = DiscountRoutes(this)
    val coupons = CouponRoutes(this).also { it.register() }
    internal val customers = CustomerRoutes(this).also { it.register() }
    val referrals = ReferralRoutes(this)
    val settlements = SettlementRoutes(this)
    val parcels = ParcelRoutes(this)
    internal val reviews = ReviewRoutes(this)
    internal val dashboard = DashboardRoutes(this)
    internal val profile = ProfileRoutes(this).also { it.register() }
    val stories = StoryRoutes(this).also { it.register() }
    val teamPurchase = TeamPurchaseRoutes(this).also { it.register() }
    internal val shipping = ShippingRoutes(this)
    internal val notifications = NotificationRoutes(this)
    private var seeded = seed

    init {
        AccountRoutes(this).register()
        chat.register()
        orders.register()
        shelves.register()
        products.register()
        wallet.register()
        discounts.register()
        debugRoutes()
    }

    /** The path and query of every request received, in order (what tests ask the backend got). */
    val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The base URL, e.g. http://127.0.0.1:8080/ (with the trailing slash). */
    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    fun listen(port: Int = 0): StubBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                server.takeRequest(0, TimeUnit.MILLISECONDS) // keep MockWebServer's log from growing
                received += request.path.orEmpty()
                return handle(request)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        synchronized(state) {
            if (seeded) state.seed(baseUrl)
            seeded = false
        }
        return this
    }

    fun shutdown() = server.shutdown()

    // ---- routing -------------------------------------------------------------------------------

    class Route(val method: String, val path: Regex, val handler: (Req) -> Any?)

    fun route(method: String, path: String, handler: (Req) -> Any?) {
        routes += Route(method, Regex(path), handler)
    }

    /** An error reply; [body] is sent as JSON. */
    class Http(val code: Int, val body: Any?) : RuntimeException("HTTP $code")

    /** A reply that is not JSON (bytes served back, plain text) or needs its own status. */
    class Raw(val response: MockResponse)

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return json(400, mapOf("message" to "bad request"))
        val path = url.encodedPath.let { URLDecoder.decode(it, "UTF-8") }
        val method = request.method ?: "GET"
        val matching = routes.filter { it.path.matches(path) }
        val route = matching.firstOrNull { it.method == method }
            ?: return if (matching.isEmpty()) json(404, error(404, null, "No stand-in route for $method $path"))
            else json(405, error(405, null, "$method not allowed on $path"))
        val groups = route.path.matchEntire(path)!!.groupValues.drop(1)
        val req = Req(request, path, url.queryParameterNames.associateWith { url.queryParameterValues(it).filterNotNull() }, groups)
        return try {
            val result = synchronized(state) { route.handler(req) }
            when (result) {
                is MockResponse -> result
                is Raw -> result.response
                else -> json(200, result)
            }
        } catch (e: Http) {
            json(e.code, e.body)
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, error(500, null, e.toString()))
        }
    }

    class Req(val raw: RecordedRequest, val path: String, val query: Map<String, List<String>>, val groups: List<String>) {
        val method: String get() = raw.method ?: "GET"
        val bytes: ByteArray by lazy { raw.body.clone().readByteArray() }
        val text: String get() = String(bytes, Charsets.UTF_8)
        fun header(name: String): String? = raw.getHeader(name)
        fun q(name: String): String? = query[name]?.firstOrNull() ?: query["$name[]"]?.firstOrNull()
        fun qLongs(name: String): List<Long> = ((query[name] ?: emptyList()) + (query["$name[]"] ?: emptyList()))
            .flatMap { it.split(',') }.mapNotNull { it.trim().toLongOrNull() }

        val json: JsonObject by lazy {
            runCatching { JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject }.getOrNull() ?: JsonObject()
        }
        val form: Map<String, String> by lazy {
            if (header("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
            else text.split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        }

        /** A field from the form or JSON body, whichever the call sent. */
        fun field(name: String): String? = form[name] ?: json.str(name)
    }

    // ---- auth ----------------------------------------------------------------------------------

    /** The user whose access token is in "Authorization: Bearer <token>" (the prefix is optional). */
    fun caller(req: Req): User? = req.header("Authorization")?.removePrefix("Bearer")?.trim()
        ?.takeIf { it.isNotEmpty() }?.let { state.userByAccess(it) }
        ?.also { it.lastActivity = java.util.Date() }

    fun requireCaller(req: Req): User = caller(req)
        ?: throw Http(401, error(401, null, "Unauthenticated: missing, unknown or expired access token"))

    // ---- replies -------------------------------------------------------------------------------

    fun json(code: Int, body: Any?): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body))

    fun text(body: String) = Raw(MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body))

    /** The error body the app parses (ServerErrorResponseModel): http_status and messages. */
    fun error(code: Int, field: String?, message: String, errorCode: Int = 1) = mapOf(
        "http_status" to code,
        "messages" to listOf(mapOf("code" to errorCode, "fields" to listOfNotNull(field), "message" to message)),
    )

    fun fail(code: Int, field: String?, message: String, errorCode: Int = 1): Nothing =
        throw Http(code, error(code, field, message, errorCode))

    fun fileUrl(f: StoredFile) = "${baseUrl}files/${f.id}/${f.name}"

    // ---- debug paths ---------------------------------------------------------------------------

    private fun debugRoutes() {
        route("GET", "/_stub/otp") { r ->
            val mobile = r.q("mobile") ?: fail(400, "mobile", "mobile is required")
            val otp = state.otps[mobile] ?: fail(404, "mobile", "No OTP issued for $mobile")
            mapOf("mobile" to mobile, "code" to otp.code)
        }
        route("GET", "/_stub/captcha") { r ->
            val hash = r.q("hash") ?: fail(400, "hash", "hash is required")
            mapOf("hash" to hash, "code" to (state.captchas[hash] ?: fail(404, "hash", "Unknown captcha")))
        }
        route("POST", "/_stub/expire-tokens") { r ->
            val user = r.q("mobile")?.let { state.userByMobile(it) }
            val hit = state.sessions.filter { user == null || it.userId == user.id }
            hit.forEach { it.expiresAt = 0 }
            mapOf("expired" to hit.size)
        }
        route("GET", "/_stub/users") { _ ->
            state.users.values.map { mapOf("id" to it.id, "mobile" to it.mobile, "name" to it.name, "vendor_id" to it.vendorId) }
        }
        route("GET", "/_stub/flags") { _ -> state.flags }
        route("PUT", "/_stub/flags/([^/]+)") { r ->
            state.flags[r.groups[0]] = GSON.fromJson(r.text, Any::class.java)
            state.flags[r.groups[0]]
        }
        route("POST", "/_stub/chat/(\\d+)/messages") { r -> chat.debugSend(r) }
        mapOf(
            "feedback" to state.feedback, "app-rates" to state.appRates, "reports" to state.reports,
            "events" to state.events, "push-players" to state.pushPlayers, "push-logs" to state.pushLogs,
            "surveys" to state.surveys,
        ).forEach { (name, list) -> route("GET", "/_stub/$name") { _ -> list } }
    }

    companion object {
        val GSON = GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()!!

        /** Starts a server on 127.0.0.1 ([port] 0 = a free port) and prints its base URL. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int, seed: Boolean = true): StubBackend = StubBackend(seed).listen(port).also {
            println("Stand-in backend: ${it.baseUrl}")
        }

        /** Arguments: [port] [--empty]; without a port a free one is taken. Runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            start(args.firstOrNull { it.all(Char::isDigit) }?.toInt() ?: 0, seed = "--empty" !in args)
            Thread.currentThread().join()
        }
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}

fun JsonObject.long(name: String): Long? = str(name)?.toLongOrNull() ?: str(name)?.toDoubleOrNull()?.toLong()

fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.longs(name: String): List<Long> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray
    ?.mapNotNull { runCatching { it.asLong }.getOrNull() } ?: emptyList()

/** A JSON tree as plain maps and lists, to store or send back. */
fun JsonElement?.plain(): Any? = this?.let { StubBackend.GSON.fromJson(it, Any::class.java) }

@Suppress("UNCHECKED_CAST")
fun JsonObject.toMap(): Map<String, Any?> = plain() as Map<String, Any?>
