// Stand-in for the outside feedback survey (the hosted review page the settings' give-feedback row
// opens, `highmark_qualtrics_review_url`), served by the backend replacement: GET shows the survey
// (a rating and a comment), and its answers, posted back to the same path, are kept by path as any
// POST is, with a thank-you page in reply.
package backend.messages

import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages

object FeedbackSurveyMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    override val restHandlers = mapOf(
        "GET /qualtrics-review" to RestHandler { _, _ ->
            page("<h1>Give feedback</h1><form method=\"post\" action=\"/qualtrics-review\">" +
                "<p>How would you rate the app?</p>" +
                (1..5).joinToString("") { "<label><input type=\"radio\" name=\"rating\" value=\"$it\">$it</label>" } +
                "<p><textarea name=\"comment\"></textarea></p><button type=\"submit\">Submit</button></form>")
        },
        "POST /qualtrics-review" to RestHandler { request, store ->
            store.restBodies[request.path] = request.body
            page("<h1>Thank you for your feedback</h1>")
        },
    )

    private fun page(body: String) =
        RestReply("<!DOCTYPE html><html><head><title>Feedback</title></head><body>$body</body></html>", headers = mapOf("Content-Type" to "text/html"))
}
