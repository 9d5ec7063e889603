/*
 * Produces one ValidationResult per item by collecting a message for each constraint check that
 * fires, returning Valid only when none did.
 */
package life.league.fhirquestionnaire.validation

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

/** Checks one item's answers against the item's `required` and `maxLength` constraints. */
object QuestionnaireResponseItemValidator {

    fun validate(
        questionnaireItem: QuestionnaireItemComponent,
        answers: List<QuestionnaireResponseItemAnswerComponent>
    ): ValidationResult {
        // Answers without a value are dropped, so an item whose answer components all lack values
        // counts as unanswered.
        val values = answers.mapNotNull { it.value }
        val messages = mutableListOf<String>()
        // A whitespace-only text does not satisfy required: a single answer of " " gives the
        // Required message.
        if (questionnaireItem.required && values.none { it.displayString.isNotBlank() }) {
            messages.add(REQUIRED_MESSAGE)
        }
        val maxLength = questionnaireItem.maxLength
        // Length is checked per answer, not summed: with maxLength 5, answers "abc" and "defg"
        // both pass.
        if (maxLength != null && values.any { it.displayString.length > maxLength }) {
            messages.add("Exceeds the maximum length of $maxLength characters")
        }
        return if (messages.isEmpty()) Valid else Invalid(messages)
    }

    private const val REQUIRED_MESSAGE = "Required"
}
