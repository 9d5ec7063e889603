package life.league.home.engine.node.basictable

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * MasonryBasicTableActions provides the registered actions for the basic table node.
 */

data class MasonryBasicTableActions(
    override val onLoad: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
