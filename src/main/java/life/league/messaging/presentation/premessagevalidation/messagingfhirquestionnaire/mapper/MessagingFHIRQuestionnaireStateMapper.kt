package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.mapper

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.utils.createQuestionnaireResponseItem
import life.league.fhirquestionnaire.validation.NotValidated
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem

/**
 * Flattens items depth-first into view items. Each item takes the saved response with its link id,
 * wherever it sits in the list, or a freshly created one when none has it.
 */
internal fun List<QuestionnaireItemComponent>.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>,
    answersChangedCallback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> {

    return this.asSequence().flatMap { questionnaireItem ->

        // Saved responses are in edit order, not item order: the reducer re-adds an edited answer
        // at the end. So they are found by link id, as ValidateQuestionnaireSideEffect does.
        val tempQuestionnaireResponseItem = questionnaireResponseItemList
            .firstOrNull { it.linkId == questionnaireItem.linkID }
            ?: questionnaireItem.createQuestionnaireResponseItem()

        createQuestionnaireViewItemWithResponse(
            questionnaireItem,
            tempQuestionnaireResponseItem,
            answersChangedCallback
        )
    }.toList()
}

private fun createQuestionnaireViewItemWithResponse(
    component: QuestionnaireItemComponent,
    questionnaireResponseItem: QuestionnaireResponseItemComponent,
    answersChangedCallback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> =
    listOf(
        QuestionnaireItemViewItem(
            questionnaireItem = component,
            validationResult = NotValidated.INSTANCE,
            questionnaireResponse = questionnaireResponseItem,
            answersChangedCallback = answersChangedCallback
        )
    ).plus(
        component.item.createQuestionnaireViewItemWithResponse(
            if (questionnaireResponseItem.answer.isEmpty()) {
                // Unanswered items hold child responses directly, and answered ones hold them
                // under the first answer. A null list means no child responses.
                questionnaireResponseItem.item
            } else {
                questionnaireResponseItem.answer.first().item
            } ?: emptyList(),
            answersChangedCallback
        )
    )
