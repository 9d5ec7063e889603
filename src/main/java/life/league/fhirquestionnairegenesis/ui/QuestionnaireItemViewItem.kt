/*
 * Holds one questionnaire item with its current response and validation result, so a view can
 * render it.
 */
package life.league.fhirquestionnairegenesis.ui

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.validation.ValidationResult

/**
 * The callback receives the whole updated response item, not individual answers.
 */
data class QuestionnaireItemViewItem(
    val questionnaireItem: QuestionnaireItemComponent,
    val questionnaireResponse: QuestionnaireResponseItemComponent,
    val validationResult: ValidationResult,
    val answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
)
