/*
 * Renders the pending HSA banner widget for a masonry node. Each deeplink the banner reports goes
 * back through the engine's action controller under the node's config key.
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
import life.league.sharedcommon.masonry.widgets.hsa.ProvidePendingHsaBannerWidgetUseCase

class HsaBannerRenderer : MasonryEngineRenderer {
    /**
     * Returns before composing anything when the node lacks custom renderer properties or a config
     * key.
     */
    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // use the properties and the controller to build your composable

        val info = (node.properties as? MasonryCustomRendererProperties)?.let { properties ->
            node.configKey?.let {
                MasonryUnwrapInfo(properties, it)
            }
        } ?: return

        // A new use case instance is created on every composition. Each deeplink it hands back is
        // dispatched as a DEEPLINK action for info.configKey, wrapped in
        // MasonryDeeplinkAction.Payload.
        ProvidePendingHsaBannerWidgetUseCase().DisplayCustomWidget { deeplink ->
            controller.actionController.invoke(
                info.configKey,
                "DEEPLINK",
                MasonryDeeplinkAction.Payload(deeplink)
            )
        }
    }
}
