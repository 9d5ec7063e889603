/*
 * Renders the benefitSectionHeader custom node. It checks the node for custom properties, custom
 * actions and a config key, parses the widget attributes into BenefitsSectionHeaderProps, and
 * passes the props straight to the BenefitsSectionHeader composable. No actions are wired, so the
 * header has no click handling here. A node that fails the checks or the parse draws nothing.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.sectionheader.BenefitsSectionHeaderProps
import life.league.benefits.presentation.component.sectionheader.BenefitsSectionHeader
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class BenefitsSectionHeaderMasonryRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Only custom widget nodes with custom actions and a config key can be rendered
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // Actions are required even though this renderer never reads them, so a header node
        // without custom actions is skipped.
        if (customProperties == null || customActions == null || configKey == null) return
        val masonryInfo = MasonryExtractInfo(customProperties, customActions, configKey)

        val properties = masonryInfo.properties
        val widgetData = properties.widgetData
        val jsonParser = MasonryCustomWidgetDataParser<BenefitsSectionHeaderProps>()
        val props =
            try {
                // A thrown exception leaves props null, and the error is logged with the widget
                // type and raw attributes before the return below.
                jsonParser.parse(BenefitsSectionHeaderProps::class.java, widgetData.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget ${widgetData.customWidgetType} cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes),
                )
                null
            }
        if (props == null) return

        // The modifier supplied by the engine is passed through unchanged.
        BenefitsSectionHeader(
            props = props,
            modifier = modifier,
        )
    }

    companion object {
        /**
         * The type string is "benefitSectionHeader", singular, and it must match the node's type
         * exactly for this renderer to be used.
         */
        fun register(controller: MasonryEngineRendererController) =
            controller.register(
                "benefits",
                "benefitSectionHeader",
                BenefitsSectionHeaderMasonryRenderer(),
            )
    }
}
