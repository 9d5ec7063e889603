/*
 * Domain model of a node action with analytics properties and an untyped payload.
 */
package life.league.home.v2domain.model

data class MasonryNodeAction(
    val type: String,
    val namespace: String,
    val analyticsProperties: MasonryNodeAnalyticsProperties,
    val payload: Map<String, Any>,
)
