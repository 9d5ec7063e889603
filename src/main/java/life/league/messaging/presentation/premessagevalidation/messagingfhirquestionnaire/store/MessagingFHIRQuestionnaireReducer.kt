/*
 * Turns each questionnaire action into the next immutable screen state, building every result with
 * copy so that fields an action does not touch carry over. The Loading, Loaded and Failed phases
 * drive questionnaireState, while a separate continueButtonState tracks whether Continue is shown,
 * enabled or spinning. Answers live in responses, one QuestionnaireResponse per questionnaireId,
 * and ResponseUpdated merges a single answered item into that list through the two private
 * helpers. Validation, navigation and loading happen in side effects, which feed actions such as
 * LoadQuestionnaire and FetchNextDestination back into this reducer.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.QuestionnaireContinueButtonState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.DiscardDismissed
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.FetchNextDestination
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.FetchNextDestinationFailed
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.GenerateQuestionnaireFailed
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.LoadInitialData
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.LoadNextQuestionnaire
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.LoadQuestionnaire
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.OnCloseClicked
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.OnContinueClicked
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.OnSnackBarDismissed
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions.ResponseUpdated
import life.league.messaging.presentation.questionnaire.mapper.toDomainModel

object MessagingFHIRQuestionnaireReducer :
    (MessagingFHIRQuestionnaireState, MessagingFHIRQuestionnaireActions) -> MessagingFHIRQuestionnaireState {
    override fun invoke(
        state: MessagingFHIRQuestionnaireState,
        action: MessagingFHIRQuestionnaireActions
    ): MessagingFHIRQuestionnaireState {
        // Starts as the incoming state, so a branch with no change, such as OnContinueClicked,
        // returns it unchanged.
        var newState = state
        when (action) {
            is LoadInitialData -> {
                // The button stays null until a questionnaire has loaded, and the answers passed
                // in are converted to domain responses so later updates and validation can find
                // them by questionnaireId.
                newState = state.copy(
                    questionnaireState = Loading(),
                    continueButtonState = null,
                    responses = action.responses.items.map { it.toDomainModel() }
                )
            }
            is LoadQuestionnaire -> {
                // A freshly loaded or re-validated questionnaire always gets the default Continue
                // button back.
                newState = state.copy(
                    questionnaireState = Loaded(action.questionnaireState),
                    continueButtonState = QuestionnaireContinueButtonState()
                )
            }
            is GenerateQuestionnaireFailed -> {
                newState = state.copy(
                    questionnaireState = Failed(""), continueButtonState = null
                )
            }
            is ResponseUpdated -> {
                // Merges one answered item into its questionnaire's response. For example, with
                // responses [A{x, y}, B], an update for A with item linkId y gives [B, A{x, y'}],
                // because the merged response is appended after the old one is removed.
                val oldResult = state.responses.firstOrNull { it.questionnaireId == action.questionnaireId }
                // Removal returns a fresh mutable list, so the += below never changes the list
                // held by the previous state.
                val updatedResponses = removeResponseFromList(state.responses, action.questionnaireId)
                // A null oldResult, meaning the first answer for this questionnaire, starts from
                // an empty item list.
                val newResponse = replaceAnswers(oldResult, action.response)
                updatedResponses += QuestionnaireResponse(
                    action.questionnaireId, newResponse
                )
                newState = state.copy(responses = updatedResponses)
            }
            is FetchNextDestinationFailed -> {
                // Restores the default button so Continue can be tried again. showSnackBarError stays
                // set until OnSnackBarDismissed clears it.
                newState = state.copy(continueButtonState = QuestionnaireContinueButtonState(), showSnackBarError = true)
            }
            is OnContinueClicked -> {
                // No state change; validation runs in ValidateQuestionnaireSideEffect
            }
            is OnCloseClicked -> {
                newState = state.copy(showDiscardConfirmationAlert = true)
            }
            is DiscardDismissed -> {
                newState = state.copy(showDiscardConfirmationAlert = false)
            }
            is FetchNextDestination -> {
                // Disables Continue and shows its spinner while the next destination is fetched.
                // Failure or the next questionnaire's arrival resets the button.
                newState = state.copy(
                    continueButtonState = QuestionnaireContinueButtonState(
                        isEnabled = false, showLoading = true
                    )
                )
            }
            is LoadNextQuestionnaire -> {
                newState = state.copy(
                    continueButtonState = QuestionnaireContinueButtonState()
                )
            }
            is OnSnackBarDismissed -> {
                newState = state.copy(continueButtonState = QuestionnaireContinueButtonState(), showSnackBarError = false)
            }
        }

        return newState
    }

    /**
     * Copies every response except the one for questionnaireID into a new list. If none matches,
     * the result has the same content as the input.
     */
    private fun removeResponseFromList(
        responses: List<QuestionnaireResponse>,
        questionnaireID: String
    ): MutableList<QuestionnaireResponse> {
        val returnList = mutableListOf<QuestionnaireResponse>()
        val filteredResponses = responses
            .filterNot { it.questionnaireId == questionnaireID }
        returnList.addAll(filteredResponses)
        return returnList
    }

    /**
     * Keeps the earlier items of oldResult, drops every item that shares newResult's linkId, and
     * appends newResult, so that linkId ends up exactly once, as the last item.
     */
    private fun replaceAnswers(
        oldResult: QuestionnaireResponse?,
        newResult: QuestionnaireResponseItemComponent
    ): MutableList<QuestionnaireResponseItemComponent> {
        // toMutableList copies the items, so the previous state's item list is left untouched.
        val newAnswers = oldResult?.responseItems?.toMutableList() ?: mutableListOf()
        newAnswers.removeAll { it.linkId == newResult.linkId }
        newAnswers += newResult
        return newAnswers
    }
}
