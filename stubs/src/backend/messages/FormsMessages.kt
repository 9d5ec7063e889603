// Part of the stand-in for the app's backend: the forms library's REST calls. The forms list is
// kept per form type (the query the app sends), each submitted form is kept under its form name
// and acknowledged, and an uploaded attachment (a multipart "file" part) is kept with its name and
// content and answered with the path the form then names it by.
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

    /** The first file part of a multipart body: its file name and content, or null when it has none. */
    private fun filePart(body: String): Pair<String, String>? {
        val boundary = body.substringBefore("\r\n").takeIf { it.startsWith("--") } ?: return null
        return body.split(boundary).firstNotNullOfOrNull { part ->
            val headers = part.substringBefore("\r\n\r\n", "")
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            name?.takeIf { it.isNotEmpty() }?.let { it to part.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        }
    }

    override val restHandlers: Map<String, RestHandler> = mapOf(
        "POST /v1/members/messages/attachment" to RestHandler { request, store ->
            val (name, content) = filePart(request.body)
                ?: return@RestHandler RestReply("""{"status":"400","errorType":"invalid_request","errorMessage":"no file sent"}""", 400)
            val kept = store.records.getOrPut("forms_attachments") { JSONObject().put("attachments", JSONArray()) }
                .getJSONArray("attachments")
            val path = "forms-library/attachments/${kept.length() + 1}/$name"
            kept.put(JSONObject().put("attachmentPath", path).put("fileName", name).put("content", content))
            RestReply(JSONObject().put("attachmentPath", path).toString())
        },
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
