/*
 * Turns collected questionnaire responses into navigation to either the message view or another
 * questionnaire screen. Both methods map every QuestionnaireResponse to its UI model and pack the
 * results into an array as a destination argument. They then hand the generated directions to the
 * held NavController, and when that controller is null neither call navigates.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.navigation

import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.MessagingFHIRQuestionnaireFragmentDirections
import life.league.messaging.presentation.questionnaire.mapper.toQuestionnaireResponseUIModel

internal class QuestionnaireCoordinatorImpl(private val navController: NavController?) : QuestionnaireCoordinator {
    private companion object {
        const val TEMPORARY_THREAD_ID = ""
    }

    override fun navigateToMessageView(responses: List<QuestionnaireResponse>) {
        val directions = MessagingFHIRQuestionnaireFragmentDirections.messageViewDestination(
            threadId = TEMPORARY_THREAD_ID,
            questionnaireResponse = responses.map { it.toQuestionnaireResponseUIModel() }.toTypedArray()
        )
        // The safe call makes this a no-op when the coordinator was built without a controller,
        // and the same holds for the other method.
        navController?.navigateSafely(directions)
    }

    override fun navigateToNextQuestionnaire(questionnaireId: String, responses: List<QuestionnaireResponse>) {
        val directions = MessagingFHIRQuestionnaireFragmentDirections.nextQuestionnaireDestination(
            questionnaireId = questionnaireId,
            questionnaireResponse = responses.map { it.toQuestionnaireResponseUIModel() }.toTypedArray()
        )
        navController?.navigateSafely(directions)
    }
}
