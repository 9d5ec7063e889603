/*
 * Pairs a card node's load action, which the shared actions interface requires, with its click
 * action.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

class MasonryXSCardActions(
    override val onLoad: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction
) : MasonryEngineNodeActions
