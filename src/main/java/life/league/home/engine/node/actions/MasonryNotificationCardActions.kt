/*
 * Holds the action a notification card node runs when it loads and the action it runs when
 * clicked.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

class MasonryNotificationCardActions(
    override val onLoad: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
