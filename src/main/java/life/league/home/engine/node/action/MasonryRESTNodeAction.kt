/*
 * Carries one engine node action as plain data: its type, namespace, analytics event and payload,
 * compared and copied field by field.
 */
package life.league.home.engine.node.action

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent

/**
 * Unlike MasonryEmptyNodeAction, no field has a default, so callers must pass all four values.
 */
data class MasonryRESTNodeAction(
  override val type: String,
  override val namespace: String,
  override val analytics: MasonryEngineNodeAnalyticsEvent,
  override val payload: Map<String, Any>
) : MasonryEngineNodeAction
