// Part of the backend replacement (stubs/src/backend): the socket messages of part health-profile,
// the health profile, its assessment modules (onboarding, answers, exit), health solution
// categories and a module's outcome suggestions. Each answer comes from what the backend keeps.
//
// Kept in the store: "health_profile_module:<id>" (a module: questions, topics, onboarding pages,
// current_question_index), "health_profile" ({"health_profile": ...}), "health_solution_category:
// <url_slug>", "outcomes:<module id>" and "assessment_exit:<module id>" (when the member left).
package backend.messages

import backend.BackendStore
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import org.json.JSONObject

object HealthProfileMessages : SocketMessages {

    override val handlers = mapOf(
        "get_health_profile_module" to SocketHandler { info, _, store -> kept(store, "health_profile_module:" + info.optString("id")) },
        "get_health_profile" to SocketHandler { _, _, store -> kept(store, "health_profile") },
        "get_health_solution_category" to SocketHandler { info, _, store -> kept(store, "health_solution_category:" + info.optString("url_slug")) },
        "get_health_profile_module_outcomes" to SocketHandler { info, _, store -> kept(store, "outcomes:" + info.optString("module_id")) },
        // Marks the module's onboarding as seen.
        "set_health_profile_module_onboarding_complete" to SocketHandler { info, _, store ->
            val module = store.records["health_profile_module:" + info.optString("module_id")]
                ?: return@SocketHandler SocketReply.fail("not_found", "No module " + info.optString("module_id"))
            module.put("onboarding_completion_date", java.time.Instant.now().toString())
            SocketReply(JSONObject())
        },
        // Keeps when the member left the module; the answers given so far stay with it.
        "exit_assessment" to SocketHandler { info, _, store ->
            val id = info.optString("module_id")
            if (!store.records.containsKey("health_profile_module:$id")) {
                return@SocketHandler SocketReply.fail("not_found", "No module $id")
            }
            store.records["assessment_exit:$id"] = JSONObject().put("module_id", id).put("at", System.currentTimeMillis())
            SocketReply(JSONObject())
        },
        // Stores the answers on the module's question, moves the module to the next question and
        // answers with the question as it now stands.
        "complete_health_profile_question" to SocketHandler { info, _, store ->
            val module = store.records["health_profile_module:" + info.optString("module_id")]
                ?: return@SocketHandler SocketReply.fail("not_found", "No module " + info.optString("module_id"))
            val questions = module.optJSONArray("questions")
            val index = (0 until (questions?.length() ?: 0)).firstOrNull {
                questions!!.getJSONObject(it).optString("id") == info.optString("question_id")
            } ?: return@SocketHandler SocketReply.fail("not_found", "No question " + info.optString("question_id"))
            val question = questions!!.getJSONObject(index)
            question.put("user_answers", (info.optJSONObject("answers") ?: JSONObject()).put("current_answer", true))
            module.put("current_question_index", minOf(index + 1, questions.length() - 1))
            SocketReply(JSONObject().put("user_question", JSONObject(question.toString())))
        },
    )

    /** The record kept under [key], or a fail with code not_found when there is none. */
    private fun kept(store: BackendStore, key: String): SocketReply =
        store.records[key]?.let { SocketReply(JSONObject(it.toString())) }
            ?: SocketReply.fail("not_found", "Nothing kept for $key")
}
