package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.mapper

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.utils.createQuestionnaireResponseItem
import life.league.fhirquestionnaire.validation.NotValidated
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem

/**
 * Flattens items depth-first into view items. Each item takes the next unused response, or a
 * freshly created one once the responses run out.
 */
internal fun List<QuestionnaireItemComponent>.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>,
    answersChangedCallback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> {

    // Index of the next unused response. It advances only when a response is taken, so responses
    // are consumed in item order.
    var i = 0

    return this.asSequence().flatMap { questionnaireItem ->

        var tempQuestionnaireResponseItem = questionnaireItem.createQuestionnaireResponseItem()
        if (i < questionnaireResponseItemList.size) {
            if (questionnaireItem.linkID == tempQuestionnaireResponseItem.linkId) {
                tempQuestionnaireResponseItem = questionnaireResponseItemList[i]
                i += 1
            }
        }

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
