package life.league.home.engine.node.image

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Holds [MasonryEngineNodeAction]'s for [MasonryImageRenderer]
 */
data class MasonryImageActions(
  override val onLoad: MasonryEngineNodeAction
) : MasonryEngineNodeActions
