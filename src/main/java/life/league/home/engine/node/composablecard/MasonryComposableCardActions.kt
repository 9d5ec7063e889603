/*
 * Bundles a composable card's five actions: load, dismiss, two button clicks and a card click.
 */
package life.league.home.engine.node.composablecard

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActionDismiss
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * All five are required; only onLoad and onDismiss come from the implemented interfaces.
 */
data class MasonryComposableCardActions(
    override val onLoad: MasonryEngineNodeAction,
    override val onDismiss: MasonryEngineNodeAction,
    val onFirstButtonClick: MasonryEngineNodeAction,
    val onSecondButtonClick: MasonryEngineNodeAction,
    val onCardClick: MasonryEngineNodeAction
) : MasonryEngineNodeActions, MasonryEngineNodeActionDismiss
