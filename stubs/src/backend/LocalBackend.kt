// Stand-in for the app's backend (the socket API and REST shapes that life/league/networking
// speaks): a small server on this machine that keeps what it is sent and answers from it.
// Message handlers live in backend/messages, one small file each; see stubs/README.md.
package backend

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONObject

/**
 * What the backend keeps: everything each client sent, by message type, and named records that
 * handlers write and read back (a user's profile, flags, ...).
 */
class BackendStore {
    val received: MutableList<JSONObject> = CopyOnWriteArrayList()
    val records: MutableMap<String, JSONObject> = ConcurrentHashMap()
    val restBodies: MutableMap<String, String> = ConcurrentHashMap()

    fun receivedOfType(messageType: String) = received.filter { it.optString("message_type") == messageType }
}

/** One socket connection: whether it configured, and who it is signed in as. */
class BackendSession {
    var configured: JSONObject? = null
    var userId: String? = null
    val isAuthenticated get() = userId != null
    /** Messages the server pushes on this connection after its reply (no message_id: no request awaits them). */
    val pushes = mutableListOf<JSONObject>()
}

/** A reply to one socket message; [messageType] defaults to the request's own type. */
data class SocketReply(val info: JSONObject, val messageType: String? = null) {
    companion object {
        fun fail(code: String, message: String) =
            SocketReply(JSONObject().put("code", code).put("message", message).put("reason", message), "fail")
    }
}

/**
 * The messages one part's jobs send. An object implementing this in package backend.messages is
 * found and registered when the backend starts.
 */
interface SocketMessages {
    /** message_type to handler; a handler that needs a signed-in session says so. */
    val handlers: Map<String, SocketHandler>

    /** "METHOD /path/{name}/..." to handler, for REST calls that need more than a body kept by path. */
    val restHandlers: Map<String, RestHandler> get() = emptyMap()
}

/**
 * One REST call; [params] holds the `{name}` segments of the route that matched, [headers] the
 * request's headers (names in any case).
 */
data class RestRequest(
    val method: String, val path: String, val query: String?, val body: String, val params: Map<String, String>,
    val headers: Map<String, String> = emptyMap(),
)

/** A REST answer; [headers] are sent with it (a JSON content type unless they name another). */
data class RestReply(val body: String, val code: Int = 200, val headers: Map<String, String> = emptyMap())

class RestHandler(val handle: (request: RestRequest, store: BackendStore) -> RestReply)

class SocketHandler(
    val requiresAuth: Boolean = true,
    val handle: (info: JSONObject, session: BackendSession, store: BackendStore) -> SocketReply,
)

class LocalBackend(host: String = "127.0.0.1", socketPort: Int = 0, restPort: Int = 0, auth0Port: Int = 0) {

    val store = BackendStore()
    private val handlers = mutableMapOf<String, SocketHandler>()
    private val sessions = ConcurrentHashMap<WebSocket, BackendSession>()
    private val restRoutes = mutableListOf<Triple<Regex, List<String>, RestHandler>>()
    private val started = java.util.concurrent.CountDownLatch(1)

    private val socketServer = object : WebSocketServer(InetSocketAddress(host, socketPort)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            sessions[conn] = BackendSession()
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            sessions.remove(conn)
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val session = sessions.getOrPut(conn) { BackendSession() }
            SocketWrites.send(this, conn, answer(session, message).toString())
            session.pushes.forEach { SocketWrites.send(this, conn, it.toString()) }
            session.pushes.clear()
        }

        override fun onError(conn: WebSocket?, ex: Exception) {}

        override fun onStart() {
            started.countDown()
        }
    }

    // A route a part registered answers its calls; otherwise REST keeps each body sent to a
    // path and returns it on a later GET of that path.
    private val restExchange = HttpHandler { exchange ->
        val path = exchange.requestURI.path
        val key = exchange.requestMethod + " " + path
        val route = restRoutes.firstNotNullOfOrNull { (regex, names, handler) ->
            regex.matchEntire(key)?.let { m -> handler to names.zip(m.groupValues.drop(1)).toMap() }
        }
        val headers = java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            .apply { exchange.requestHeaders.forEach { (name, values) -> put(name, values.first()) } }
        val reply = if (route != null) {
            val sent = exchange.requestBody.readBytes().decodeToString()
            route.first.handle(RestRequest(exchange.requestMethod, path, exchange.requestURI.query, sent, route.second, headers), store)
        } else when (exchange.requestMethod) {
            "GET" -> store.restBodies[path]?.let { RestReply(it) } ?: RestReply("""{"errors":[{"title":"not found"}]}""", 404)
            "DELETE" -> RestReply("", if (store.restBodies.remove(path) != null) 204 else 404)
            else -> {
                val sent = exchange.requestBody.readBytes().decodeToString()
                store.restBodies[path] = sent
                RestReply(sent)
            }
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (!exchange.responseHeaders.containsKey("Content-Type")) exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = reply.body.toByteArray()
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private val restServer = HttpServer.create(InetSocketAddress(host, restPort), 0).apply { createContext("/", restExchange) }

    /** Auth0's server (`Auth0Messages`): the same routes over HTTPS, which Auth0's SDK requires, with [LocalCertificate]. */
    private val auth0Server = HttpsServer.create(InetSocketAddress(host, auth0Port), 0).apply {
        httpsConfigurator = HttpsConfigurator(LocalCertificate.serverContext)
        createContext("/", restExchange)
    }

    val socketUrl: String get() = "ws://${socketServer.address.hostString}:${socketServer.port}/"
    val restUrl: String get() = "http://${restServer.address.hostString}:${restServer.address.port}/"
    /** The Auth0 domain the app's environment names (`auth0Domain`): the address and port it listens on. */
    val auth0Domain: String get() = "${auth0Server.address.hostString}:${auth0Server.address.port}"

    init {
        discoverMessages().forEach { messages ->
            handlers.putAll(messages.handlers)
            messages.restHandlers.forEach { (route, handler) ->
                val names = Regex("\\{(\\w+)}").findAll(route).map { it.groupValues[1] }.toList()
                val pattern = route.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) }
                restRoutes += Triple(Regex(pattern), names, handler)
            }
        }
        socketServer.isReuseAddr = true
    }

    fun start(): LocalBackend {
        socketServer.start()
        restServer.start()
        auth0Server.start()
        // WebSocketServer binds on its own thread and calls onStart once it listens; before the
        // bind its port reads -1, so wait for onStart rather than for a non-zero port.
        started.await(10, java.util.concurrent.TimeUnit.SECONDS)
        return this
    }

    fun stop() {
        socketServer.stop(1000)
        restServer.stop(0)
        auth0Server.stop(0)
    }

    /** Answers one socket message the way the server does: a reply, or a fail/server_error. */
    fun answer(session: BackendSession, message: String): JSONObject {
        val json = JSONObject(message)
        store.received.add(json)
        val messageType = json.optString("message_type")
        val reply = handlers[messageType]?.let { handler ->
            if (handler.requiresAuth && !session.isAuthenticated) {
                SocketReply.fail("unauthorized", "Not authenticated")
            } else {
                // A handler that throws is answered as the server does, with a server_error, so the
                // app's request does not wait for its timeout.
                try {
                    handler.handle(json.optJSONObject("info") ?: JSONObject(), session, store)
                } catch (e: Exception) {
                    e.printStackTrace()
                    SocketReply(JSONObject().put("code", "internal").put("message", e.toString()), "server_error")
                }
            }
        } ?: SocketReply(
            JSONObject().put("code", "unknown_message_type").put("message", "No handler for $messageType"),
            "server_error",
        )
        return JSONObject()
            .put("message_type", reply.messageType ?: messageType)
            .put("message_id", json.optString("message_id"))
            .put("info", reply.info)
    }

    private fun discoverMessages(): List<SocketMessages> {
        val loader = LocalBackend::class.java.classLoader
        val names = mutableSetOf<String>()
        loader.getResources("backend/messages").toList().forEach { url ->
            when (url.protocol) {
                "file" -> java.io.File(url.toURI()).list()?.let { names += it }
                "jar" -> (url.openConnection() as java.net.JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("backend/messages/") }
                    .forEach { names += it.removePrefix("backend/messages/") }
            }
        }
        return names.filter { it.endsWith(".class") && !it.contains('$') }
            .mapNotNull { runCatching { Class.forName("backend.messages." + it.removeSuffix(".class"), true, loader) }.getOrNull() }
            .filter { SocketMessages::class.java.isAssignableFrom(it) }
            .mapNotNull { runCatching { it.getField("INSTANCE").get(null) as SocketMessages }.getOrNull() }
    }

    companion object {
        /**
         * Runs the backend until stopped: `LocalBackend [socketPort] [restPort] [auth0Port] [email:password:userId]...`;
         * each member named is one Auth0 signs in.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = LocalBackend(
                socketPort = args.getOrNull(0)?.toInt() ?: 8765,
                restPort = args.getOrNull(1)?.toInt() ?: 8766,
                auth0Port = args.getOrNull(2)?.toInt() ?: 8767,
            ).start()
            args.drop(3).map { it.split(":", limit = 3) }.forEach { (email, password, userId) ->
                backend.store.records["auth0_member:$email"] = JSONObject().put("password", password).put("user_id", userId)
            }
            println("backend: socket ${backend.socketUrl} rest ${backend.restUrl} auth0 https://${backend.auth0Domain}/ (trust ${LocalCertificate.trustStore})")
            Thread.currentThread().join()
        }
    }
}
