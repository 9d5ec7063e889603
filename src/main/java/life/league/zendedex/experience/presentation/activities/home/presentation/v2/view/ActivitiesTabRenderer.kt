/*
 * Draws a custom Masonry widget for nodes that arrive as a MasonryWebSocketNode with a config key.
 * It sends each payload that the widget emits back to the engine as a DEEPLINK action. Any other
 * node type, or a node whose configKey is null, renders nothing.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.zendedex.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class ActivitiesTabRenderer(
    val analyticsTracker: AnalyticsTracker,
    val fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase,
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        (node as? MasonryWebSocketNode)?.let { webSocketNode ->
            val nodeId = webSocketNode.configKey
            // The config key is also the node id given to the action controller, so without a key
            // there is no target for actions and nothing is drawn.
            if (nodeId != null) {
                // A new widget is built on each recomposition, and it wraps the injected tracker
                // in the activities tab analytics.
                val widget = ActivitiesTabCustomMasonryWidget(ExperienceActivitiesTabAnalytics(analyticsTracker))
                widget.DisplayCustomWidget { payload ->
                    controller.actionController.invoke(
                        nodeId,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(payload),
                    )
                }
            }
        }
    }
}
