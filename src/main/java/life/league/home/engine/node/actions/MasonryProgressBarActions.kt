/*
 * Bundles a progress bar's load, dismiss, click and tooltip-click actions.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryProgressBarActions(
    override val onLoad: MasonryEngineNodeAction,
    val onDismiss: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction,
    val onTooltipClick: MasonryEngineNodeAction
) : MasonryEngineNodeActions
