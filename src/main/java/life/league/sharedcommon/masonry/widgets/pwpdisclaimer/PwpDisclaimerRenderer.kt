/*
 * Draws a Masonry node as a status banner. The node needs custom renderer properties and a config
 * key. Its widget data attributes are parsed into a MasonryBanner, which is passed to
 * HighmarkStatusBanner. Links the banner emits go back through the controller's action controller
 * as deeplink actions under the same config key. A missing property, a missing key or a failed
 * parse each leave the node empty.
 */
package life.league.sharedcommon.masonry.widgets.pwpdisclaimer


import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.data.models.MasonryBanner
import life.league.sharedcommon.masonry.widgets.statusbanner.HighmarkStatusBanner

class PwpDisclaimerRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // If either value is missing, the elvis return ends Render before anything is composed.
        val info = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return

        val customWidgetData = info.properties.widgetData
        val parser: MasonryJsonParser<MasonryBanner> = MasonryCustomWidgetDataParser()
        // A parse failure is logged and the banner is not shown
        val widgetData = try {
            parser.parse(MasonryBanner::class.java, customWidgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $customWidgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to customWidgetData.attributes),
            )
            // Null makes the apply block below skip, so a payload that fails to parse shows no
            // banner.
            null
        } as MasonryBanner?

        widgetData?.apply {
            // The lambda wraps each URL in a deeplink payload, and the config key tells the engine
            // which node sent it.
            HighmarkStatusBanner(
                this,
                { url ->
                    controller.actionController.invoke(
                        info.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(url)
                    )
                }
            )
        }
    }
}
