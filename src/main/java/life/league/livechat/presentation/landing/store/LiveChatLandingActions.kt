/*
 * Lists the events the landing screen's store accepts. The reducer changes state only for the
 * questionnaire, error and retry events, while LoadInitialData and NavigateToNextScreen leave
 * state as it is.
 */
package life.league.livechat.presentation.landing.store

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.domain.model.LiveChatConfigs

sealed class LiveChatLandingActions {
    data object LoadInitialData : LiveChatLandingActions()
    data class NavigateToNextScreen(val configs: LiveChatConfigs) : LiveChatLandingActions()
    data object ShowError : LiveChatLandingActions()
    data object TryAgainClicked : LiveChatLandingActions()
    data object OnQuestionnaireDisplayed : LiveChatLandingActions()
    /**
     * Holds the answers returned by the questionnaire flow.
     */
    data class OnQuestionnaireResponse(val responses: List<QuestionnaireResponseUIModel>) :
        LiveChatLandingActions()

    data object OnQuestionnaireDismissed : LiveChatLandingActions()
}
