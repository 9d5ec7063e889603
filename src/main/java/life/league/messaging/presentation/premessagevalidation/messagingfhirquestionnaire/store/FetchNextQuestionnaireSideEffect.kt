/*
 * Decides where the flow goes after a questionnaire, acting only on FetchNextDestination actions.
 * It asks the use case for the next destination of the action's questionnaire id. A completed
 * result navigates to the message view with every response gathered in the state, and any other
 * success dispatches LoadNextQuestionnaire with the returned node id. A Failure dispatches
 * FetchNextDestinationFailed instead.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import life.league.messaging.domain.model.questionnaire.NextResponseModel
import life.league.messaging.domain.usecase.FetchNextDestinationUseCase
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.navigation.QuestionnaireCoordinator
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class FetchNextQuestionnaireSideEffect(
    private val fetchNextDestinationUseCase: FetchNextDestinationUseCase,
    private val questionnaireCoordinator: QuestionnaireCoordinator
) : suspend ((MessagingFHIRQuestionnaireActions) -> Unit, MessagingFHIRQuestionnaireState, MessagingFHIRQuestionnaireActions) -> Unit {

    override suspend fun invoke(
        dispatcher: (MessagingFHIRQuestionnaireActions) -> Unit,
        state: MessagingFHIRQuestionnaireState,
        action: MessagingFHIRQuestionnaireActions
    ) {
        if (action !is MessagingFHIRQuestionnaireActions.FetchNextDestination) return
        // first() waits for one emission, which onEach has already handled by then, so only the
        // first outcome is acted on and collection stops. A flow that ends without emitting makes
        // first() throw NoSuchElementException.
        fetchNextDestinationUseCase(action.questionnaireId)
            .onEach { handleFetchDestinationOutcome(it, dispatcher, state) }
            .first()
    }

    private fun handleFetchDestinationOutcome(
        outcome: Outcome<NextResponseModel>,
        loadState: (MessagingFHIRQuestionnaireActions) -> Unit,
        state: MessagingFHIRQuestionnaireState,
    ): Unit = when (outcome) {
        is Success -> handleFetchDestinationSuccess(outcome, loadState, state)
        is Failure -> handleFetchDestinationError(loadState)
    }

    private fun handleFetchDestinationSuccess(
        success: Success<NextResponseModel>,
        loadState: (MessagingFHIRQuestionnaireActions) -> Unit,
        state: MessagingFHIRQuestionnaireState,
    ) {
        // A completed response ends the questionnaire chain, so the state's responses go straight
        // to the message view and no action is dispatched.
        when (success.response.completed) {
            true -> questionnaireCoordinator.navigateToMessageView(state.responses)
            false -> loadState(MessagingFHIRQuestionnaireActions.LoadNextQuestionnaire(success.response.nodeId))
        }
    }

    private fun handleFetchDestinationError(
        loadState: (MessagingFHIRQuestionnaireActions) -> Unit
    ) = loadState(MessagingFHIRQuestionnaireActions.FetchNextDestinationFailed)
}
