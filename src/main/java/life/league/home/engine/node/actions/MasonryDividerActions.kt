/*
 * Holds the single load action of a divider node.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Carries no action beyond onLoad.
 */
data class MasonryDividerActions(
    override val onLoad: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
