// Part of the backend replacement (stubs/src/backend): the REST calls of part challenges
// (life/league/zendedex/challenges/challenge/repository/TeamsService), in their JSON:API shapes.
//
// A team is kept as its JSON:API document under its path, "/v1/challenge-teams/<id>" (GET answers
// it as kept). The one PATCH that joins and leaves a team (operationType "add" or "remove") changes
// that document: its memberCount, and its "user" relationship, which marks the member as joined.
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import org.json.JSONObject

object ChallengesMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    override val restHandlers = mapOf(
        "PATCH /v1/challenge-teams/{teamId}" to RestHandler { request, store -> joinOrLeave(request.params.getValue("teamId"), request.body, store) },
    )

    private fun joinOrLeave(teamId: String, body: String, store: BackendStore): RestReply {
        val path = "/v1/challenge-teams/$teamId"
        val kept = store.restBodies[path] ?: return RestReply("""{"errors":[{"title":"not found"}]}""", 404)
        val sent = JSONObject(body.ifEmpty { "{}" }).optJSONObject("data") ?: JSONObject()
        val operation = sent.optJSONObject("attributes")?.optString("operationType").orEmpty()
            .ifEmpty { sent.optString("operationType") }
        val document = JSONObject(kept)
        val team = document.getJSONObject("data")
        val attributes = team.optJSONObject("attributes") ?: JSONObject().also { team.put("attributes", it) }
        val relationships = team.optJSONObject("relationships") ?: JSONObject().also { team.put("relationships", it) }
        val joined = relationships.has("user")
        when {
            operation == "add" && !joined -> {
                attributes.put("memberCount", attributes.optInt("memberCount") + 1)
                relationships.put("user", JSONObject().put("data", JSONObject().put("id", "member").put("type", "user")))
            }
            operation == "remove" && joined -> {
                attributes.put("memberCount", attributes.optInt("memberCount") - 1)
                relationships.remove("user")
            }
            operation != "add" && operation != "remove" ->
                return RestReply("""{"errors":[{"title":"unknown operationType '$operation'"}]}""", 400)
        }
        store.restBodies[path] = document.toString()
        return RestReply("", 204)
    }
}
