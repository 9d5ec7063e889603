/*
 * Wraps a GenerateQuestionnaireData payload in a single non-null data field for Moshi JSON
 * mapping.
 */
package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class GenerateQuestionnaireAPIRequest(
    val data: GenerateQuestionnaireData
)
