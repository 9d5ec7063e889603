/*
 * Holds only the load action for a sidebar layout node, with data-class equality and copy.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonrySidebarLayoutActions(
    override val onLoad: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
