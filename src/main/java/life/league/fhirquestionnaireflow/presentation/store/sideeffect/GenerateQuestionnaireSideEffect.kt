/*
 * Handles LoadInitialData by generating the questionnaire for the action's id and dispatching
 * LoadQuestionnaire with a QuestionnaireState built from the generated items and title. The items
 * are mapped together with any answers state already holds for that id. Each item also gets a
 * callback that dispatches ResponseUpdated with the answer and the questionnaire id, so edits
 * travel back through the same store. A Failure dispatches GenerateQuestionnaireFailed instead.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.usecase.GenerateQuestionnaireUseCase
import life.league.fhirquestionnaireflow.presentation.mapper.createQuestionnaireViewItemWithResponse
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GenerateQuestionnaireSideEffect(
    private val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase
) : suspend ((QuestionnairePageActions) -> Unit, QuestionnairePageState, QuestionnairePageActions) -> Unit {

    override suspend operator fun invoke(
        dispatchActions: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        action: QuestionnairePageActions
    ) {
        if (action !is QuestionnairePageActions.LoadInitialData) return
        // As with the other side effects, only the first outcome is used, and an empty flow makes
        // first() throw. Saved answers are read from the state passed to this call, not from any
        // later state.
        generateQuestionnaireUseCase(action.questionnaireId, state.responses)
            .onEach { outcome ->
                when (outcome) {
                    is Success -> dispatchActions(
                        QuestionnairePageActions.LoadQuestionnaire(
                            QuestionnaireState(
                                outcome.response.item.createQuestionnaireViewItemWithResponse(
                                    getQuestionnaireResponse(state, action.questionnaireId)
                                ) { updatedAnswer ->
                                    dispatchActions(
                                        QuestionnairePageActions.ResponseUpdated(
                                            updatedAnswer, action.questionnaireId
                                        )
                                    )
                                },
                                outcome.response.title,
                            )
                        )
                    )

                    is Failure -> dispatchActions(QuestionnairePageActions.GenerateQuestionnaireFailed)
                }
            }
            .first()
    }

    /**
     * Only the first entry whose questionnaireId matches is used, and later duplicates are
     * ignored. If nothing matches, the result is an empty list: with responses only for "a",
     * asking for "b" gives [].
     */
    private fun getQuestionnaireResponse(
        state: QuestionnairePageState, questionnaireId: String
    ): List<QuestionnaireResponse.QuestionnaireResponseItemComponent> {
        return state
            .responses
            .firstOrNull { it.questionnaireId == questionnaireId }
            ?.responseItems
            ?: emptyList()
    }
}
