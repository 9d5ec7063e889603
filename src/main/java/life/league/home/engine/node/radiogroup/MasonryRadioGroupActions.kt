/*
 * Actions of a radio group node: onLoad from the shared contract, plus onChange, which the
 * renderer runs after each new selection is stored.
 */
package life.league.home.engine.node.radiogroup

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryRadioGroupActions(
    override val onLoad: MasonryEngineNodeAction,
    val onChange: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
