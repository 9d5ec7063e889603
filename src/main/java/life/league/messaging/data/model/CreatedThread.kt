/*
 * Thread payload with a type, message text and optional questionnaire answers; each field has a
 * default, so JSON may omit any of them.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass
import life.league.messaging.data.model.questionnaire.QuestionnaireResponseRequest
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "thread")
public data class CreatedThread(
  public val type: String = "",
  public val messageText: String = "",
  public val answers: List<QuestionnaireResponseRequest>? = null,
)
