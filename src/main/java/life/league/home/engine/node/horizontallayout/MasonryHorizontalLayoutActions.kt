/*
 * Declares the two actions a horizontal layout node carries: its load action and its header button
 * click action.
 */
package life.league.home.engine.node.horizontallayout

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryHorizontalLayoutActions(
    override val onLoad: MasonryEngineNodeAction,
    val onHeaderButtonClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
