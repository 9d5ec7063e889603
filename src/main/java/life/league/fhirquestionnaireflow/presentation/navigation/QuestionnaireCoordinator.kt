package life.league.fhirquestionnaireflow.presentation.navigation

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse

/**
 * Opens the questionnaire flow's next page (written from its implementation and the side effect
 * that calls it): the next questionnaire's id, the responses so far, the page's index and title.
 */
interface QuestionnaireCoordinator {
    fun navigateToNextQuestionnaire(questionnaireId: String, responses: List<QuestionnaireResponse>, index: Int, title: String?)
}
