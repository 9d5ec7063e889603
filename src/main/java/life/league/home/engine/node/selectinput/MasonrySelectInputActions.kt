/*
 * Actions for a select input: onLoad fulfils the engine's actions contract, and onChange is kept
 * alongside it.
 */
package life.league.home.engine.node.selectinput

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonrySelectInputActions(
    override val onLoad: MasonryEngineNodeAction,
    val onChange: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
