// Part of the stand-in for the app's backend: the forms library's REST calls. The forms list is
// kept per form type (the query the app sends), and each submitted form is kept under its form
// name and acknowledged.
package backend.messages

import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import org.json.JSONArray
import org.json.JSONObject

object FormsMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    private fun formType(query: String?) =
        query.orEmpty().split('&').firstOrNull { it.startsWith("formType=") }?.substringAfter('=').orEmpty()

    override val restHandlers: Map<String, RestHandler> = mapOf(
        "POST /v1/members/forms-library/forms" to RestHandler { request, store ->
            store.restBodies["/v1/members/forms-library/forms?formType=" + formType(request.query)] = request.body
            RestReply(request.body)
        },
        "GET /v1/members/forms-library/forms" to RestHandler { request, store ->
            store.restBodies["/v1/members/forms-library/forms?formType=" + formType(request.query)]?.let { RestReply(it) }
                ?: RestReply("""{"status":"404","errorType":"not_found","errorMessage":"no forms of this type"}""", 404)
        },
        "POST /v1/members/forms-library/{formName}/submit" to RestHandler { request, store ->
            val formName = request.params.getValue("formName")
            val form = runCatching { JSONObject(request.body) }.getOrNull()
            if (form == null || form.length() == 0) {
                RestReply("""{"status":"400","errorType":"invalid_request","errorMessage":"a form needs a body"}""", 400)
            } else {
                val kept = store.records.getOrPut("forms_submitted:$formName") { JSONObject().put("forms", JSONArray()) }
                kept.getJSONArray("forms").put(form)
                RestReply(JSONObject().put("status", "200")
                    .put("message", "$formName form ${kept.getJSONArray("forms").length()} received").toString())
            }
        },
    )
}
