/*
 * Carries the questionnaire reply inside a JSON:API object of type "questionnaire". The response
 * field has no default, so it is required.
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
data class GenerateQuestionnaireApiData(
    val response: QuestionnaireApiResponse
)
