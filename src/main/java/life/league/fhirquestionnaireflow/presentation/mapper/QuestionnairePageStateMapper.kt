package life.league.fhirquestionnaireflow.presentation.mapper

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.utils.createQuestionnaireResponseItem
import life.league.fhirquestionnaire.validation.NotValidated
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem

/**
 * Pairs each item with the saved response that has its link id, wherever it sits in the list, and
 * returns the tree flattened depth-first, each item followed by its children.
 */
fun List<QuestionnaireItemComponent>.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>,
    answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> {
    return flatMap { questionnaireItem ->
        // Saved responses are in edit order, not item order: the reducer re-adds an edited answer
        // at the end. So they are found by link id.
        val responseItemComponent: QuestionnaireResponseItemComponent = questionnaireResponseItemList
            .firstOrNull { it.linkId == questionnaireItem.linkID }
            ?: questionnaireItem.createQuestionnaireResponseItem()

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
