package stubs.chatservers

import backend.SocketWrites
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * Stand-in for the ValreVio chat servers (the REST API under /digital/v3/chat/api and the chat
 * gateway web socket), which can't be had here. It runs on this machine only. It keeps what a
 * visitor sends, per access token: the chats started, every message of each chat, the consents
 * given; and answers from that: providers and their availability, the session list, transcripts,
 * message acknowledgements and an agent's reply that quotes the visitor's message.
 *
 * The SDK finds the REST API through the `valrevio.api.url` setting ([apiUrl]) and the gateway
 * through the availability answer ([chatUrl]).
 */
class ValreVioChatServer {

    class Provider(val id: String, val name: String, @Volatile var available: Boolean = true)

    class Line(val from: String, val text: String, val time: Date)

    class Chat(val id: String, val token: String, val provider: Provider, val created: Date) {
        val lines = CopyOnWriteArrayList<Line>()
        @Volatile var ended = false
        @Volatile var updated: Date = created
    }

    private val mapper = ObjectMapper()
    val providers = CopyOnWriteArrayList(listOf(Provider("live-agent", "Live Agent")))
    val chats = ConcurrentHashMap<String, Chat>()
    private val consents = ConcurrentHashMap<String, JsonNode>()
    private val chatOfSocket = ConcurrentHashMap<WebSocket, Chat>()
    private val tokenOfSocket = ConcurrentHashMap<WebSocket, String>()

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val started = CountDownLatch(1)
    private val gateway = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            tokenOfSocket[conn] = handshake.getFieldValue("Authorization").removePrefix("Bearer ")
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            chatOfSocket.remove(conn)
            tokenOfSocket.remove(conn)
        }

        override fun onMessage(conn: WebSocket, message: String) = onFrame(conn, mapper.readTree(message))

        override fun onError(conn: WebSocket?, ex: Exception) {}

        override fun onStart() = started.countDown()
    }

    val apiUrl: String get() = "http://127.0.0.1:${http.address.port}"
    val chatUrl: String get() = "ws://127.0.0.1:${gateway.port}/digital/v3/chat/ws/platform"

    fun start(): ValreVioChatServer {
        http.createContext("/digital/v3/chat/api/") { exchange ->
            try {
                answer(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, mapper.createObjectNode().put("error", e.toString()))
            }
        }
        http.start()
        gateway.isReuseAddr = true
        gateway.start()
        started.await(10, TimeUnit.SECONDS)
        return this
    }

    fun stop() {
        http.stop(0)
        gateway.stop(1000)
    }

    // REST ---------------------------------------------------------------------------------------

    private fun answer(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (token.isNullOrEmpty()) return reply(exchange, 401, null)
        val path = exchange.requestURI.path.removePrefix("/digital/v3/chat/api")
        val query = query(exchange.requestURI.rawQuery)
        when {
            path == "/provider/list" -> reply(exchange, 200, mapper.valueToTree(providers.map(::providerJson)))
            path.startsWith("/provider/availability/") -> {
                val id = path.removePrefix("/provider/availability/")
                val provider = providers.firstOrNull { it.id == id }
                val body = mapper.createObjectNode()
                body.set<JsonNode>("provider", providerJson(provider ?: Provider(id, "")))
                body.put("isAvailable", provider?.available == true)
                if (provider?.available == true) {
                    body.set<JsonNode>("platformSettings", mapper.createObjectNode()
                        .put("chatUrl", chatUrl)
                        .put("connectionTimeout", "10000")
                        .put("reconnectionTimeout", "300")
                        .put("pingInterval", "5000")
                        .put("pingRetryLimit", "5")
                        .put("acknowledgementTimeout", "5000")
                        .put("closeChatTimeout", "10000"))
                } else {
                    body.put("unavailableReason", if (provider == null) "Unknown provider." else "No agent is available.")
                }
                reply(exchange, 200, body)
            }
            path == "/user/sessions" -> reply(exchange, 200, mapper.valueToTree(
                chats.values.filter { it.token == token }.sortedBy { it.created }.map {
                    mapOf("sessionId" to it.id, "providerId" to it.provider.id,
                        "description" to (it.lines.firstOrNull()?.text ?: ""),
                        "created" to iso(it.created), "updated" to iso(it.updated))
                }))
            path == "/user/transcript" -> {
                val chat = chats[query["sessionId"]]?.takeIf { it.token == token }
                    ?: return reply(exchange, 404, null)
                reply(exchange, 200, mapper.valueToTree(mapOf(
                    "sessionId" to chat.id, "updated" to iso(chat.updated),
                    "messages" to chat.lines.map { mapOf("from" to it.from, "text" to it.text, "timestamp" to iso(it.time)) })))
            }
            path == "/user/consent" && exchange.requestMethod == "POST" -> {
                val consent = mapper.readTree(exchange.requestBody) as ObjectNode
                consent.put("updatedAt", iso(Date()))
                consents["$token/${consent.path("consentType").asText()}"] = consent
                reply(exchange, 200, null)
            }
            path == "/user/consent" -> {
                val type = query["consentType"] ?: "TERMS_OF_USE"
                reply(exchange, 200, consents["$token/$type"] ?: mapper.createObjectNode()
                    .put("consentType", type).put("consentContent", "Chat terms of use")
                    .put("consentAccepted", false).put("versionId", "1")
                    .putNull("createdAt").putNull("updatedAt"))
            }
            else -> reply(exchange, 404, null)
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonNode?) {
        val bytes = body?.let { mapper.writeValueAsBytes(it) } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    // Gateway ------------------------------------------------------------------------------------

    private fun onFrame(conn: WebSocket, frame: JsonNode) {
        val data = frame.path("data")
        when (frame.path("event").asText()) {
            "ping" -> send(conn, "pong", null)
            "requestChat" -> {
                val token = data.path("accessToken").asText(tokenOfSocket[conn] ?: "")
                val provider = providers.firstOrNull { it.id == data.path("providerId").asText() && it.available }
                if (provider == null) {
                    send(conn, "error", mapper.createObjectNode().put("timestamp", iso(Date()))
                        .put("errorCode", "PROVIDER_UNAVAILABLE").put("errorMessage", "Provider unavailable.").put("endChat", true))
                    return
                }
                val chat = Chat(UUID.randomUUID().toString(), token, provider, Date())
                chats[chat.id] = chat
                chatOfSocket[conn] = chat
                sendFeatures(conn)
                sendStatus(conn, chat, "ACTIVE", null)
            }
            "restoreChat" -> {
                val chat = chats[data.path("sessionId").asText()]
                if (chat == null || chat.ended) {
                    send(conn, "statusChange", mapper.createObjectNode()
                        .put("sessionId", data.path("sessionId").asText())
                        .set<ObjectNode>("provider", providerJson(providers.first()))
                        .put("chatStatus", "COMPLETE").put("timestamp", iso(Date())).put("endedBy", "PLATFORM"))
                    return
                }
                chatOfSocket[conn] = chat
                sendFeatures(conn)
                sendStatus(conn, chat, "ACTIVE", null)
            }
            "newMessage", "newEvent" -> {
                val chat = chatOfSocket[conn] ?: return
                val text = data.path("messageText").asText(data.path("eventName").asText())
                chat.lines += Line("visitor", text, Date())
                chat.updated = Date()
                send(conn, "acknowledgement", mapper.createObjectNode()
                    .put("messageId", data.path("messageId").asText()).put("timestamp", iso(Date()))
                    .set<ObjectNode>("provider", providerJson(chat.provider)))
                val reply = "Agent here. Message ${chat.lines.count { it.from == "visitor" }} received: $text"
                chat.lines += Line("agent", reply, Date())
                send(conn, "newMessage", mapper.createObjectNode()
                    .put("messageId", UUID.randomUUID().toString()).put("timestamp", iso(Date()))
                    .setAll<ObjectNode>(mapOf(
                        "provider" to providerJson(chat.provider),
                        "participant" to agentJson(chat.provider),
                        "messages" to mapper.createArrayNode().add(
                            mapper.createObjectNode().put("messageType", "TEXT").put("text", reply)))))
            }
            "endChat" -> {
                val chat = chatOfSocket.remove(conn) ?: return
                chat.ended = true
                chat.updated = Date()
                sendStatus(conn, chat, "COMPLETE", "CLIENT")
                conn.close(1000)
            }
        }
    }

    private fun sendFeatures(conn: WebSocket) = send(conn, "featureUpdate", mapper.createObjectNode()
        .setAll<ObjectNode>(mapOf(
            "features" to mapper.createObjectNode().put("allowTextInput", true).put("allowEventInput", true)
                .put("maxCharacterLimit", 1000).put("supportsMessageAcknowledgements", true)
                .put("supportsProviderIsTyping", true),
            "gatewaySettings" to mapper.createObjectNode().put("isTypingInterval", 5000).put("pingInterval", 5000)
                .put("pingRetryLimit", 5).put("reconnectionTimeout", 300).put("reconnectionInterval", 5)
                .put("chatURL", chatUrl))))

    private fun sendStatus(conn: WebSocket, chat: Chat, status: String, endedBy: String?) {
        val data = mapper.createObjectNode().put("sessionId", chat.id).put("chatStatus", status)
            .put("timestamp", iso(Date()))
        data.set<JsonNode>("provider", providerJson(chat.provider))
        endedBy?.let { data.put("endedBy", it) }
        send(conn, "statusChange", data)
    }

    private fun send(conn: WebSocket, event: String, data: JsonNode?) {
        val frame = mapper.createObjectNode().put("event", event)
        data?.let { frame.set<JsonNode>("data", it) }
        if (conn.isOpen) SocketWrites.send(gateway, conn, mapper.writeValueAsString(frame))
    }

    private fun providerJson(provider: Provider): ObjectNode =
        mapper.createObjectNode().put("providerName", provider.name).put("providerId", provider.id)

    private fun agentJson(provider: Provider): ObjectNode = mapper.createObjectNode()
        .put("id", "${provider.id}-agent").put("displayName", provider.name).put("firstName", provider.name)
        .set("icon", mapper.createObjectNode().put("imageType", "URL"))

    private fun iso(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(date)

    companion object {
        /** Runs the servers until the process is stopped and prints where they listen. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ValreVioChatServer().start()
            println("valrevio.api.url=${server.apiUrl}")
            println("chat gateway: ${server.chatUrl}")
            Thread.currentThread().join()
        }
    }
}
