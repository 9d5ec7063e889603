/*
 * Bundles a linear flow node's four engine actions; onLoad fulfils the shared
 * MasonryEngineNodeActions contract, while completion and the leading and trailing button actions
 * are additional fields.
 */
package life.league.home.engine.node.linearflow

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

public data class MasonryLinearFlowActions(
  public override val onLoad: MasonryEngineNodeAction,
  public val onComplete: MasonryEngineNodeAction,
  public val onLeadingButtonClick: MasonryEngineNodeAction,
  public val onTrailingButtonClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
