/*
 * Copies the nodeId and completed flag from a NextAPIResponse's data into the domain
 * NextResponseModel.
 */
package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaireflow.data.model.NextAPIResponse
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel

fun NextAPIResponse.toNextResponseModel(): NextResponseModel {
    return NextResponseModel(
        nodeId = data.nodeId,
        completed = data.completed
    )
}
