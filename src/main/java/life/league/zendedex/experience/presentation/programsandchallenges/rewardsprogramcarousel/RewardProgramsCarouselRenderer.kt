/*
 * The renderer draws a Masonry node as the rewards program carousel. It reads widgetData from the
 * node's custom renderer properties and hands it, with an analytics wrapper, to
 * RewardsProgramCustomGenericCarousel. Deeplink taps are sent to the controller's action
 * controller, with the node's configKey used as the action. If the node lacks custom properties or
 * a configKey, or is not a MasonryWebSocketNode, nothing is drawn.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class RewardProgramsCarouselRenderer(
    val analyticsTracker: AnalyticsTracker
) : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val properties = node.properties
        // The early return fires when the properties are not MasonryCustomRendererProperties or
        // when configKey is null.
        val unwrappedInfo =
            (properties as? MasonryCustomRendererProperties)?.let { customProperties ->
                node.configKey?.let {
                    MasonryUnwrapInfo(customProperties, it)
                }
            } ?: return
        val model = (unwrappedInfo.properties as MasonryCustomRendererProperties).widgetData

        (node as? MasonryWebSocketNode)?.configKey?.let { action ->
            RewardsProgramCustomGenericCarousel(
                masonryCustomWidgetData = model,
                analyticsTracker = ExperienceProgressTabAnalytics(analyticsTracker),
            ).DisplayCustomWidget(
                deeplinkHandler = remember(controller, action) {
                    {
                        // The remember call is keyed on controller and action, so the handler
                        // lambda is rebuilt only when either one changes. Each tap wraps its value
                        // in a deeplink Payload.
                        controller.actionController.invoke(action, "DEEPLINK", MasonryDeeplinkAction.Payload(it))
                    }
                },
            )
        }
    }
}
