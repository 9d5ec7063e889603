package stubs.chatservers

import backend.BackendStore
import backend.SocketWrites
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the Glia visitor SDK's realtime server (Phoenix channels over a web socket,
 * serializer 2.0.0: `[join_ref, ref, topic, event, payload]`), which can't be had here. It runs on
 * this machine only; a test points the SDK's pubsub address ([url]) at it. Every channel join and
 * heartbeat is answered `ok`; it keeps the channels each connection joined and every other event a
 * client sends (in [BackendStore.received], as `{"topic", "event", "payload"}`).
 *
 * [acceptTicket] is the operator's side: an operator takes a visitor's queue ticket, kept by the
 * backend replacement under "glia_queue_ticket:<id>". The ticket becomes an engagement on the
 * ticket's site, kept under "glia_engagement:<id>" with the operator, and the visitor's state
 * channel (`visitor_state:<visitorId>`) gets the site's engagements in a `change` event.
 * [sendOperatorMessage] is the operator writing in an engagement: the message is kept in the
 * engagement's "messages" and reaches the visitor on its site channel (`site_visitor:<visitorId>`)
 * as an `engagement.chat.message` event.
 */
class GliaPubSubServer(private val store: BackendStore) {
    private class Joined(val conn: WebSocket, val topic: String, val joinRef: Any?)

    private val joined = CopyOnWriteArrayList<Joined>()
    private val started = CountDownLatch(1)

    private val server = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            joined.removeIf { it.conn == conn }
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val frame = JSONArray(message)
            val joinRef = frame.opt(0)
            val topic = frame.getString(2)
            val event = frame.getString(3)
            val payload = frame.optJSONObject(4) ?: JSONObject()
            when (event) {
                "phx_join" -> joined += Joined(conn, topic, joinRef)
                "phx_leave" -> joined.removeIf { it.conn == conn && it.topic == topic }
                "heartbeat" -> {}
                else -> store.received += JSONObject().put("topic", topic).put("event", event).put("payload", payload)
            }
            val reply = JSONObject().put("status", "ok").put("response", JSONObject())
            SocketWrites.send(this, conn, JSONArray().put(joinRef).put(frame.opt(1)).put(topic).put("phx_reply").put(reply).toString())
        }

        override fun onError(conn: WebSocket?, ex: Exception) {}

        override fun onStart() {
            started.countDown()
        }
    }

    val url: String get() = "ws://${server.address.hostString}:${server.port}/socket"

    fun start(): GliaPubSubServer {
        server.isReuseAddr = true
        server.start()
        started.await(10, TimeUnit.SECONDS)
        return this
    }

    fun stop() = server.stop(1000)

    /** Whether a client has joined [topic]. */
    fun hasJoined(topic: String) = joined.any { it.topic == topic }

    /** Sends [event] with [payload] to every client that joined [topic]. */
    fun push(topic: String, event: String, payload: JSONObject) {
        joined.filter { it.topic == topic }.forEach {
            SocketWrites.send(server, it.conn, JSONArray().put(it.joinRef).put(JSONObject.NULL).put(topic).put(event).put(payload).toString())
        }
    }

    /**
     * An operator takes the queue ticket [ticketId] of visitor [visitorId]: the ticket is removed,
     * an engagement is kept and the visitor's state channel is told of the site's engagements.
     */
    fun acceptTicket(ticketId: String, visitorId: String, operator: JSONObject): JSONObject {
        val ticket = requireNotNull(store.records.remove("glia_queue_ticket:$ticketId")) { "no queue ticket $ticketId" }
        val siteId = ticket.getString("site_id")
        val engagementId = UUID.randomUUID().toString()
        val engagement = JSONObject()
            .put("id", engagementId)
            .put("site_id", siteId)
            .put("platform", "omnicore")
            .put("operator", operator)
            .put("channel_url", "ws://${server.address.hostString}:${server.port}/socket?topic=engagement:$engagementId")
            .put("visitor_id", visitorId)
        store.records["glia_engagement:$engagementId"] = engagement
        val engagements = JSONArray()
        store.records.filterKeys { it.startsWith("glia_engagement:") }.values
            .filter { it.getString("site_id") == siteId && it.getString("visitor_id") == visitorId }
            .forEach { engagements.put(it) }
        push("visitor_state:$visitorId", "change", JSONObject().put("engagement", JSONObject().put("engagements", engagements)))
        return engagement
    }

    /** The engagement's operator writes [text] to its visitor. */
    fun sendOperatorMessage(engagementId: String, text: String): JSONObject {
        val engagement = requireNotNull(store.records["glia_engagement:$engagementId"]) { "no engagement $engagementId" }
        val operator = engagement.getJSONObject("operator")
        val message = JSONObject()
            .put("id", UUID.randomUUID().toString())
            .put("content", text)
            .put("timestamp", backend.messages.ChatSdksMessages.timestamp())
            .put("sender", JSONObject().put("type", "operator").put("id", operator.opt("id")).put("name", operator.opt("name")))
            .put("engagement_id", engagementId)
        synchronized(engagement) {
            (engagement.optJSONArray("messages") ?: JSONArray().also { engagement.put("messages", it) }).put(message)
        }
        push(
            "site_visitor:" + engagement.getString("visitor_id"), "message",
            JSONObject().put("event_type", "engagement.chat.message").put("message", message),
        )
        return message
    }
}
