/*
 * Immutable state for a multi-select choice question, pairing the answers picked so far with the
 * offered options and a validation result.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Immutable
import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult

/**
 * Unless one is given, validation starts as Invalid with a "Required" message.
 */
@Immutable
internal data class ChoiceMultiselectState(
    val selectedAnswers: List<QuestionnaireResponseItemAnswerComponent>,
    val answers: List<QuestionnaireItemAnswerOptionComponent>,
    val validationResult: ValidationResult = Invalid(listOf("Required")),
)
