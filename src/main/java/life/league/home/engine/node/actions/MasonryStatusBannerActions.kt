/*
 * Groups a status banner node's actions: the load and dismiss hooks that both interfaces require,
 * plus header and footer clicks.
 */
package life.league.home.engine.node.actions

import life.league.home.engine.node.action.MasonryEmptyNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActionDismiss
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryStatusBannerActions(
    override val onDismiss: MasonryEngineNodeAction,
    override val onLoad: MasonryEngineNodeAction,
    val onHeaderClick: MasonryEngineNodeAction = MasonryEmptyNodeAction(),
    val onFooterClick: MasonryEngineNodeAction = MasonryEmptyNodeAction(),
) : MasonryEngineNodeActions, MasonryEngineNodeActionDismiss
