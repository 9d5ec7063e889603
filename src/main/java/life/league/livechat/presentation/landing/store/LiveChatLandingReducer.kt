/*
 * Computes the landing screen's next state from the current state and an action. It returns a
 * copy, so earlier state objects are never changed.
 */
package life.league.livechat.presentation.landing.store

internal object LiveChatLandingReducer :
    (LiveChatLandingState, LiveChatLandingActions) -> LiveChatLandingState {
    override fun invoke(
        state: LiveChatLandingState,
        action: LiveChatLandingActions
    ): LiveChatLandingState {
        return when (action) {
            is LiveChatLandingActions.OnQuestionnaireResponse -> {
                return state.copy(
                    questionnaireDisplayed = true,
                    questionnaireResponses = action.responses,
                )
            }

            is LiveChatLandingActions.OnQuestionnaireDisplayed -> {
                return state.copy(
                    questionnaireDisplayed = true,
                )
            }

            is LiveChatLandingActions.OnQuestionnaireDismissed -> {
                return state.copy(
                    questionnaireDisplayed = true,
                )
            }

            is LiveChatLandingActions.ShowError -> {
                return state.copy(
                    showError = true,
                )
            }

            is LiveChatLandingActions.TryAgainClicked -> {
                return state.copy(
                    showError = false,
                )
            }

            else -> state
        }
    }
}
