/*
 * Handles the action that moves to the next questionnaire. It passes the next questionnaire id and
 * the responses in the current state to the coordinator, which does the navigation.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.navigation.QuestionnaireCoordinator

/**
 * Implements a suspend function type that receives a callback for posting actions, the current
 * state and the action being handled.
 */
class LoadNextQuestionnaireSideEffect(
    private val questionnaireCoordinator: QuestionnaireCoordinator
) : suspend (
    (MessagingFHIRQuestionnaireActions) -> Unit,
    MessagingFHIRQuestionnaireState,
    MessagingFHIRQuestionnaireActions,
) -> Unit {

    override suspend operator fun invoke(
        postAction: (MessagingFHIRQuestionnaireActions) -> Unit,
        currentState: MessagingFHIRQuestionnaireState,
        action: MessagingFHIRQuestionnaireActions,
    ) {
        // Every other action is ignored. postAction is never called here, so this side effect
        // sends no follow-up action.
        if (action is MessagingFHIRQuestionnaireActions.LoadNextQuestionnaire) {
            // Passes the responses from the state as it was when this action arrived.
            questionnaireCoordinator.navigateToNextQuestionnaire(
                action.nextQuestionnaireId,
                currentState.responses,
            )
        }
    }
}
