// Part of the backend replacement (stubs/src/backend): the socket messages of part activities,
// the member's activities by day, one activity, their campaigns, completing and dismissing an activity and the
// suggested activity groups, and dismissing a suggested program.
//
// Kept per user in the store: "health_activities:<user>" (user_health_activities: the activities,
// each with status, start_date, end_date (ISO 8601), campaign_info and, once done, the
// completion_screen it shows; number_of_enrolled_programs, max_programs_limit,
// suggested_activities_available), "health_campaigns:<user>" (campaigns: each with status and
// campaign_type) and "suggested_activity_groups:<user>" (suggested_activities_groups, each with
// suggested_activity_group_id and the user_health_activities it suggests).
//
// REST: the care library's pages, built from its content kept under "care_library_content" and its
// collections under "care_library_collections" (items: each with id, heading, image, imageAltText,
// eyebrow and tags): the search page (masonry node "core$careLibrary$search": its search field
// holding the searched words and a recommended content card for each item whose heading holds them,
// in any case), a topic's page ("careLibrary$topicPage": the items with the topic's tag) and a
// topic's care collections ("core$careLibrary$viewAllCareCollections": the collections with it).
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.RestRequest
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import java.net.URLDecoder
import java.time.OffsetDateTime
import org.json.JSONArray
import org.json.JSONObject

object ActivitiesMessages : SocketMessages {

    private const val DAY_SECONDS = 24 * 60 * 60L

    override val handlers = mapOf(
        // The activities that run within a day of the requested time (seconds) and have
        // one of the requested statuses; no statuses means any.
        "get_user_health_activities" to SocketHandler(true) { info, session, store ->
            val day = info.optLong("date")
            val statuses = stringsOf(info.optJSONArray("activity_statuses"))
            val kept = activitiesOf(store, session.userId)
            val items = filtered(kept.optJSONArray("user_health_activities")) { activity ->
                (statuses.isEmpty() || activity.optString("status") in statuses) &&
                    secondsOf(activity, "start_date", Long.MIN_VALUE) < day + DAY_SECONDS &&
                    secondsOf(activity, "end_date", Long.MAX_VALUE) > day
            }
            SocketReply(JSONObject()
                .put("user_health_activities", limited(items, info))
                .put("number_of_enrolled_programs", kept.optInt("number_of_enrolled_programs"))
                .put("max_programs_limit", kept.optInt("max_programs_limit"))
                .put("suggested_activities_available", kept.optBoolean("suggested_activities_available")))
        },
        "get_user_health_activities_for_campaign" to SocketHandler(true) { info, session, store ->
            val campaignId = info.optString("user_health_campaign_id")
            val statuses = stringsOf(info.optJSONArray("activity_statuses"))
            val items = filtered(activitiesOf(store, session.userId).optJSONArray("user_health_activities")) { activity ->
                activity.optJSONObject("campaign_info")?.optString("campaign_id") == campaignId &&
                    (statuses.isEmpty() || activity.optString("status") in statuses)
            }
            SocketReply(JSONObject().put("user_health_activities", limited(items, info)))
        },
        // One activity, by its id or by the campaign and activity it was made from, as
        // health_activity (a suggested one, by its id, from its group); an activity the member
        // doesn't have is not found.
        "get_user_health_activity" to SocketHandler(true) { info, session, store ->
            val (id, campaignId, activityId) = listOf("id", "campaign_id", "activity_id")
                .map { if (info.isNull(it)) "" else info.optString(it) }
            val activity = filtered(activitiesOf(store, session.userId).optJSONArray("user_health_activities")) {
                if (id.isNotEmpty()) it.optString("id") == id
                else it.optJSONObject("campaign_info")?.optString("campaign_id") == campaignId &&
                    it.optString("activity_id") == activityId
            }.optJSONObject(0) ?: filtered(suggestedActivitiesOf(store, session.userId)) { id.isNotEmpty() && it.optString("id") == id }
                .optJSONObject(0) ?: return@SocketHandler SocketReply.fail("not_found", "No such activity")
            SocketReply(JSONObject().put("health_activity", activity))
        },
        // The member's campaigns with one of the requested statuses (and types, when given).
        "get_user_health_campaigns" to SocketHandler(true) { info, session, store ->
            val statuses = stringsOf(info.optJSONArray("campaign_statuses"))
            val types = stringsOf(info.optJSONArray("campaign_types"))
            val campaigns = filtered(store.records["health_campaigns:${session.userId}"]?.optJSONArray("campaigns")) {
                (statuses.isEmpty() || it.optString("status") in statuses) &&
                    (types.isEmpty() || it.optString("campaign_type") in types)
            }
            SocketReply(JSONObject().put("campaigns", campaigns))
        },
        "get_suggested_activity_groups" to SocketHandler(true) { _, session, store ->
            SocketReply(JSONObject().put("suggested_activities_groups", suggestedGroupsOf(store, session.userId) ?: JSONArray()))
        },
        // One suggested group (by suggested_activity_group_id) with the activities it keeps.
        "get_suggested_activity_group" to SocketHandler(true) { info, session, store ->
            val groupId = info.optString("suggested_activity_group_id")
            val group = filtered(suggestedGroupsOf(store, session.userId)) {
                it.optString("suggested_activity_group_id") == groupId
            }.optJSONObject(0) ?: return@SocketHandler SocketReply.fail("not_found", "No such group")
            SocketReply(JSONObject().put("suggested_activity_group", group)
                .put("user_health_activities", group.optJSONArray("user_health_activities") ?: JSONArray()))
        },
        // Marks the activity completed and answers with the celebration it keeps.
        "complete_user_health_activity" to SocketHandler(true) { info, session, store ->
            val activity = activityOf(store, session.userId, info.optString("user_health_activity_id"))
                ?: return@SocketHandler SocketReply.fail("not_found", "No such activity")
            if (activity.optString("status") != "active") {
                return@SocketHandler SocketReply.fail("invalid_status", "Only an active activity can be completed")
            }
            activity.put("status", "completed").put("points_earned", activity.optInt("activity_points"))
            SocketReply(JSONObject().put("completion_screen", activity.optJSONObject("completion_screen") ?: JSONObject()))
        },
        "dismiss_user_health_activity" to SocketHandler(true) { info, session, store ->
            val activity = activityOf(store, session.userId, info.optString("user_health_activity_id"))
                ?: return@SocketHandler SocketReply.fail("not_found", "No such activity")
            activity.put("status", "removed")
            SocketReply(JSONObject())
        },
        // The program leaves the suggested carousels ("health_program_carousels:suggested", kept by
        // the programs messages); a program no longer suggested stays dismissed.
        "dismiss_suggested_health_program" to SocketHandler(true) { info, _, store ->
            val programId = info.optString("program_id").takeIf { it.isNotEmpty() }
                ?: return@SocketHandler SocketReply.fail("invalid_request", "No program_id")
            val carousels = store.records["health_program_carousels:suggested"]?.optJSONArray("carousels")
            (0 until (carousels?.length() ?: 0)).map { carousels!!.getJSONObject(it) }.forEach { carousel ->
                carousel.put("programs", filtered(carousel.optJSONArray("programs")) { it.optString("program_id") != programId })
            }
            SocketReply(JSONObject())
        },
    )

    override val restHandlers = mapOf(
        "GET /v1/masonry-node/core\$careLibrary\$search" to RestHandler { request, store ->
            val words = paramOf(request, "searchParam")
            val found = contentOf(store, "care_library_content") { words.isNotBlank() && it.optString("heading").contains(words, ignoreCase = true) }
            RestReply(masonryPage("core\$careLibrary\$search", listOf(masonryNode("search-field", "careLibrarySearchField", JSONObject().put("text", words))) +
                found.map { masonryNode("result-" + it.optString("id"), "recommendedContentCard", it) }))
        },
        "GET /v1/masonry-node/careLibrary\$topicPage" to RestHandler { request, store ->
            val tag = paramOf(request, "tag")
            RestReply(masonryPage("careLibrary\$topicPage", contentOf(store, "care_library_content") { tag in stringsOf(it.optJSONArray("tags")) }
                .map { masonryNode("topic-" + it.optString("id"), "recommendedContentCard", it) }))
        },
        "GET /v1/masonry-node/core\$careLibrary\$viewAllCareCollections" to RestHandler { request, store ->
            val tag = paramOf(request, "tag")
            RestReply(masonryPage("core\$careLibrary\$viewAllCareCollections", contentOf(store, "care_library_collections") { tag in stringsOf(it.optJSONArray("tags")) }
                .map { masonryNode("collection-" + it.optString("id"), "recommendedContentCard", it) }))
        },
    )

    private fun paramOf(request: RestRequest, name: String): String =
        request.query.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()

    private fun contentOf(store: BackendStore, record: String, keep: (JSONObject) -> Boolean): List<JSONObject> =
        filtered(store.records[record]?.optJSONArray("items"), keep).let { a -> (0 until a.length()).map(a::getJSONObject) }

    private fun masonryNode(id: String, type: String, properties: JSONObject) = JSONObject().put("type", "node-data").put("id", id)
        .put("attributes", JSONObject().put("node", JSONObject().put("type", type).put("namespace", "default").put("properties", properties)))

    /** A masonry page: a vertical layout whose one section holds [nodes]. */
    private fun masonryPage(id: String, nodes: List<JSONObject>): String {
        val refs = JSONArray(nodes.map { JSONObject().put("type", "node-data").put("id", it.getString("id")) })
        val section = JSONObject().put("type", "node-section").put("id", "items").put("attributes", JSONObject().put("name", "items"))
            .put("relationships", JSONObject().put("nodes", JSONObject().put("data", refs)))
        return JSONObject()
            .put("data", JSONObject().put("id", id).put("type", "masonry-node")
                .put("attributes", JSONObject().put("node", JSONObject().put("type", "verticalLayout").put("properties", JSONObject())))
                .put("relationships", JSONObject().put("sections", JSONObject().put("data", JSONArray().put(JSONObject().put("type", "node-section").put("id", "items"))))))
            .put("included", JSONArray(listOf(section) + nodes)).toString()
    }

    private fun activitiesOf(store: BackendStore, userId: String?): JSONObject =
        store.records.getOrPut("health_activities:$userId") { JSONObject().put("user_health_activities", JSONArray()) }

    private fun suggestedGroupsOf(store: BackendStore, userId: String?): JSONArray? =
        store.records["suggested_activity_groups:$userId"]?.optJSONArray("suggested_activities_groups")

    private fun suggestedActivitiesOf(store: BackendStore, userId: String?): JSONArray = JSONArray().apply {
        val groups = suggestedGroupsOf(store, userId)
        (0 until (groups?.length() ?: 0)).mapNotNull { groups!!.getJSONObject(it).optJSONArray("user_health_activities") }
            .forEach { activities -> (0 until activities.length()).forEach { put(activities.get(it)) } }
    }

    private fun activityOf(store: BackendStore, userId: String?, id: String): JSONObject? =
        filtered(activitiesOf(store, userId).optJSONArray("user_health_activities")) { it.optString("id") == id }
            .optJSONObject(0)

    private fun stringsOf(array: JSONArray?): Set<String> =
        (0 until (array?.length() ?: 0)).map { array!!.optString(it) }.toSet()

    private fun filtered(array: JSONArray?, keep: (JSONObject) -> Boolean): JSONArray {
        val result = JSONArray()
        (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }.filter(keep).forEach { result.put(it) }
        return result
    }

    private fun limited(items: JSONArray, info: JSONObject): JSONArray {
        if (!info.has("limit") || info.isNull("limit")) return items
        val result = JSONArray()
        (0 until minOf(items.length(), info.optInt("limit"))).forEach { result.put(items.get(it)) }
        return result
    }

    private fun secondsOf(activity: JSONObject, key: String, missing: Long): Long =
        activity.optString(key).takeIf { it.isNotEmpty() }?.let { OffsetDateTime.parse(it).toEpochSecond() } ?: missing
}
