/*
 * Sends questionnaire page analytics as a side effect of each dispatched action, given the current
 * page state. invoke first logs a screen-load event on initial data load, then picks a screen name
 * and passes close and continue actions to the tracker. The loaded questionnaire's page title is
 * used as the screen name when its state is Loaded; in every other state, the page state's own
 * screen name is used.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import life.league.core.observable.Loaded
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsTracker
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

class QuestionnaireAnalyticsSideEffect(
    private val tracker: QuestionnaireAnalyticsTracker,
) : suspend (
    (QuestionnairePageActions) -> Unit,
    QuestionnairePageState,
    QuestionnairePageActions
) -> Unit {

    override suspend fun invoke(
        function: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        actions: QuestionnairePageActions
    ) {

        // The screen-load event always uses state.screenName, even when a loaded page title
        // exists. The action then also goes through the when below, where it matches no tracked
        // case.
        if (actions is QuestionnairePageActions.LoadInitialData) {
            tracker.trackQuestionnaireScreenLoaded(state.screenName)
        }

        when (state.questionnaireState) {
            is Loaded -> trackLoadedQuestionnaireActions(actions, state.questionnaireState)
            else -> trackQuestionnaireActionsWithScreenName(actions, state.screenName)

        }
    }

    private fun trackLoadedQuestionnaireActions(
        actions: QuestionnairePageActions,
        questionnaireState: Loaded<QuestionnaireState>
    ) {
        val screenName = questionnaireState.data.pageTitle
        // A null page title still produces the event, with an empty screen name instead of the
        // state's screen name.
        trackQuestionnaireActionsWithScreenName(actions, screenName ?: "")
    }

    private fun trackQuestionnaireActionsWithScreenName(
        actions: QuestionnairePageActions,
        screenName: String,
    ) {
        // Only close and continue actions are tracked; any other action is ignored here.
        when (actions) {
            is QuestionnairePageActions.OnCloseClicked -> {
                tracker.trackExitQuestionnaire(screenName)
            }
            is QuestionnairePageActions.OnContinueClicked -> {
                // The CTA title is lowercased before sending, so "Agree" is reported as "agree".
                tracker.trackAgreeChatNotice(
                    screenName = screenName,
                    ctaTitle = actions.ctaTitle.lowercase()
                )
            }
            else -> Unit
        }
    }

}
