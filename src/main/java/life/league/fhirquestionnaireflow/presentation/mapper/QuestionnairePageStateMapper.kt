package life.league.fhirquestionnaireflow.presentation.mapper

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.utils.createQuestionnaireResponseItem
import life.league.fhirquestionnaire.validation.NotValidated
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem

/**
 * Pairs each item with a saved response by position and returns the tree flattened depth-first,
 * each item followed by its children.
 */
fun List<QuestionnaireItemComponent>.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>,
    answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> {
    // Shared across flatMap calls and advanced only when a saved response is taken. With three
    // items and two saved responses, the third item gets a fresh response.
    var index = 0
    return flatMap { questionnaireItem ->
        val responseItemComponent: QuestionnaireResponseItemComponent =
            questionnaireItem.createQuestionnaireResponseItem().let {
                if ((index < questionnaireResponseItemList.size) && (questionnaireItem.linkID == it.linkId)) {
                    questionnaireResponseItemList[index++]
                } else {
                    it
                }
            }

        createQuestionnaireViewItemWithResponse(
            component = questionnaireItem,
            responseItem = responseItemComponent,
            answersChangedCallback = answersChangedCallback
        )
    }
}

/**
 * Nested saved responses come from the first answer when the item has answers, and from the item's
 * own children otherwise.
 */
private fun createQuestionnaireViewItemWithResponse(
    component: QuestionnaireItemComponent,
    responseItem: QuestionnaireResponseItemComponent,
    answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> = listOf(
    QuestionnaireItemViewItem(
        questionnaireItem = component,
        questionnaireResponse = responseItem,
        validationResult = NotValidated.INSTANCE,
        answersChangedCallback = answersChangedCallback
    )
) + component.item.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItemList = if (responseItem.answer.isEmpty()) {
        responseItem.item
    } else {
        // Nested items under later answers are not read.
        responseItem.answer.first().item
    } ?: listOf(),
    answersChangedCallback
)
