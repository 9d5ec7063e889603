package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseItem
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest

/**
 * Answers with a null value are dropped. An item whose answers are all null is still sent, with
 * empty values.
 */
fun QuestionnaireResponse.QuestionnaireResponseItemComponent.mapToRequest(): QuestionnaireResponseItem =
    QuestionnaireResponseItem(
        linkId = linkId,
        values = answer.mapNotNull { it.value }
    )

/**
 * Response items keep their original order.
 */
fun QuestionnaireResponse.mapToRequest(): QuestionnaireResponseRequest =
    QuestionnaireResponseRequest(
        questionnaireId = questionnaireId,
        responseItems = responseItems.map { it.mapToRequest() }
    )
