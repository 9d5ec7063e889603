/*
 * Sends an analytics event when the questionnaire's continue button is pressed, as one of the side
 * effects run with the current state and each action. Only OnContinueClicked is tracked, using the
 * state's page title. The dispatch function passed in is never called, so this effect feeds no
 * actions back.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import life.league.core.analytics.AnalyticsTracker
import life.league.messaging.analytics.trackQuestionnaireContinueButton
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState

internal class AnalyticsQuestionnaireSideEffect(
    private val analyticsTracker: AnalyticsTracker
) : suspend ((MessagingFHIRQuestionnaireActions) -> Unit, MessagingFHIRQuestionnaireState, MessagingFHIRQuestionnaireActions) -> Unit {

    override suspend fun invoke(
        loadState: (MessagingFHIRQuestionnaireActions) -> Unit,
        state: MessagingFHIRQuestionnaireState,
        action: MessagingFHIRQuestionnaireActions
    ) {
        when (action) {
            is MessagingFHIRQuestionnaireActions.OnContinueClicked -> {
                analyticsTracker.trackQuestionnaireContinueButton(state.pageTitle())
            }
            else -> {
            }
        }
    }
}
