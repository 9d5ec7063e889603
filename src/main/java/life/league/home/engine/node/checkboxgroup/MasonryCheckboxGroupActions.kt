/*
 * Pairs a checkbox group node's load action with the change action the renderer fires after each
 * selection update.
 */
package life.league.home.engine.node.checkboxgroup

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryCheckboxGroupActions(
    override val onLoad: MasonryEngineNodeAction,
    val onChange: MasonryEngineNodeAction
) : MasonryEngineNodeActions
