/*
 * Turns video player callbacks into engine actions. For each of end, pause and play it first sends
 * that event's analytics data under the "default" namespace with type "ANALYTICS", then sends the
 * event's own namespace, type and payload. The url, position and duration arguments are never
 * read, so what is sent depends only on the actions object given at construction.
 */
package life.league.home.engine.node.renderer

import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.home.engine.node.actions.MasonryVideoActions
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController

internal class MasonryVideoAnalytics(
    val actions: MasonryVideoActions,
    val controller: MasonryEngineActionController
) : GenesisVideoAnalytics {

    override fun onEnd(url: String, position: Long) {
        // Analytics goes first and the configured action second, and onPause and onPlay keep the
        // same two-step order.
        controller.invoke(
            "default",
            "ANALYTICS",
            actions.onEnd.analytics
        )
        controller.invoke(
            actions.onEnd.namespace,
            actions.onEnd.type,
            actions.onEnd.payload
        )
    }

    override fun onPause(url: String, position: Long, duration: Long) {
        controller.invoke(
            "default",
            "ANALYTICS",
            actions.onPause.analytics
        )
        controller.invoke(
            actions.onPause.namespace,
            actions.onPause.type,
            actions.onPause.payload
        )
    }

    override fun onPlay(url: String, position: Long, duration: Long) {
        controller.invoke(
            "default",
            "ANALYTICS",
            actions.onPlay.analytics
        )
        controller.invoke(
            actions.onPlay.namespace,
            actions.onPlay.type,
            actions.onPlay.payload
        )
    }
}
