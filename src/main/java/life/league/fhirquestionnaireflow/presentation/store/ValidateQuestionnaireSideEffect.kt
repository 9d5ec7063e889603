/*
 * Reacts only to a continue click while the questionnaire is loaded. It validates every item
 * against the stored answers for that questionnaire id, then re-emits the questionnaire with
 * per-item validation results so errors can be shown. When no non-display item is invalid, it
 * first requests the next destination. All state changes flow back through dispatched actions and
 * the reducer.
 */
package life.league.fhirquestionnaireflow.presentation.store

import life.league.core.observable.Loaded
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.QuestionnaireResponseItemValidator
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

object ValidateQuestionnaireSideEffect : suspend ((QuestionnairePageActions) -> Unit, QuestionnairePageState, QuestionnairePageActions) -> Unit {
    override suspend fun invoke(dispatch: (QuestionnairePageActions) -> Unit, state: QuestionnairePageState, action: QuestionnairePageActions) {
        if (state.questionnaireState is Loaded && action is QuestionnairePageActions.OnContinueClicked) {
            val validatedItems = state.questionnaireState.data.items.map { it.validateQuestionnaire(action.questionnaireId, state.responses) }
            // Display items are excluded, so an invalid result on one never blocks continuing. The
            // list is only checked for emptiness.
            val hasErrors = validatedItems.filter { it.validationResult is Invalid && it.questionnaireItem.type != ItemType.DISPLAY }
            if (hasErrors.isEmpty()) {
                dispatch(
                    QuestionnairePageActions.FetchNextDestination(
                        questionnaireId = action.questionnaireId,
                        navController = action.navController,
                    )
                )
            }
            // Dispatched whether or not validation passed, and after FetchNextDestination when it
            // did.
            dispatch(
                QuestionnairePageActions.LoadQuestionnaire(
                    questionnaireState = state.questionnaireState.data.copy(items = validatedItems)
                )
            )
        }
    }

    /**
     * Looks up the answers for this item's linkId in the response for the given questionnaire. A
     * missing response or item gives the validator an empty answer list.
     */
    private fun QuestionnaireItemViewItem.validateQuestionnaire(questionnaireId: String, responses: List<QuestionnaireResponse>): QuestionnaireItemViewItem {
        val validationResult = QuestionnaireResponseItemValidator.validate(
            questionnaireItem = this.questionnaireItem,
            answers = responses.find { it.questionnaireId == questionnaireId }?.responseItems?.firstOrNull { it.linkId == this.questionnaireItem.linkID }?.answer.orEmpty(),
        )
        return this.copy(validationResult = validationResult)
    }
}
