/*
 * Turns a completed questionnaire response into the request body sent back, with one request item
 * per response item, in the same order.
 */
package life.league.messaging.data.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.model.questionnaire.QuestionnaireResponseItem
import life.league.messaging.data.model.questionnaire.QuestionnaireResponseRequest

/**
 * Answers whose value is null are dropped, so an item with no valued answers is sent with an empty
 * answer list.
 */
fun QuestionnaireResponse.QuestionnaireResponseItemComponent.mapToRequest(): QuestionnaireResponseItem {
    return QuestionnaireResponseItem(
        linkId = this.linkId,
        answer = answer.mapNotNull { it.value }
    )
}

fun QuestionnaireResponse.mapToRequest(): QuestionnaireResponseRequest {
    return QuestionnaireResponseRequest(
        questionnaire = this.questionnaireId,
        item = this.responseItems.map { item ->
            item.mapToRequest()
        }
    )
}
