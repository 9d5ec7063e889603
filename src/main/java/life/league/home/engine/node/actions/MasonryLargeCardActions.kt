/*
 * Groups the load, dismiss and click actions of a large card node.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActionDismiss
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Data class, so equality covers all three actions; onDismiss satisfies
 * MasonryEngineNodeActionDismiss.
 */
data class MasonryLargeCardActions(
    override val onLoad: MasonryEngineNodeAction,
    override val onDismiss: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions,
    MasonryEngineNodeActionDismiss
