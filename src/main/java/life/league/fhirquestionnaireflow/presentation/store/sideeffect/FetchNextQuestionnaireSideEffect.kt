/*
 * Handles FetchNextDestination by asking the use case where to go next, given the questionnaire id
 * and every response collected so far in state. It then turns the first outcome into one follow-up
 * action. A completed result dispatches OnQuestionnaireComplete. Any other success dispatches
 * LoadNextQuestionnaire with the returned node id. A Failure dispatches
 * FetchNextDestinationFailed. The class is itself a suspend function of dispatcher, state and
 * action, so a store can pass it every action and the unrelated ones return at once.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.fhirquestionnaireflow.domain.usecase.FetchNextDestinationUseCase
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchNextQuestionnaireSideEffect(
    private val fetchNextDestinationUseCase: FetchNextDestinationUseCase
) : suspend ((QuestionnairePageActions) -> Unit, QuestionnairePageState, QuestionnairePageActions) -> Unit {

    override suspend operator fun invoke(
        dispatchActions: (QuestionnairePageActions) -> Unit, state: QuestionnairePageState, action: QuestionnairePageActions
    ) {
        if (action !is QuestionnairePageActions.FetchNextDestination) return
        // Only the first emission is handled. onEach dispatches before first() returns, and then
        // collection is cancelled. If the flow completes empty, first() throws
        // NoSuchElementException out of invoke.
        fetchNextDestinationUseCase(action.questionnaireId, state.responses)
            .onEach { handleFetchDestinationOutcome(it, dispatchActions)  }
            .first()

    }

    private fun handleFetchDestinationOutcome(
        outcome: Outcome<NextResponseModel>, dispatchActions: (QuestionnairePageActions) -> Unit
    ) {
        when (outcome) {
            is Success -> handleFetchDestinationSuccess(outcome, dispatchActions)
            is Failure -> handleFetchDestinationError(dispatchActions)
        }
    }

    private fun handleFetchDestinationSuccess(
        success: Success<NextResponseModel>, dispatchActions: (QuestionnairePageActions) -> Unit
    ) {
        // completed is checked first, so nodeId is only read when the questionnaire is not
        // finished.
        if (success.response.completed)  dispatchActions(QuestionnairePageActions.OnQuestionnaireComplete)
        else dispatchActions(
            QuestionnairePageActions.LoadNextQuestionnaire(success.response.nodeId)
        )
    }

    private fun handleFetchDestinationError(dispatchActions: (QuestionnairePageActions) -> Unit) {
        dispatchActions(QuestionnairePageActions.FetchNextDestinationFailed)
    }
}
