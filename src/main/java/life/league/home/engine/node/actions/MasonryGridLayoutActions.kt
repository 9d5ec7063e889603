/*
 * Groups the actions a grid layout node can fire.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Besides onLoad, only a header button click has an action.
 */
data class MasonryGridLayoutActions(
    override val onLoad: MasonryEngineNodeAction,
    val onHeaderButtonClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
