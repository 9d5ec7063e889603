/*
 * Copies the next node id and the completed flag from the response data.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.questionnaire.NextAPIResponse
import life.league.messaging.domain.model.questionnaire.NextResponseModel

fun NextAPIResponse.toNextResponseModel() = NextResponseModel(
    this.data.nodeId, this.data.completed
)
