/*
 * Renders the overview panel widget for the Masonry engine. A node's custom renderer properties
 * are unwrapped by config key, and the widget's JSON attributes are parsed into an
 * OverviewPanelResponse. That response is mapped to the domain OverviewPanel and then to
 * OverviewPanelUiModel, which OverviewPanelView draws. A missing piece or a failed parse gives
 * null, and then nothing is drawn. Instances are created by register, which binds the renderer to
 * the "default" and "overviewPanel" keys.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.dashboard.masonry2.overviewpanel.data.OverviewPanelResponse
import life.league.dashboard.masonry2.overviewpanel.data.toOverviewPanel
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class OverviewPanelRenderer private constructor() : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Keyed on node, so a new node instance rebuilds the whole model; the result is read
        // through value below.
        val overviewPanelUiModel = remember(node){
            derivedStateOf {
                // Three early exits give null: properties of another type, a null configKey, or
                // unwrapped properties of another type.
                val properties = ((node.properties as? MasonryCustomRendererProperties)
                    ?: return@derivedStateOf null).let { properties ->
                    val configKey = node.configKey ?: return@derivedStateOf null
                    val parentUnwrapInfo = MasonryUnwrapInfo(properties, configKey)
                    parentUnwrapInfo.properties as? MasonryCustomRendererProperties
                        ?: return@derivedStateOf null
                }
                // A widget whose attributes cannot be parsed is logged and rendered as nothing
                val response = properties.widgetData?.let { widgetData ->
                    val parser: MasonryJsonParser<OverviewPanelResponse> = MasonryCustomWidgetDataParser()
                    // Any exception from parsing is caught here, so a malformed payload never
                    // reaches the mappers.
                    try {
                        parser.parse(OverviewPanelResponse::class.java, widgetData.attributes) as OverviewPanelResponse?
                    } catch (e: Exception) {
                        Log.e(
                            "MasonryCustomWidgetData",
                            "Custom widget $widgetData cannot be parsed",
                            null,
                            true,
                            mapOf("attributes" to widgetData.attributes)
                        )
                        null
                    }
                }
                // A null response, or absent widgetData, short-circuits to null; otherwise this
                // maps to the domain model and then to the UI model.
                response?.toOverviewPanel()?.toOverviewPanelUiModel()
            }
        }
        // A null model renders nothing, so no empty panel is shown.
        overviewPanelUiModel.value?.let{
            OverviewPanelView(it,modifier)
        }
    }

    companion object {
        /**
         * Must run on the renderer controller before the engine can resolve this widget type; the
         * private constructor leaves this as the place where instances come from.
         */
        fun register(controller: MasonryEngineRendererController) {
            controller.register(
                "default",
                "overviewPanel",
                OverviewPanelRenderer()
            )
        }
    }
}
