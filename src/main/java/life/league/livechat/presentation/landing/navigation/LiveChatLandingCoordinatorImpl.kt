/*
 * Turns the landing screen's navigation requests into NavController calls. It can pop the back
 * stack, open the questionnaire flow titled with the questionnaireTitle given at construction, or
 * open live chat with the collected responses. When the controller is null, each method does
 * nothing.
 */
package life.league.livechat.presentation.landing.navigation

import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.presentation.landing.LiveChatLandingFragmentDirections

internal class LiveChatLandingCoordinatorImpl(
    private val questionnaireTitle: String,
    private val navController: NavController?
) : LiveChatLandingCoordinator {

    override fun navigateBack() {
        navController?.popBackStack()
    }

    override fun navigateToQuestionnaire(questionnaireId: String) {
        navController?.navigateSafely(
            LiveChatLandingFragmentDirections.actionLandingFragmentToQuestionnaireFlow(
                questionnaireId = questionnaireId,
                pageTitle = questionnaireTitle,
            )
        )
    }

    /**
     * The responses list is copied into an array because the generated direction takes an array
     * argument.
     */
    override fun navigateToLiveChat(responses: List<QuestionnaireResponseUIModel>) {
        navController?.navigateSafely(
            LiveChatLandingFragmentDirections.actionLandingFragmentToLiveChatFragment(
                responses.toTypedArray()
            )
        )
    }
}
