/*
 * Describes a questionnaire answer payload for Moshi, with defaults for resource type,
 * questionnaire, status and items.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireResponseRequest(
    val resourceType: String = "QuestionnaireResponse",
    val questionnaire: String = "",
    val status: String = "completed",
    val item: List<QuestionnaireResponseItem>? = emptyList()
)
