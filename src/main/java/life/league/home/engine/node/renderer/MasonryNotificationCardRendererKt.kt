/*
 * Builds the optional click handler for notification cards, in a file whose JVM class name is
 * fixed to MasonryNotificationCardRendererKt.
 */
@file:JvmName("MasonryNotificationCardRendererKt")

package life.league.home.engine.node.renderer

import life.league.home.engine.node.actions.MasonryNotificationCardActions
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.actions.isNotEmpty

internal fun onCardClick(
    controller: MasonryEngineController,
    nodeActions: MasonryNotificationCardActions
): (() -> Unit)? {
    // An empty onClick action yields null, so the caller can leave the card unclickable. Otherwise
    // the returned lambda invokes the node's action and then a default ANALYTICS action with the
    // onClick action's analytics payload.
    return if (nodeActions.onClick.isNotEmpty()) {
        {
            controller.actionController.invoke(
                namespace = nodeActions.onClick.namespace,
                type = nodeActions.onClick.type,
                payload = nodeActions.onClick.payload
            )

            controller.actionController.invoke(
                namespace = "default",
                type = "ANALYTICS",
                payload = nodeActions.onClick.analytics
            )
        }
    } else null
}
