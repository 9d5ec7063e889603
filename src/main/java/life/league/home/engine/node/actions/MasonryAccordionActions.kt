/*
 * Groups the actions an accordion node can fire.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Equality and copy cover both onLoad and onToggle.
 */
data class MasonryAccordionActions(
    override val onLoad: MasonryEngineNodeAction,
    val onToggle: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
