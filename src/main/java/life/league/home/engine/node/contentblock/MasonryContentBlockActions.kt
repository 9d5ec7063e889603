package life.league.home.engine.node.contentblock

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Basic Masonry Content block actions.
 *
 * @property onLoad Called when the component is first loaded.
 */
data class MasonryContentBlockActions(
    override val onLoad: MasonryEngineNodeAction
) : MasonryEngineNodeActions
