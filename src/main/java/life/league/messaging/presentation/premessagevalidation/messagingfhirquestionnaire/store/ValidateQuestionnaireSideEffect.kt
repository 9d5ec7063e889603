/*
 * Validates every item of the loaded questionnaire against the stored answers when Continue is
 * clicked. Each item is copied with its own validation result, and the whole list is sent back as
 * LoadQuestionnaire so the results can show on screen. It first emits FetchNextDestination only
 * when no non-display item is Invalid. Any other action, or a state not yet Loaded, is ignored.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import life.league.core.observable.Loaded
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.QuestionnaireResponseItemValidator
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.FetchNextDestination
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.LoadQuestionnaire
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.OnContinueClicked

object ValidateQuestionnaireSideEffect :
    suspend (
    (MessagingFHIRQuestionnaireActions) -> Unit,
    MessagingFHIRQuestionnaireState,
    MessagingFHIRQuestionnaireActions
) -> Unit {
    override suspend fun invoke(
        outputAction: (MessagingFHIRQuestionnaireActions) -> Unit,
        currentState: MessagingFHIRQuestionnaireState,
        action: MessagingFHIRQuestionnaireActions
    ) {
        if (currentState.questionnaireState is Loaded && action is OnContinueClicked) {
            val newQuestionnaireState = (currentState.questionnaireState as Loaded).data.items.map {
                validateQuestionnaire(action.questionnaireId, it, currentState.responses)
            }
            // Display items carry no answers, so an Invalid result on them does not block moving
            // on.
            val failedValidation =
                newQuestionnaireState.filter { it.validationResult is Invalid && it.questionnaireItem.type != ItemType.DISPLAY }
            if (failedValidation.isEmpty()) {
                outputAction(
                    FetchNextDestination(
                        action.questionnaireId, action.navController
                    )
                )
            }
            // Sent whether or not validation passed. When validation passed, it follows
            // FetchNextDestination.
            outputAction(
                LoadQuestionnaire(
                    (currentState.questionnaireState as Loaded).data.copy(
                        items = newQuestionnaireState
                    )
                )
            )
        }
    }

    /**
     * Looks up this questionnaire's response, then the item whose linkId matches. If either is
     * missing the validator gets an empty answer list, so an unanswered item with linkId q1 is
     * checked against no answers.
     */
    private fun validateQuestionnaire(
        questionnaireId: String,
        item: QuestionnaireItemViewItem,
        responses: List<QuestionnaireResponse>
    ) = item.copy(
        validationResult = QuestionnaireResponseItemValidator.validate(
            questionnaireItem = item.questionnaireItem,
            answers = responses.firstOrNull { it.questionnaireId == questionnaireId }?.responseItems?.firstOrNull {
                it.linkId == item.questionnaireItem.linkID
            }?.answer.orEmpty()
        )
    )
}
