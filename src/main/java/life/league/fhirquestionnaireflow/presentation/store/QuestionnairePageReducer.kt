/*
 * A pure reducer that maps each page action to a new state through copy, without dispatching or
 * running work itself. Continue clicks and URL navigation leave the state unchanged. Loading,
 * failure, alert, snackbar and continue-button actions each rewrite a few fields. Responses are
 * kept as one QuestionnaireResponse per questionnaire id, and the ResponseUpdated path keeps that
 * so by removing and re-appending. On completion the collected responses are converted back to UI
 * models for consumers of the state.
 */
package life.league.fhirquestionnaireflow.presentation.store

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.presentation.mapper.toDomainModel
import life.league.fhirquestionnaireflow.presentation.mapper.toQuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireContinueButtonState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState

object QuestionnairePageReducer : (QuestionnairePageState, QuestionnairePageActions) -> QuestionnairePageState {
    /**
     * The when is used as an expression with no else branch, so it must cover every action type,
     * and a new action type needs a branch here.
     */
    override fun invoke(state: QuestionnairePageState, action: QuestionnairePageActions) = when (action) {
        is QuestionnairePageActions.OnContinueClicked -> state
        is QuestionnairePageActions.LoadInitialData -> state.reduce(action)
        is QuestionnairePageActions.LoadQuestionnaire -> state.reduce(action)
        is QuestionnairePageActions.GenerateQuestionnaireFailed -> state.reduce(action)
        is QuestionnairePageActions.ResponseUpdated -> state.reduce(action)
        is QuestionnairePageActions.FetchNextDestinationFailed -> state.reduce(action)
        is QuestionnairePageActions.OnCloseClicked -> state.reduce(action)
        is QuestionnairePageActions.DiscardDismissed -> state.reduce(action)
        is QuestionnairePageActions.FetchNextDestination -> state.reduce(action)
        is QuestionnairePageActions.LoadNextQuestionnaire -> state.reduce(action)
        is QuestionnairePageActions.OnSnackBarDismissed -> state.reduce(action)
        is QuestionnairePageActions.OnQuestionnaireComplete -> state.reduce(action)
        is QuestionnairePageActions.NavigateToUrl -> state
    }

    /**
     * Resets to loading with no continue button and seeds responses from the passed UI models,
     * replacing any existing responses.
     */
    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.LoadInitialData) = copy(
        questionnaireState = Loading(),
        continueButtonState = null,
        responses = action.responses.items.map { it.toDomainModel() }
    )

    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.LoadQuestionnaire) = copy(
        questionnaireState = Loaded(action.questionnaireState),
        continueButtonState = QuestionnaireContinueButtonState(),
    )

    /**
     * The failure carries an empty message, and the continue button is hidden again.
     */
    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.GenerateQuestionnaireFailed) = copy(
        questionnaireState = Failed(""),
        continueButtonState = null,
    )

    /**
     * Upserts one answer. For example, with responses for ids A and B and an update for B with
     * linkId q1, the result is [A, B']. B' keeps B's other items, drops B's old q1 item and
     * appends the new one, so the updated response moves to the end of the list.
     */
    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.ResponseUpdated): QuestionnairePageState {
        // Captured before removal so the other answers survive; it is null when this questionnaire
        // has no response yet.
        val previousResponse = responses.firstOrNull { it.questionnaireId == action.questionnaireId }
        val mutableList = removeResponseFromList(responses, action.questionnaireId)
        mutableList.add(
            QuestionnaireResponse(
                questionnaireId = action.questionnaireId,
                responseItems = previousResponse.replaceAnswers(action.response),
            )
        )
        return copy(responses = mutableList)
    }

    /**
     * Restores the idle continue button so the user can retry, and raises the snackbar error.
     */
    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.FetchNextDestinationFailed) = copy(
        continueButtonState = QuestionnaireContinueButtonState(),
        showSnackBarError = true,
    )

    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.OnCloseClicked) = copy(showDiscardConfirmationAlert = true)

    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.DiscardDismissed) = copy(showDiscardConfirmationAlert = false)

    /**
     * Shows the button's loading state while the next destination is fetched.
     */
    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.FetchNextDestination) = copy(continueButtonState = QuestionnaireContinueButtonState(showLoading = true))

    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.LoadNextQuestionnaire) = copy(continueButtonState = QuestionnaireContinueButtonState())

    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.OnSnackBarDismissed) = copy(
        showSnackBarError = false,
        continueButtonState = QuestionnaireContinueButtonState(),
    )

    /**
     * Exposes the accumulated responses as UI models; all other fields stay untouched.
     */
    private fun QuestionnairePageState.reduce(action: QuestionnairePageActions.OnQuestionnaireComplete) = copy(questionnaireCompleteResponses = responses.map { it.toQuestionnaireResponseUIModel() })

    /**
     * Returns a fresh mutable list without entries for the given id, so the state's own list is
     * not modified.
     */
    private fun removeResponseFromList(list: List<QuestionnaireResponse>, questionnaireId: String): MutableList<QuestionnaireResponse> {
        val mutableList = mutableListOf<QuestionnaireResponse>()
        mutableList.addAll(list.filter { it.questionnaireId != questionnaireId })
        return mutableList
    }

    /**
     * A null receiver yields a list holding only the new answer. Otherwise every item sharing the
     * answer's linkId is removed before the answer is appended.
     */
    private fun QuestionnaireResponse?.replaceAnswers(newAnswer: QuestionnaireResponse.QuestionnaireResponseItemComponent): MutableList<QuestionnaireResponse.QuestionnaireResponseItemComponent> {
        val mutableResponseItems = this?.responseItems?.toMutableList() ?: mutableListOf()
        mutableResponseItems.removeAll { it.linkId == newAnswer.linkId }
        mutableResponseItems.add(newAnswer)
        return mutableResponseItems
    }
}
