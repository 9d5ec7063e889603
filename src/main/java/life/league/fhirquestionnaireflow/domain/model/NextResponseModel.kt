/*
 * Carries the id of the node to show next and whether the flow has completed.
 */
package life.league.fhirquestionnaireflow.domain.model

data class NextResponseModel(
    val nodeId: String,
    val completed: Boolean,
)
