/*
 * Top-level questionnaire response holding its identifier, the questionnaire reference and its
 * items, all defaulting to empty.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class QuestionnaireResponse(
    val identifier: String = "",
    val questionnaire: String = "",
    val item: List<QuestionnaireItemResponse> = emptyList()
)
