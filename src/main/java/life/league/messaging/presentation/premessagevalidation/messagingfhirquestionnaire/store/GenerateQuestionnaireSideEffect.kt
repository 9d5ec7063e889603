/*
 * Builds the screen content for a questionnaire when LoadInitialData arrives. It asks the use case
 * to generate the questionnaire from its id and the responses already held in state. It then turns
 * the generated items into view items prefilled with any saved answers for that id, and dispatches
 * LoadQuestionnaire with them and the generated title. A Failure dispatches
 * GenerateQuestionnaireFailed.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import life.league.messaging.domain.usecase.GenerateQuestionnaireUseCase
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.mapper.createQuestionnaireViewItemWithResponse
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class GenerateQuestionnaireSideEffect(
    private val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase,
) : suspend ((MessagingFHIRQuestionnaireActions) -> Unit, MessagingFHIRQuestionnaireState, MessagingFHIRQuestionnaireActions) -> Unit {
    override suspend fun invoke(
        dispatcher: (MessagingFHIRQuestionnaireActions) -> Unit,
        state: MessagingFHIRQuestionnaireState,
        action: MessagingFHIRQuestionnaireActions
    ) {
        if (action !is MessagingFHIRQuestionnaireActions.LoadInitialData) return
        // Only the first outcome is handled, because first() ends collection after onEach
        // processes one emission.
        generateQuestionnaireUseCase(action.questionnaireId, state.responses).onEach { outcome ->
            if (outcome is Success) {
                val questionnaire = outcome.response.item
                // Saved answers are looked up by questionnaire id so that earlier input for this
                // id appears in the view items.
                val responseItem = state.getQuestionnaireResponse(action.questionnaireId)
                dispatcher(
                    MessagingFHIRQuestionnaireActions.LoadQuestionnaire(
                        QuestionnaireState(
                            items = questionnaire.createQuestionnaireViewItemWithResponse(
                                responseItem
                            ) {
                                // This callback, given to the view-item mapper, reports each
                                // changed answer as ResponseUpdated tagged with this questionnaire
                                // id.
                                dispatcher(
                                    MessagingFHIRQuestionnaireActions.ResponseUpdated(
                                        it,
                                        action.questionnaireId
                                    )
                                )
                            },
                            pageTitle = outcome.response.title,
                        )
                    )
                )
            } else if (outcome is Failure) {
                dispatcher(MessagingFHIRQuestionnaireActions.GenerateQuestionnaireFailed)
            }
        }.first()
    }

    /**
     * Takes the first stored response whose id matches and ignores later duplicates; no match
     * yields an empty list rather than null.
     */
    private fun MessagingFHIRQuestionnaireState.getQuestionnaireResponse(questionnaireId: String) =
        this.responses.find { it.questionnaireId == questionnaireId }?.responseItems ?: emptyList()
}
