/*
 * Draws a campaign header for Masonry nodes once register has added this renderer to a renderer
 * map. Render resolves a UI model from the node by checking its properties, actions and config
 * key. It then parses the widget data attributes into CampaignOverviewHeaderProps and maps them
 * with toUiModel. A missing piece or a failed parse gives null, and then nothing is drawn.
 */
package life.league.zendedex.campaignoverview.components.header.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.zendedex.campaignoverview.components.header.CampaignOverviewHeaderUiModel
import life.league.zendedex.campaignoverview.components.header.CampaignOverviewHeaderView
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class CampaignOverviewHeaderRenderer : MasonryEngineRenderer {

    companion object {
        /**
         * Nodes of namespace "journey" and type "campaignHeader" are drawn by this renderer.
         */
        fun register(controller: MasonryEngineRendererMap) {
            controller.register(
                namespace = "journey",
                type = "campaignHeader",
                renderer = CampaignOverviewHeaderRenderer()
            )
        }
    }

    /**
     * Returns null unless the node has custom renderer properties, custom actions, a config key
     * and widget data that parses.
     */
    private fun resolveModel(node: MasonryEngineNode): CampaignOverviewHeaderUiModel? {
        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // All three values must be non-null. If any is missing, extractInfo is null and every
        // later step short-circuits to null.
        val extractInfo = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        }
        val nodeProps = extractInfo?.properties as? MasonryCustomRendererProperties
        val customWidgetData: MasonryCustomWidgetData? = nodeProps?.widgetData
        // The parser is only created when widget data exists, so a node without widget data yields
        // no model.
        val parser = customWidgetData
            ?.let { MasonryCustomWidgetDataParser<CampaignOverviewHeaderProps>() }

        val resolvedProps = if (parser != null && customWidgetData != null) {
            try {
                parser.parse(
                    CampaignOverviewHeaderProps::class.java,
                    customWidgetData.attributes
                )
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $customWidgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to customWidgetData.attributes)
                )
                null
            }
        } else {
            null
        }

        return resolvedProps?.toUiModel()
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Keyed on node, so the model is rebuilt when a different node is passed and the parsed
        // result is reused across recompositions otherwise.
        val model by remember(node) {
            derivedStateOf { resolveModel(node) }
        }
        // A null model draws nothing. The caller's modifier goes to the view, while the image gets
        // a modifier that fills the Masonry container.
        model?.let { model ->
            CampaignOverviewHeaderView(
                campaignOverviewHeaderUiModel = model,
                modifier = modifier,
                imageModifier = Modifier.fillMasonryContainer()
            )
        }
    }

}
