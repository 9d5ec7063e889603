/*
 * Bundles the messaging questionnaire screen state into one immutable value and derives its page
 * title.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model

import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

/**
 * A fresh state shows neither alert, since both flags default to false.
 */
@StabilityInferred(parameters = 0)
data class MessagingFHIRQuestionnaireState(
    val questionnaireState: State<QuestionnaireState>,
    val continueButtonState: QuestionnaireContinueButtonState?,
    val responses: List<QuestionnaireResponse>,
    val showDiscardConfirmationAlert: Boolean = false,
    val showSnackBarError: Boolean = false
) {
    /**
     * Valid only once questionnaireState is Loaded; a null title becomes an empty string.
     */
    fun pageTitle() = ((questionnaireState as? Loaded<QuestionnaireState>) as Loaded<QuestionnaireState>).data.pageTitle ?: ""
}
