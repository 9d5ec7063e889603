// Part of the stand-in for the app's backend: the capability libraries' REST calls that need more
// than a body kept by path. Saving communication preferences (PUT) applies each preference chosen
// (its option's preference label, or "true"/"false" for the digital ID card) to the member's kept
// preferences, which a later GET returns, keeps the member's text-message choice, and answers with
// one status per preference saved. Updating contact information (PUT) puts each contact point
// sent in place of the member's kept point of the same type and use (or adds it) and answers with
// the member's contacts as a later GET returns them. Submitting the coordination-of-benefits
// form (POST) keeps the form the member sent, which a later GET returns, and answers it marked as
// reported by the member (otherInsuranceSource), as the app expects of an accepted form.
package backend.messages

import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import org.json.JSONArray
import org.json.JSONObject

object CapabilitiesMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    private const val PREFERENCES = "/v1/members/communication-preferences"
    private const val CONTACTS = "/members/contact-information/contacts"
    private const val COB_FORM = "/v2/members/coordination-of-benefits/form"

    override val restHandlers: Map<String, RestHandler> = mapOf(
        "PUT $PREFERENCES" to RestHandler { request, store ->
            val kept = store.restBodies[PREFERENCES]?.let { JSONObject(it) }
                ?: return@RestHandler RestReply("""{"status":"404","errorType":"not_found","errorMessage":"no preferences kept for this member"}""", 404)
            val sent = runCatching { JSONObject(request.body) }.getOrNull()
                ?: return@RestHandler RestReply("""{"status":"400","errorType":"invalid_request","errorMessage":"a body is needed"}""", 400)
            val preferences = kept.getJSONArray("communicationPreferences")
            val chosen = sent.optJSONArray("memberPreferences") ?: JSONArray()
            val purposes = JSONArray()
            for (i in 0 until chosen.length()) {
                val choice = chosen.getJSONObject(i)
                val name = choice.getString("name")
                val value = choice.getString("preference")
                val preference = (0 until preferences.length()).map { preferences.getJSONObject(it) }
                    .firstOrNull { it.optString("PreferencesTitle") == name }
                if (preference == null) {
                    purposes.put(JSONObject().put("id", name).put("status", "Failed").put("message", "unknown preference"))
                    continue
                }
                val options = preference.getJSONArray("options")
                for (j in 0 until options.length()) {
                    val option = options.getJSONObject(j)
                    option.put(
                        "isSelected",
                        if (value == "true" || value == "false") value == "true" else option.optString("preferenceLabel") == value
                    )
                }
                purposes.put(JSONObject().put("id", preference.optString("id")).put("status", "Success").put("message", "saved"))
            }
            sent.optJSONObject("memberDetail")?.let { detail ->
                kept.getJSONObject("memberDetail").put("textMsgOptFlag", detail.optBoolean("textMsgOptFlag"))
            }
            store.restBodies[PREFERENCES] = kept.toString()
            RestReply(
                JSONObject().put("identifier", kept.getJSONObject("memberDetail").optString("umi"))
                    .put("purposes", purposes).toString()
            )
        },
        "PUT $CONTACTS" to RestHandler { request, store ->
            val kept = store.restBodies[CONTACTS]?.let { JSONObject(it) }
            val member = kept?.optJSONArray("memberContactsResponse")?.optJSONObject(0)
                ?: return@RestHandler RestReply("""{"status":"404","errorType":"not_found","errorMessage":"no contacts kept for this member"}""", 404)
            val sent = runCatching { JSONObject(request.body).getJSONArray("contactPoints") }.getOrNull()
                ?: return@RestHandler RestReply("""{"status":"400","errorType":"invalid_request","errorMessage":"contactPoints are needed"}""", 400)
            val points = member.optJSONArray("contactPoints") ?: JSONArray().also { member.put("contactPoints", it) }
            for (i in 0 until sent.length()) {
                val point = sent.getJSONObject(i)
                val at = (0 until points.length()).firstOrNull {
                    val p = points.getJSONObject(it)
                    p.optString("type") == point.optString("type") && p.optString("use") == point.optString("use")
                }
                val entry = JSONObject().put("type", point.optString("type")).put("use", point.optString("use"))
                    .put("value", point.optString("value"))
                if (at == null) points.put(entry) else points.put(at, entry)
            }
            store.restBodies[CONTACTS] = kept.toString()
            RestReply(kept.toString())
        },
        "POST $COB_FORM" to RestHandler { request, store ->
            val sent = runCatching { JSONObject(request.body) }.getOrNull()
                ?: return@RestHandler RestReply("""{"status":"400","errorType":"invalid_request","errorMessage":"a form is needed"}""", 400)
            if (sent.optString("otherInsuranceSource").isEmpty()) sent.put("otherInsuranceSource", "member")
            store.restBodies[COB_FORM] = sent.toString()
            RestReply(sent.toString())
        },
    )
}
