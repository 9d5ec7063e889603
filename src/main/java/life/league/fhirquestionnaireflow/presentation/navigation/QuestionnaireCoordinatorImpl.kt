/*
 * Converts domain questionnaire responses into UI models and navigates to the questionnaire page
 * destination with them. The id, title and page index are passed through the generated navigation
 * directions.
 */
package life.league.fhirquestionnaireflow.presentation.navigation

import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageFragmentDirections
import life.league.fhirquestionnaireflow.presentation.mapper.toQuestionnaireResponseUIModel

class QuestionnaireCoordinatorImpl(private val navController: NavController?) :
    QuestionnaireCoordinator {
    override fun navigateToNextQuestionnaire(questionnaireId: String, responses: List<QuestionnaireResponse>, index: Int, title: String?) {
        val models = responses.map { it.toQuestionnaireResponseUIModel() }.toTypedArray()
        // With a null controller nothing happens. The index argument is passed on as the
        // destination's page count.
        navController?.navigateSafely(
            QuestionnairePageFragmentDirections.questionnairePageDestination(
                questionnaireId = questionnaireId,
                pageTitle = title,
                questionnaireResponse = models,
                questionnairePagesCount = index,
            )
        )
    }
}
