/*
 * Data class that Moshi serializes as a questionnaire response request; each property has a
 * default value.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireResponseRequest(
    val resourceType: String = "QuestionnaireResponse",
    val questionnaire: String = "",
    val status: String = "completed",
    val item: List<QuestionnaireResponseItem>? = emptyList(),
)
