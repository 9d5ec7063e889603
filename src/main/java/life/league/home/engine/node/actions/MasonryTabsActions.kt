/*
 * Pairs a tabs node's load action with a single click action; as a data class, it compares by
 * value.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryTabsActions(
    override val onLoad: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
