// Part of the stand-in for the servers: the REST calls of the Glia visitor SDK (com/glia),
// whose own servers can't be had; a test points the SDK's API address at this backend.
// A visitor is created on POST /visitors and kept under "glia_visitor:<id>" with its access token.
// A site's queues are kept under "glia_queue:<queueId>" as {"id", "name", "status"} (an operator
// console opens one by keeping it with status "open"). POST /queue_tickets queues the visitor into
// the queues it names: every one must be kept and open, else the answer is 422 with the details
// "Queue is closed", as the SDK expects; a queued ticket is kept under "glia_queue_ticket:<id>"
// with the request's queue ids, media and the ticket's state. DELETE /queue_tickets/{id} removes
// a kept ticket (404 when there is none). Engagements are kept under "glia_engagement:<id>" (the
// realtime stand-in, stubs.chatservers.GliaPubSubServer, starts them when an operator takes a
// ticket): PUT /engagements/{id}/chat_messages/{messageId} keeps the visitor's message in the
// engagement's "messages" and answers with it as sent by the visitor; PATCH /engagements/{id}
// keeps the state the body asks for ("ended"). An engagement that is not kept is 404; a message
// to an ended one is 422. GET /sites/{siteId}/visitor_code/{visitorId} (the omnibrowse address)
// answers a kept visitor's code for the call visualizer, kept under "glia_visitor_code:<visitorId>"
// as {"code", "expires_at"}: six random digits, issued again once the kept one has expired (after
// ten minutes); a visitor that is not kept is 404.
package backend.messages

import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

object ChatSdksMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    override val restHandlers: Map<String, RestHandler> = mapOf(
        "POST /visitors" to RestHandler { _, store ->
            val visitor = JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("access_token", UUID.randomUUID().toString())
                .put("authenticated_externally", false)
            store.records["glia_visitor:" + visitor.getString("id")] = visitor
            RestReply(visitor.toString(), 201)
        },
        "POST /queue_tickets" to RestHandler { request, store ->
            val body = JSONObject(request.body)
            val queueIds = body.optJSONArray("queue_ids")
            val ids = (0 until (queueIds?.length() ?: 0)).map { queueIds!!.getString(it) }
            val open = ids.isNotEmpty() && ids.all { store.records["glia_queue:$it"]?.optString("status") == "open" }
            if (!open) {
                RestReply(JSONObject().put("details", "Queue is closed").toString(), 422)
            } else {
                val ticketId = UUID.randomUUID().toString()
                store.records["glia_queue_ticket:$ticketId"] = JSONObject()
                    .put("id", ticketId)
                    .put("queue_ids", queueIds)
                    .put("media", body.opt("media"))
                    .put("site_id", body.opt("site_id"))
                    .put("state", "queued")
                RestReply("", 201)
            }
        },
        "DELETE /queue_tickets/{ticketId}" to RestHandler { request, store ->
            val removed = store.records.remove("glia_queue_ticket:" + request.params.getValue("ticketId"))
            if (removed != null) RestReply("", 204) else RestReply("""{"details":"Queue ticket not found"}""", 404)
        },
        "PUT /engagements/{engagementId}/chat_messages/{messageId}" to RestHandler { request, store ->
            val engagementId = request.params.getValue("engagementId")
            val engagement = store.records["glia_engagement:$engagementId"]
            when {
                engagement == null -> RestReply("""{"details":"Engagement not found"}""", 404)
                engagement.optString("state") == "ended" -> RestReply("""{"details":"Engagement has ended"}""", 422)
                else -> {
                    val message = JSONObject()
                        .put("id", request.params.getValue("messageId"))
                        .put("content", JSONObject(request.body).optString("content"))
                        .put("timestamp", timestamp())
                        .put("sender", JSONObject().put("type", "visitor"))
                        .put("engagement_id", engagementId)
                    synchronized(engagement) {
                        (engagement.optJSONArray("messages") ?: JSONArray().also { engagement.put("messages", it) }).put(message)
                    }
                    RestReply(message.toString())
                }
            }
        },
        "GET /sites/{siteId}/visitor_code/{visitorId}" to RestHandler { request, store ->
            val visitorId = request.params.getValue("visitorId")
            if (store.records["glia_visitor:$visitorId"] == null) {
                RestReply("""{"details":"Visitor not found"}""", 404)
            } else {
                val kept = store.records["glia_visitor_code:$visitorId"]
                val now = Date()
                val code = kept?.takeIf { parse(it.getString("expires_at")).after(now) } ?: JSONObject()
                    .put("code", (1..6).map { Random.nextInt(10) }.joinToString(""))
                    .put("expires_at", timestamp(Date(now.time + 10 * 60_000)))
                    .also { store.records["glia_visitor_code:$visitorId"] = it }
                RestReply(code.toString())
            }
        },
        "PATCH /engagements/{engagementId}" to RestHandler { request, store ->
            val engagement = store.records["glia_engagement:" + request.params.getValue("engagementId")]
            if (engagement == null) {
                RestReply("""{"details":"Engagement not found"}""", 404)
            } else {
                engagement.put("state", JSONObject(request.body).optString("state"))
                RestReply("", 204)
            }
        },
    )

    /** The time now as the SDK reads it (ISO 8601 with milliseconds, UTC). */
    fun timestamp(date: Date = Date()): String = format().format(date)

    private fun parse(timestamp: String): Date = format().parse(timestamp)!!

    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
}
