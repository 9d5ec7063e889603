/*
 * Groups the load, dismiss, button-click and click actions of a CTA card node.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActionDismiss
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Plain class, so equality is by identity, and onDismiss satisfies MasonryEngineNodeActionDismiss.
 */
class MasonryCTACardActions(
    override val onLoad: MasonryEngineNodeAction,
    override val onDismiss: MasonryEngineNodeAction,
    val onButtonClick: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions,
    MasonryEngineNodeActionDismiss
