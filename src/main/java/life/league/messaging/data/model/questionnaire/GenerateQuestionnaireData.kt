/*
 * Carries a node id and an optional answer list, typed "questionnaire"; both have defaults, so
 * either may be absent from JSON.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(
    type = "questionnaire",
)
data class GenerateQuestionnaireData(
        val nodeId: String = "",
        val answers: List<QuestionnaireResponseRequest>? = null,
)
