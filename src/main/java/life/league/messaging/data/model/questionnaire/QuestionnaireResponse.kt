package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Questionnaire response
 *
 * @property identifier
 * @property questionnaire
 * @property item
 */
@StabilityInferred(parameters = 0)
data class QuestionnaireResponse(
    val identifier: String = "",

    val questionnaire: String = "",

    val item: List<QuestionnaireItemResponse> = emptyList(),
)
