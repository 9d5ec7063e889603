/*
 * Defines the closed set of actions a questionnaire page can send, as subclasses of one sealed
 * type, so a `when` over them can be checked for exhaustiveness. Actions without a payload are
 * data objects, which are single instances with a generated toString. The other actions are data
 * classes whose fields carry what each action needs, such as a questionnaire id, a response item,
 * a URL or a navigation controller.
 */
package life.league.fhirquestionnaireflow.presentation.model

import androidx.navigation.NavController

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

sealed class QuestionnairePageActions {
    data class LoadQuestionnaire(val questionnaireState: QuestionnaireState) : QuestionnairePageActions()

    data class ResponseUpdated(
        val response: QuestionnaireResponse.QuestionnaireResponseItemComponent,
        val questionnaireId: String
    ) : QuestionnairePageActions()

    data object GenerateQuestionnaireFailed : QuestionnairePageActions()

    data class LoadNextQuestionnaire(val nextQuestionnaireId: String) : QuestionnairePageActions()

    data class LoadInitialData(
        val questionnaireId: String,
        val responses: ImmutableResponsesUIModels
    ) : QuestionnairePageActions()

    data object DiscardDismissed : QuestionnairePageActions()

    /**
     * navController is nullable, so this action can be built where no controller exists, and any
     * handler must cope with null.
     */
    data class FetchNextDestination(val questionnaireId: String, val navController: NavController?) :
        QuestionnairePageActions()

    data object FetchNextDestinationFailed : QuestionnairePageActions()

    /**
     * ctaTitle defaults to an empty string when the caller passes no title.
     */
    data class OnContinueClicked(
        val questionnaireId: String,
        val navController: NavController?,
        val ctaTitle: String = ""
    ) : QuestionnairePageActions()

    data object OnQuestionnaireComplete : QuestionnairePageActions()

    data class NavigateToUrl(val url: String) : QuestionnairePageActions()

    data object OnSnackBarDismissed : QuestionnairePageActions()

    data object OnCloseClicked : QuestionnairePageActions()
}
