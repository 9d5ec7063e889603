/*
 * Groups the actions a hero banner node can fire.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Besides onLoad, there is a single button click action.
 */
data class MasonryHeroBannerActions(
    override val onLoad: MasonryEngineNodeAction,
    val onButtonClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
