/*
 * Masonry renderer that turns a node's custom widget data into the PWP overview content and turns
 * link taps in it into deeplink actions. It needs custom renderer properties and a config key on
 * the node. If either is missing, or the attributes do not parse, nothing is drawn. The config key
 * also serves as the namespace of every deeplink action.
 */
package life.league.sharedcommon.masonry.widgets.pwpoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class PwpOverviewRenderer: MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Both checks must pass: properties of another type or a null configKey give null unwrap
        // info, and rendering stops there.
        val unwrapInfo = (node.properties as? MasonryCustomRendererProperties)?.let { properties ->
            node.configKey?.let { configKey ->
                MasonryUnwrapInfo(properties, configKey)
            }
        }

        unwrapInfo?.let { info ->
            val parser: MasonryJsonParser<PwpOverview> = MasonryCustomWidgetDataParser()
            val widgetData = info.properties.widgetData
            // A parse that fails or gives null leaves the widget empty instead of throwing
            // (parseSafe, which no file declares, read as the parse its sibling renderers guard).
            val overview = try {
                parser.parse(PwpOverview::class.java, widgetData.attributes)
            } catch (e: Exception) {
                null
            }

            overview?.let {

                PwpOverviewContent(disclaimer = it) { link ->
                    if (!link.isNullOrBlank()) {
                        // Null or blank links are dropped. Any other link is sent as-is as the URL
                        // of a DEEPLINK action, so a link "/path" becomes Payload(url = "/path")
                        // under the widget's config key.
                        controller.actionController.invoke(
                            namespace = info.configKey,
                            type = "DEEPLINK",
                            payload = MasonryDeeplinkAction.Payload(url = link)
                        )
                    }
                }
            }
        }
    }
}
