/*
 * Carries a progress bar node's actions, which are just the onLoad action that
 * MasonryEngineNodeActions declares.
 */
package life.league.home.engine.node.gdsprogressbar

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryGDSProgressBarActions(
    override val onLoad: MasonryEngineNodeAction
) : MasonryEngineNodeActions
