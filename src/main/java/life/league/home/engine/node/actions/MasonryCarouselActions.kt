/*
 * Groups the actions of a carousel node.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Plain class, so equality is by identity; header button, bottom button and HTML link clicks each
 * have their own action.
 */
class MasonryCarouselActions(
    override val onLoad: MasonryEngineNodeAction,
    val onHeaderButtonClick: MasonryEngineNodeAction,
    val onBottomButtonClick: MasonryEngineNodeAction,
    val onHtmlLinkClick: MasonryEngineNodeAction,
) : MasonryEngineNodeActions
