// Part of the stand-in for the app's backend: the app-shell's start message. get_app_init_details
// answers with the member's app-init details kept under "app_init_details:<user id>" (branding,
// eligibility, MFA enrolment, region...); a member the backend keeps nothing for gets an empty
// object, which the app reads with its own defaults. The health services' REST background info
// (GET /background-info, the body kept by path) takes the member's answers sent with POST: those
// replace the same member's earlier answers to the same questions, and the rest are kept.
package backend.messages

import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import org.json.JSONArray
import org.json.JSONObject

object AppShellMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = mapOf(
        "get_app_init_details" to SocketHandler { _, session, store ->
            SocketReply(JSONObject((store.records["app_init_details:${session.userId}"] ?: JSONObject()).toString()))
        },
    )

    override val restHandlers = mapOf(
        "POST /background-info" to RestHandler { request, store ->
            val sent = JSONObject(request.body).getJSONObject("backgroundInfo")
            val kept = store.restBodies["/background-info"]?.let { JSONObject(it).getJSONObject("backgroundInfo") }
            // pin to its selections, each {"desc": question, "attributes": [answers]}
            val profiles = LinkedHashMap<String, MutableList<JSONObject>>()
            fun selectionsOf(profile: JSONObject) = profile.getJSONArray("selections").let { a -> (0 until a.length()).map(a::getJSONObject) }
            fun profilesOf(info: JSONObject?) = info?.optJSONArray("profileAndPreference")?.let { a -> (0 until a.length()).map(a::getJSONObject) }.orEmpty()
            profilesOf(kept).forEach { profiles.getOrPut(it.getString("pin")) { mutableListOf() } += selectionsOf(it) }
            profilesOf(sent).forEach { profile ->
                val answers = selectionsOf(profile)
                val questions = answers.map { it.getString("desc") }.toSet()
                val selections = profiles.getOrPut(profile.getString("pin")) { mutableListOf() }
                selections.removeAll { it.getString("desc") in questions }
                selections += answers
            }
            val info = JSONObject()
                .put("memberId", sent.optString("memberId").ifEmpty { kept?.optString("memberId").orEmpty() })
                .put("profileAndPreference", JSONArray(profiles.map { (pin, selections) ->
                    JSONObject().put("pin", pin).put("selections", JSONArray(selections))
                }))
            val body = JSONObject().put("backgroundInfo", info).toString()
            store.restBodies["/background-info"] = body
            RestReply(body)
        },
    )
}
