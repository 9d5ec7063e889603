/*
 * Immutable state for a single-select choice question: the chosen answer, or null when none is
 * picked, alongside the offered options and a validation result with no default.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Immutable
import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.ValidationResult

@Immutable
internal data class ChoiceSingleSelectState(
    val answer: QuestionnaireResponseItemAnswerComponent?,
    val answers: List<QuestionnaireItemAnswerOptionComponent>,
    val validationResult: ValidationResult,
)
