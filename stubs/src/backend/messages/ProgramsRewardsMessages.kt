// Part of the backend replacement (stubs/src/backend): the socket messages of part programs-rewards,
// the rewards points balance, its reward levels and their redemption, and the user's achievements.
//
// Kept per user in the store: "rewards_balance:<user>" (league_points, can_redeem, league_credit
// {"M", "F", "C"}), "rewards_levels" (league_points_reward_levels: [{league_points, league_credit}])
// and "achievements:<user>" (achievements_info: the categories; recent_achievements; achievements_stats).
// The health program library: "health_programs" (the library's programs, subheading, disclaimer,
// number_of_available_programs, program_limit_modal), "health_programs:<category_id>" (one
// category's programs), "health_program:<program_id>" (one program's details, under "program"),
// "health_program_carousels:<type>" (carousels, "curated" or "suggested")
// and "health_program_categories" (title, subtitle, categories); the member's opt-in limit is read
// from the activities' "health_activities:<user>" (number_of_enrolled_programs, max_programs_limit),
// which start_health_goal_program counts up by one (refused once the limit is reached); its reply
// carries the program's "content_for_users_state" (the full-screen content shown once it starts),
// and the program joins the member's programs in progress, "user_health_programs:<user>" (programs),
// which get_user_health_goal_programs answers with the programs still available under the limit.
// get_fotl_suggested_user_health_activities answers the member's front-of-the-line activities from
// the same "health_activities:<user>".
// The journey's progress tab draws the member's campaigns in its masonry widgets (the programs and
// the challenges stacks); each widget sends the message its masonry action names, which the server
// chooses: here "get_campaign_progress_activity_stack", with the action's params ("campaign_type"
// picks opt-in programs or challenges). It answers the member's active campaigns kept by the
// activities' "health_campaigns:<user>" (campaign_id, name, description, status, campaign_type,
// image_url), each with its progress counted from its activities in "health_activities:<user>"
// (campaign_info.campaign_id) and the first active one as the next activity.
package backend.messages

import backend.BackendStore
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import org.json.JSONArray
import org.json.JSONObject

object ProgramsRewardsMessages : SocketMessages {

    override val handlers = mapOf(
        "get_user_league_points_rewards_balance" to SocketHandler { _, session, store ->
            SocketReply(balanceOf(store, session.userId))
        },
        "get_league_points_reward_levels" to SocketHandler { _, _, store ->
            SocketReply(JSONObject().put("league_points_reward_levels", levelsOf(store)))
        },
        // Redeems one reward level: its points leave the balance and its credit joins the user's.
        "redeem_league_points" to SocketHandler { info, session, store ->
            val points = info.optLong("points")
            val balance = balanceOf(store, session.userId)
            val level = (0 until levelsOf(store).length()).map { levelsOf(store).getJSONObject(it) }
                .firstOrNull { it.optLong("league_points") == points }
                ?: return@SocketHandler SocketReply.fail("invalid_points", "No reward level for $points points")
            if (balance.optLong("league_points") < points) {
                return@SocketHandler SocketReply.fail("insufficient_points", "Not enough points to redeem")
            }
            val left = balance.optLong("league_points") - points
            val credit = balance.optJSONObject("league_credit") ?: JSONObject()
            val added = level.getJSONObject("league_credit")
            balance.put("league_points", left)
                .put("league_credit", JSONObject()
                    .put("M", credit.optInt("M") + added.optInt("M"))
                    .put("F", credit.optInt("F") + added.optInt("F"))
                    .put("C", added.optString("C", credit.optString("C"))))
                .put("can_redeem", left >= lowestLevelPoints(store))
            store.records["rewards_balance:${session.userId}"] = balance
            SocketReply(balance)
        },
        "get_achievements_info_on_completion" to SocketHandler { _, session, store ->
            SocketReply(JSONObject().put("achievements_info", achievementsOf(store, session.userId).optJSONArray("achievements_info") ?: JSONArray()))
        },
        "get_all_achievements" to SocketHandler { _, session, store ->
            SocketReply(JSONObject().put("achievements_info", achievementsOf(store, session.userId).optJSONArray("achievements_info") ?: JSONArray()))
        },
        "get_recently_earned_achievements" to SocketHandler { _, session, store ->
            SocketReply(JSONObject().put("recent_achievements", achievementsOf(store, session.userId).optJSONArray("recent_achievements") ?: JSONArray()))
        },
        "get_achievements_progress" to SocketHandler { _, session, store ->
            SocketReply(JSONObject().put("achievements_stats", achievementsOf(store, session.userId).optJSONArray("achievements_stats") ?: JSONArray()))
        },
        "get_health_goal_programs" to SocketHandler { info, _, store ->
            val category = info.optString("category_id")
            val key = if (category.isEmpty()) "health_programs" else "health_programs:$category"
            SocketReply(store.records[key] ?: JSONObject().put("programs", JSONArray()))
        },
        "get_health_goal_program" to SocketHandler { info, _, store ->
            val key = "health_program:${info.optString("program_id")}"
            store.records[key]?.let { SocketReply(it) } ?: SocketReply.fail("not_found", "No program $key")
        },
        "get_health_program_curated_carousels" to SocketHandler { info, _, store ->
            SocketReply(store.records["health_program_carousels:${info.optString("type")}"]
                ?: JSONObject().put("carousels", JSONArray()))
        },
        "get_health_goal_program_categories" to SocketHandler { _, _, store ->
            SocketReply(store.records["health_program_categories"] ?: JSONObject().put("categories", JSONArray()))
        },
        "start_health_goal_program" to SocketHandler { info, session, store ->
            val activities = store.records.getOrPut("health_activities:${session.userId}") { JSONObject() }
            val enrolled = activities.optInt("number_of_enrolled_programs")
            if (activities.has("max_programs_limit") && enrolled >= activities.optInt("max_programs_limit")) {
                return@SocketHandler SocketReply.fail("program_limit_reached", "Enrolled in $enrolled programs")
            }
            activities.put("number_of_enrolled_programs", enrolled + 1)
            val program = store.records["health_program:${info.optString("program_id")}"]?.optJSONObject("program")
            program?.let { inProgressOf(store, session.userId).getJSONArray("programs").put(it) }
            SocketReply(JSONObject().putOpt("content_for_users_state", program?.optJSONObject("content_for_users_state")))
        },
        // Leaving a program (its details' removal sheet) takes it, by its user_program_id, out of the
        // member's programs in progress and counts the enrolled programs down by one.
        "quit_health_goal_program" to SocketHandler { info, session, store ->
            val programs = inProgressOf(store, session.userId).getJSONArray("programs")
            val index = (0 until programs.length()).firstOrNull {
                programs.getJSONObject(it).optString("user_program_id") == info.optString("user_program_id")
            } ?: return@SocketHandler SocketReply.fail("not_found", "No program ${info.optString("user_program_id")}")
            programs.remove(index)
            store.records["health_activities:${session.userId}"]?.let { it.put("number_of_enrolled_programs", maxOf(it.optInt("number_of_enrolled_programs") - 1, 0)) }
            SocketReply(JSONObject())
        },
        // The member's programs in progress (the progress tab), with how many more may start and the
        // library's limit modal.
        "get_user_health_goal_programs" to SocketHandler { _, session, store ->
            val activities = store.records["health_activities:${session.userId}"] ?: JSONObject()
            val reply = JSONObject(inProgressOf(store, session.userId).toString())
            if (activities.has("max_programs_limit")) {
                val left = activities.optInt("max_programs_limit") - activities.optInt("number_of_enrolled_programs")
                reply.put("number_of_available_programs", maxOf(left, 0))
            }
            reply.putOpt("program_limit_modal", store.records["health_programs"]?.optJSONObject("program_limit_modal"))
            SocketReply(reply)
        },
        // The experience's standalone activities: the member's front-of-the-line activities from the
        // activities' "health_activities:<user>", in their kept order, the first "limit" when given.
        "get_fotl_suggested_user_health_activities" to SocketHandler { info, session, store ->
            val all = store.records["health_activities:${session.userId}"]?.optJSONArray("user_health_activities") ?: JSONArray()
            val fotl = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optBoolean("front_of_the_line_activity") }
            val limit = if (info.has("limit") && !info.isNull("limit")) info.optInt("limit") else fotl.size
            SocketReply(JSONObject().put("user_health_activities", JSONArray(fotl.take(limit))))
        },
        "get_active_opt_in_campaign_limit_info" to SocketHandler { _, session, store ->
            val activities = store.records["health_activities:${session.userId}"] ?: JSONObject()
            SocketReply(JSONObject()
                .put("number_of_enrolled_programs", activities.optInt("number_of_enrolled_programs"))
                .put("max_programs_limit", activities.opt("max_programs_limit")))
        },
        "get_campaign_progress_activity_stack" to SocketHandler { info, session, store ->
            val type = info.optString("campaign_type")
            val campaigns = store.records["health_campaigns:${session.userId}"]?.optJSONArray("campaigns") ?: JSONArray()
            val activities = (store.records["health_activities:${session.userId}"]?.optJSONArray("user_health_activities") ?: JSONArray())
                .let { a -> (0 until a.length()).map(a::getJSONObject) }
            val items = JSONArray()
            (0 until campaigns.length()).map { campaigns.getJSONObject(it) }
                .filter { it.optString("status") == "active" && (type.isEmpty() || it.optString("campaign_type") == type) }
                .forEach { campaign ->
                    val id = campaign.optString("campaign_id")
                    val own = activities.filter { it.optJSONObject("campaign_info")?.optString("campaign_id") == id }
                    val completed = own.filter { it.optString("status") == "completed" }
                    items.put(JSONObject()
                        .put("program", JSONObject()
                            .put("program_id", id)
                            .put("name", campaign.optString("name"))
                            .put("description", campaign.optString("description"))
                            .put("campaign_type", campaign.optString("campaign_type"))
                            .put("image_url", campaign.optString("image_url"))
                            .put("total_activities_count", own.size)
                            .put("activity_status_counts", JSONObject().put("completed", completed.size))
                            .put("completed_activity_progress_percentage", if (own.isEmpty()) 0 else completed.size * 100 / own.size)
                            .put("available_points", (own - completed.toSet()).sumOf { it.optInt("activity_points") }))
                        .putOpt("next_activity", own.firstOrNull { it.optString("status") == "active" }))
                }
            SocketReply(JSONObject().put("attributes", JSONObject().put("items", items)))
        },
    )

    private fun inProgressOf(store: BackendStore, userId: String?): JSONObject =
        store.records.getOrPut("user_health_programs:$userId") { JSONObject().put("programs", JSONArray()) }

    private fun balanceOf(store: BackendStore, userId: String?): JSONObject =
        store.records.getOrPut("rewards_balance:$userId") {
            JSONObject().put("league_points", 0).put("can_redeem", false)
                .put("league_credit", JSONObject().put("M", 0).put("F", 0).put("C", "USD"))
        }

    private fun levelsOf(store: BackendStore): JSONArray =
        store.records["rewards_levels"]?.optJSONArray("league_points_reward_levels") ?: JSONArray()

    private fun lowestLevelPoints(store: BackendStore): Long =
        (0 until levelsOf(store).length()).minOfOrNull { levelsOf(store).getJSONObject(it).optLong("league_points") } ?: Long.MAX_VALUE

    private fun achievementsOf(store: BackendStore, userId: String?): JSONObject =
        store.records["achievements:$userId"] ?: JSONObject()
}
