/*
 * Draws the PWP banner widget for a Masonry node. It returns without drawing when the node lacks
 * custom-renderer properties or a config key. Otherwise it parses the widget's attributes into a
 * `PwpBanner` with `MasonryCustomWidgetDataParser`. It hands the result and the injected drawables
 * to `PwpBannerContent`. A parse failure is logged and renders nothing rather than crashing the
 * composition.
 */
package life.league.sharedcommon.masonry.widgets.pwpbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.application.HighmarkCommonDrawables

/**
 * Masonry renderer for the PWP banner custom widget.
 */
class PwpBannerRenderer(
    private val drawables: HighmarkCommonDrawables,
) : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Both the property cast and `configKey` must succeed; either failing exits before any
        // parsing.
        val info =
            (node.properties as? MasonryCustomRendererProperties)?.let { props ->
                node.configKey?.let { key -> MasonryUnwrapInfo(props, key) }
            } ?: return
        val widgetData: MasonryCustomWidgetData =
            (info.properties as MasonryCustomRendererProperties).widgetData
        val parser: MasonryJsonParser<PwpBanner> = MasonryCustomWidgetDataParser()
        val data =
            try {
                // The cast to `PwpBanner?` also lets a null parse result fall through to the `data
                // != null` check below.
                parser.parse(PwpBanner::class.java, widgetData.attributes) as PwpBanner?
            } catch (e: Exception) {
                // The raw attributes go along as extra log data, so the payload that failed can be
                // inspected.
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $widgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes),
                )
                null
            }

        // No fallback UI is emitted: a failed or null parse leaves this node empty.
        if (data != null) {
            PwpBannerContent(
                banner = data,
                highmarkCommonDrawables = drawables,
            )
        }
    }
}
