/*
 * Builds the outgoing request from a domain QuestionnaireResponse, keeping the questionnaire id
 * and each item's link id and answers.
 */
package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseItem
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest

/**
 * mapNotNull drops answers whose value is null, so an item can be sent with an empty answer list.
 */
fun QuestionnaireResponse.QuestionnaireResponseItemComponent.mapToRequest(): QuestionnaireResponseItem =
    QuestionnaireResponseItem(
        linkId = linkId,
        answer = answer.mapNotNull { it.value }
    )

fun QuestionnaireResponse.mapToRequest(): QuestionnaireResponseRequest =
    QuestionnaireResponseRequest(
        questionnaire = questionnaireId,
        item = responseItems.map { it.mapToRequest() }
    )
