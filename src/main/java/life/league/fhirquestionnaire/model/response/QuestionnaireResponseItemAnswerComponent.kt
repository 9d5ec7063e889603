/*
 * Holds one answer value, possibly null, plus follow-up items nested under that answer.
 */
package life.league.fhirquestionnaire.model.response

import life.league.fhirquestionnaire.model.Value

data class QuestionnaireResponseItemAnswerComponent(
    val value: Value?,
    val item: List<QuestionnaireResponse.QuestionnaireResponseItemComponent> = emptyList()
)
