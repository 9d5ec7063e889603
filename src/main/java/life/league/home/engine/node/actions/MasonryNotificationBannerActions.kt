/*
 * Holds a notification banner's load, dismiss and click actions.
 */
package life.league.home.engine.node.actions

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActionDismiss
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions

/**
 * Implementing MasonryEngineNodeActionDismiss means onDismiss overrides that interface's member,
 * so code typed against the dismiss interface can reach it.
 */
class MasonryNotificationBannerActions(
    override val onLoad: MasonryEngineNodeAction,
    override val onDismiss: MasonryEngineNodeAction,
    val onClick: MasonryEngineNodeAction
) : MasonryEngineNodeActions, MasonryEngineNodeActionDismiss
