/*
 * Pairs an optional linkId with an optional list of answer values, both nullable.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred

import life.league.fhirquestionnaire.model.Value

@StabilityInferred(parameters = 0)
data class QuestionnaireResponseItem(
    val linkId: String?,
    val answer: List<Value>?
)
