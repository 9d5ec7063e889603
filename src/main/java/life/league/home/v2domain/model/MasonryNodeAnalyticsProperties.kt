/*
 * Holds an analytics event name and a map of parameters whose values are never null.
 */
package life.league.home.v2domain.model

data class MasonryNodeAnalyticsProperties(val eventName: String, val parameters: Map<String, Any>)
