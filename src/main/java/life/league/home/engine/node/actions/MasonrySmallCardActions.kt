/*
 * Holds a small card's load, dismiss and click actions.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActionDismiss
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * onDismiss overrides MasonryEngineNodeActionDismiss, so the card's dismiss action is reachable
 * through that interface.
 */
class MasonrySmallCardActions(
    override val onLoad: MasonryEngineNodeAction,
    override val onDismiss: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions, MasonryEngineNodeActionDismiss
