package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred
import life.league.fhirquestionnaire.model.Value

/**
 * Questionnaire response item
 *
 * @property linkId
 * @property answer
 */
@StabilityInferred(parameters = 0)
data class QuestionnaireResponseItem(
    val linkId: String?,
    val answer: List<Value>?,
)
