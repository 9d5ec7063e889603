/*
 * Holds a text input node's actions: the onLoad action the engine actions interface requires, plus
 * a click action.
 */
package life.league.home.engine.node.textinput

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryTextInputActions(
    override val onLoad: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
