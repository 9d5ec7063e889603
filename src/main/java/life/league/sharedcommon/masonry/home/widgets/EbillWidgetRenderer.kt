/*
 * Draws the e-bill widget for a masonry node and passes its deep-link callbacks to the engine as
 * DEEPLINK actions. It uses the same guard-then-unwrap steps as the status banner renderer. The
 * use case is built with no arguments, so the node's widget data is not handed to it. The
 * properties check still decides whether anything is drawn.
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
import life.league.sharedcommon.masonry.widgets.ebill.ProvideEbillWidgetUseCase

class EbillWidgetRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Both guards return silently, so a node without custom-renderer properties or a config
        // key leaves this slot empty.
        val properties = node.properties as? MasonryCustomRendererProperties ?: return
        val id = node.configKey ?: return

        MasonryUnwrapInfo(properties, id).let {
            // Each URI the widget reports is wrapped in a deeplink payload and invoked under this
            // node's config key, leaving the controller's action handling to decide what the link
            // does.
            ProvideEbillWidgetUseCase().DisplayCustomWidget { deepLinkUri ->
                controller.actionController.invoke(
                    it.configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(deepLinkUri)
                )
            }
        }
    }


}
