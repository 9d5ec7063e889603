/*
 * On LoadNextQuestionnaire, navigation is handed to the coordinator with the next questionnaire
 * id, all accumulated responses and the screen name. Every other action is ignored.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnaireflow.presentation.navigation.QuestionnaireCoordinator

class LoadNextQuestionnaireSideEffect(
    private val questionnaireCoordinator: QuestionnaireCoordinator
) : suspend ((QuestionnairePageActions) -> Unit, QuestionnairePageState, QuestionnairePageActions) -> Unit {
    override suspend operator fun invoke(
        dispatchActions: (QuestionnairePageActions) -> Unit, state: QuestionnairePageState, action: QuestionnairePageActions
    ) {
        if (action is QuestionnairePageActions.LoadNextQuestionnaire) {
            questionnaireCoordinator.navigateToNextQuestionnaire(
                action.nextQuestionnaireId,
                state.responses,
                state.pageCount + 1,
                state.screenName
            )
        }
    }
}
