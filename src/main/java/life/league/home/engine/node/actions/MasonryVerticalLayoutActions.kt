/*
 * Collects a vertical layout node's load action and three required click actions: header button,
 * bottom button and HTML links.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

data class MasonryVerticalLayoutActions(
    override val onLoad: MasonryEngineNodeAction,
    val onHeaderButtonClick: MasonryEngineNodeAction,
    val onBottomButtonClick: MasonryEngineNodeAction,
    val onHtmlLinkClick: MasonryEngineNodeAction
) : MasonryEngineNodeActions
