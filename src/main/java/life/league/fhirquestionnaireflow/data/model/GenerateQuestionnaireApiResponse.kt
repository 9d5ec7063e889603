/*
 * Wraps GenerateQuestionnaireApiData as the required "data" member of the questionnaire generation
 * reply.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class GenerateQuestionnaireApiResponse(
    val data: GenerateQuestionnaireApiData,
)
