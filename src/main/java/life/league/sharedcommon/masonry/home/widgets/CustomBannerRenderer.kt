/*
 * Draws a custom status banner for a masonry node and sends taps on it back to the engine as
 * deep-link actions. Render first checks that the node has custom-renderer properties and a config
 * key, and draws nothing if either is missing. It then wraps both in MasonryUnwrapInfo and hands
 * the widget data to the status banner use case. Each deep-link URI the widget emits becomes a
 * DEEPLINK action on the controller.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.masonry.widgets.statusbanner.ProvideCustomStatusBannerWidgetUseCase

class CustomBannerRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // A node with another properties type, or with a null config key, ends the composition
        // here without throwing.
        val properties = node.properties as? MasonryCustomRendererProperties ?: return
        val id = node.configKey ?: return

        MasonryUnwrapInfo(properties, id).let {
            // The callback captures the unwrapped info, so every action is tagged with this node's
            // config key rather than a value read at tap time.
            ProvideCustomStatusBannerWidgetUseCase(it.properties.widgetData).DisplayCustomWidget { deepLinkUri ->
                controller.actionController.invoke(
                    it.configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(deepLinkUri)
                )
            }
        }
    }


}
