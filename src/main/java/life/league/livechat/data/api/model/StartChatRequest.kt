/*
 * Shapes the StartChatService POST body: StartChatRequestBody puts a StartChatRequest, JSON:API
 * type "live-chat", under "data"; it carries the questionnaire answers.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "live-chat")
@JsonClass(generateAdapter = true)
data class StartChatRequest(
    val answers: List<QuestionnaireResponseRequest>? = emptyList(),
)

@JsonClass(generateAdapter = true)
data class StartChatRequestBody(
    val data: StartChatRequest,
)
