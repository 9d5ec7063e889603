/*
 * Groups a video node's load, play, pause and end actions, with load exposed through the shared
 * actions interface.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryVideoActions(
    override val onLoad: MasonryEngineNodeAction,
    val onPlay: MasonryEngineNodeAction,
    val onPause: MasonryEngineNodeAction,
    val onEnd: MasonryEngineNodeAction
) : MasonryEngineNodeActions
