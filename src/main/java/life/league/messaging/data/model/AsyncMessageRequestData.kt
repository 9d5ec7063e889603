/*
 * Request body model for an "async-message" JSON:API object; it carries optional questionnaire
 * answers, which default to null when not supplied.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass
import life.league.messaging.data.model.questionnaire.QuestionnaireResponseRequest
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "async-message")
data class AsyncMessageRequestData(
    val answers: List<QuestionnaireResponseRequest>? = null
)
