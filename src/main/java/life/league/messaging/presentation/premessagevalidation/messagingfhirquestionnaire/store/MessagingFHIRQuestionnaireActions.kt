/*
 * Lists the actions for the messaging questionnaire store: user events, data loading, response
 * updates and failures. Object actions carry no data. Data-class actions carry the questionnaire
 * id, state or responses they act on.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import androidx.navigation.NavController
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

sealed class MessagingFHIRQuestionnaireActions {
    object OnCloseClicked : MessagingFHIRQuestionnaireActions()
    object DiscardDismissed : MessagingFHIRQuestionnaireActions()
    object OnSnackBarDismissed : MessagingFHIRQuestionnaireActions()
    object GenerateQuestionnaireFailed : MessagingFHIRQuestionnaireActions()

    /**
     * Holds one answered item together with the id of the questionnaire it belongs to.
     */
    data class ResponseUpdated(
        val response: QuestionnaireResponse.QuestionnaireResponseItemComponent,
        val questionnaireId: String
    ) : MessagingFHIRQuestionnaireActions()

    data class LoadInitialData(
        val questionnaireId: String,
        val responses: ImmutableResponsesUIModels,
    ) : MessagingFHIRQuestionnaireActions()

    data class LoadQuestionnaire(
        val questionnaireState: QuestionnaireState
    ) : MessagingFHIRQuestionnaireActions()

    /**
     * LoadNextQuestionnaireSideEffect handles this action and sends this id to the coordinator
     * with the current responses.
     */
    data class LoadNextQuestionnaire(
        val nextQuestionnaireId: String
    ) : MessagingFHIRQuestionnaireActions()

    /**
     * navController is nullable, so handlers of this action may get no controller.
     */
    data class FetchNextDestination(
        val questionnaireId: String,
        val navController: NavController?
    ) : MessagingFHIRQuestionnaireActions()

    /**
     * Like FetchNextDestination, this carries a questionnaire id and a NavController that may be
     * null.
     */
    data class OnContinueClicked(
        val questionnaireId: String,
        val navController: NavController?
    ) : MessagingFHIRQuestionnaireActions()

    object FetchNextDestinationFailed : MessagingFHIRQuestionnaireActions()
}
