/*
 * Request payload of JSON:API type "questionnaire". When the JSON omits them, nodeId defaults to
 * empty and answers to null.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(
    type = "questionnaire",
)
@StabilityInferred(parameters = 0)
data class GenerateQuestionnaireData(
    val nodeId: String = "",
    val answers: List<QuestionnaireResponseRequest>? = null,
)
