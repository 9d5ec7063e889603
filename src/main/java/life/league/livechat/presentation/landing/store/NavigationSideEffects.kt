/*
 * Decides where the landing screen goes once NavigateToNextScreen arrives, and ignores every other
 * action. Questionnaire responses already in the state lead straight to live chat, and a
 * questionnaire already shown leads back. Otherwise an active chat, when navigating away is
 * enabled, reopens live chat, or else the first questionnaire from the configs opens. Before that
 * questionnaire opens, OnQuestionnaireDisplayed is dispatched, which records that the
 * questionnaire step was reached.
 */
package life.league.livechat.presentation.landing.store

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.presentation.landing.navigation.LiveChatLandingCoordinator

internal class NavigationSideEffects(
    private val coordinator: LiveChatLandingCoordinator,
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
    private val liveChatRepository: LiveChatRepository
) : suspend ((LiveChatLandingActions) -> Unit, LiveChatLandingState, LiveChatLandingActions) -> Unit {
    override suspend operator fun invoke(
        dispatch: (LiveChatLandingActions) -> Unit,
        state: LiveChatLandingState,
        action: LiveChatLandingActions
    ) {
        when (action) {
            is LiveChatLandingActions.NavigateToNextScreen -> navigateToNextScreen(state, action, dispatch)
            else -> Unit
        }
    }

    private fun navigateToNextScreen(
        state: LiveChatLandingState,
        action: LiveChatLandingActions.NavigateToNextScreen,
        dispatch: (LiveChatLandingActions) -> Unit
    ) {
        // Branch order matters: collected responses win over the displayed flag, and only a state
        // with neither reaches the config-driven path.
        when {
            state.questionnaireResponses != null -> navigateToLiveChat(state.questionnaireResponses)
            state.questionnaireDisplayed -> navigateBack()
            else -> verifyLiveChatStateAndNavigate(action, dispatch)
        }
    }

    private fun navigateToLiveChat(questionnaireResponses: List<QuestionnaireResponseUIModel>) {
        coordinator.navigateToLiveChat(questionnaireResponses)
    }

    private fun navigateBack() {
        coordinator.navigateBack()
    }

    private fun verifyLiveChatStateAndNavigate(
        action: LiveChatLandingActions.NavigateToNextScreen,
        dispatch: (LiveChatLandingActions) -> Unit
    ) {
        // The && short-circuits, so the repository's current chat state is read only when
        // navigating away is enabled, and it is read once as a snapshot.
        if (isNavigateAwayEnabled() && liveChatRepository.chatState.value.isChatActive()) {
            // Live chat opens with an empty response list because no questionnaire was answered on
            // this path.
            navigateToLiveChat(emptyList())
        } else {
            navigateToQuestionnaire(action.configs, dispatch)
        }
    }

    private fun navigateToQuestionnaire(
        configs: LiveChatConfigs,
        dispatch: (LiveChatLandingActions) -> Unit
    ) {
        // Dispatching before the coordinator call records the questionnaire step even when there
        // is no questionnaire id and live chat opens directly.
        dispatch(LiveChatLandingActions.OnQuestionnaireDisplayed)
        // A null firstQuestionnaireId means the configs define no questionnaire, so the user goes
        // to live chat with no answers.
        if (configs.firstQuestionnaireId != null) {
            coordinator.navigateToQuestionnaire(configs.firstQuestionnaireId)
        } else {
            coordinator.navigateToLiveChat(emptyList())
        }
    }
}
