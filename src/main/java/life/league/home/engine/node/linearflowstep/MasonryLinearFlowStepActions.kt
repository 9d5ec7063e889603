/*
 * Wraps the single load action of a linear flow step node as engine node actions.
 */
package life.league.home.engine.node.linearflowstep

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * The renderer draws nothing unless a node's actions are exactly this type.
 */
data class MasonryLinearFlowStepActions(
    override val onLoad: MasonryEngineNodeAction
) : MasonryEngineNodeActions
