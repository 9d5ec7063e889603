/*
 * Wraps questionnaire responses, each converted with mapToRequest and kept in list order, into the
 * body sent to start a chat.
 */
package life.league.livechat.data.datasource.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.mapper.mapToRequest
import life.league.livechat.data.api.model.StartChatRequest
import life.league.livechat.data.api.model.StartChatRequestBody

internal fun List<QuestionnaireResponse>.mapToStartChatRequest(): StartChatRequestBody =
    StartChatRequestBody(
        StartChatRequest(
            this.map { it.mapToRequest() }
        )
    )
