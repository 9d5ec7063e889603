package life.league.fhirquestionnaire.utils

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent

/**
 * A blank response for this item: its link id, definition and text, no answer yet, and a blank
 * response for each of its child items.
 */
fun QuestionnaireItemComponent.createQuestionnaireResponseItem(): QuestionnaireResponseItemComponent =
    QuestionnaireResponseItemComponent(
        linkId = linkID,
        definition = definition,
        text = text,
        item = item.map { it.createQuestionnaireResponseItem() }.toMutableList(),
    )
