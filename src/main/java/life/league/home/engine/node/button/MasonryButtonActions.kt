/*
 * Holds a button node's onLoad action, required by the engine interface, and its onClick action.
 */
package life.league.home.engine.node.button

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryButtonActions(
    override val onLoad: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction
) : MasonryEngineNodeActions
