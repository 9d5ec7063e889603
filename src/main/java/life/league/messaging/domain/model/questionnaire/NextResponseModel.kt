/*
 * Pairs a node id with a completed flag.
 */
package life.league.messaging.domain.model.questionnaire

data class NextResponseModel(val nodeId: String, val completed: Boolean)
