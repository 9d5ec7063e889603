/*
 * Renders a campaign progress widget for the masonry engine. Render builds a UI model from the
 * node through getUiModelFromNode and draws CampaignOverviewProgressView filling its container, or
 * draws nothing when no model results. getUiModelFromNode checks the node's properties, actions
 * and configKey, parses the widget data attributes into CampaignOverviewProgressProps and maps
 * them to the UI model. register adds a new renderer to the renderer map under "journey" and
 * "campaignProgress".
 */
package life.league.zendedex.campaignoverview.components.progress.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.zendedex.campaignoverview.components.progress.CampaignOverviewProgressUiModel
import life.league.zendedex.campaignoverview.components.progress.CampaignOverviewProgressView
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class CampaignOverviewProgressRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {

        // The model is remembered per node, so a different node instance recomputes it; a null
        // result returns early and nothing is composed.
        val progressUiModel = remember(node) {
            derivedStateOf {
                getUiModelFromNode(node)
            }
        }.value ?: return

        CampaignOverviewProgressView(
            campaignOverviewProgressUiModel = progressUiModel,
            modifier = modifier.fillMasonryContainer(),
        )
    }

    /**
     * Returns null unless properties and actions have the expected custom types and configKey is
     * set. Only properties feeds the parse; actions and configKey just gate it.
     */
    private fun getUiModelFromNode(node: MasonryEngineNode): CampaignOverviewProgressUiModel? {

        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        val masonryExtractInfo = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        }

        val props = masonryExtractInfo?.properties
            ?.widgetData
            ?.let { widgetData ->
                try {
                    // Parsing failures of any Exception type are caught, so bad attributes never
                    // crash composition and only suppress the widget.
                    MasonryCustomWidgetDataParser<CampaignOverviewProgressProps>().parse(
                        CampaignOverviewProgressProps::class.java,
                        widgetData.attributes,
                    )
                } catch (e: Exception) {
                    // Unparseable widget data is logged and the widget is not rendered
                    Log.e(
                        "MasonryCustomWidgetData",
                        "Custom widget ${widgetData.customWidgetType} cannot be parsed",
                        null,
                        true,
                        mapOf("attributes" to widgetData.attributes.toString()),
                    )
                    null
                }
            }

        // A null here, from a missing piece or a failed parse, makes Render skip drawing.
        return props?.toUiModel()
    }

    companion object {
        fun register(controller: MasonryEngineRendererMap) {
            controller.register("journey", "campaignProgress", CampaignOverviewProgressRenderer())
        }
    }
}
