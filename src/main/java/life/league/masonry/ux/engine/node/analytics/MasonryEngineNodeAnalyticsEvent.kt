/*
 * Pairs an analytics event name with its parameters, which are empty unless given, and serves as
 * an action payload.
 */
package life.league.masonry.ux.engine.node.analytics

import life.league.masonry.ux.engine.action.MasonryEngineActionPayload

data class MasonryEngineNodeAnalyticsEvent(
    val eventName: String,
    val parameters: Map<String, Any> = emptyMap()
) : MasonryEngineActionPayload
