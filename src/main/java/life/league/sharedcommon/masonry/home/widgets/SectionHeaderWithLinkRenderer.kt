/*
 * Draws a section header with a text link from a Masonry node's custom widget data. The node's
 * properties and config key are unwrapped first. The widget attributes are then parsed into a
 * MasonryBanner. The banner's title, action label and action URL feed GenesisSectionHeader, whose
 * link click sends a DEEPLINK action keyed by the node's config key.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.data.models.MasonryBanner

class SectionHeaderWithLinkRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // The header is drawn only when the properties are MasonryCustomRendererProperties and the
        // node has a configKey, since that key later routes the click action; otherwise Render
        // returns and draws nothing.
        val unwrapInfo = run {
            val props = node.properties as? MasonryCustomRendererProperties
            val key = node.configKey
            if (props != null && key != null) {
                MasonryUnwrapInfo(props, key)
            } else null
        } ?: return

        val properties = unwrapInfo.properties
        val data = properties.widgetData
        val parser: MasonryJsonParser<MasonryBanner> = MasonryCustomWidgetDataParser()
        // Any exception from parsing is logged together with the raw attributes and becomes null,
        // so malformed widget data hides the header instead of breaking composition.
        val widgetData = try {
            parser.parse(MasonryBanner::class.java, data.attributes) as MasonryBanner?
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $data cannot be parsed",
                null,
                true,
                mapOf("attributes" to data.attributes)
            )
            null
        }
        // A null parse result, whether from a failure or from the parser itself, draws nothing.
        if (widgetData != null) {
            // Padding comes from fixed theme spacing, and the click lambda captures the parsed
            // actionUrl, sending it as a deeplink payload through the action controller under the
            // unwrapped config key.
            GenesisSectionHeader(
                title = widgetData.title,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
                textActionTitle = widgetData.actionLabel,
                onTextActionClick = {
                    controller.actionController.invoke(
                        unwrapInfo.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(url = widgetData.actionUrl)
                    )
                },
            )
        }
    }
}
