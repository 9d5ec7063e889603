package life.league.home.engine.node.action

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent

/**
 * An empty [MasonryEngineNodeAction].
 *
 * @param [analytics] the [MasonryEngineNodeAnalyticsEvent] describing the event.
 *
 * @param [payload] the [Map] of the payload.
 */
data class MasonryEmptyNodeAction(
  override val type: String = "",
  override val namespace: String = "",
  override val analytics: MasonryEngineNodeAnalyticsEvent = MasonryEngineNodeAnalyticsEvent(""),
  override val payload: Map<String, Any> = emptyMap()
) : MasonryEngineNodeAction
