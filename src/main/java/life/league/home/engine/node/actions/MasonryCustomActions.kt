/*
 * Holds a custom node's load action plus further actions keyed by string.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * A map cannot hold duplicate keys, so each key names one action.
 */
data class MasonryCustomActions(
    override val onLoad: MasonryEngineNodeAction,
    val actions: Map<String, MasonryEngineNodeAction>,
) : MasonryEngineNodeActions
