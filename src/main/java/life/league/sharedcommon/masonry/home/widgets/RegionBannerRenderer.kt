/*
 * Renders a region banner widget for a Masonry node and turns each deeplink the widget reports
 * into a DEEPLINK action on the engine controller. The masonryVersion given at construction
 * decides which namespace those actions carry.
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
import life.league.sharedcommon.masonry.widgets.region.ProvideRegionBannerWidgetUseCase

class RegionBannerRenderer(
    val masonryVersion: String
) : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val properties = node.properties as? MasonryCustomRendererProperties
        // Both the cast properties and a non-null config key are needed; if either is missing, the
        // elvis returns from Render early and nothing is drawn.
        val data = properties?.run {
            node.configKey?.let {
                MasonryUnwrapInfo(
                    properties = this,
                    configKey = it
                )
            }
        } ?: return

        val useCase = ProvideRegionBannerWidgetUseCase()
        // The lambda is called with a deeplink from inside the widget, and each call sends one
        // action with that deeplink wrapped as the payload.
        useCase.DisplayCustomWidget {deeplink ->
            controller.actionController.invoke(
                // Masonry 1.5 addresses actions by config key instead of the node namespace
                namespace = if (masonryVersion == "1.5") data.configKey else node.namespace,
                type = "DEEPLINK",
                payload = MasonryDeeplinkAction.Payload(deeplink),
            )
        }
    }
}
