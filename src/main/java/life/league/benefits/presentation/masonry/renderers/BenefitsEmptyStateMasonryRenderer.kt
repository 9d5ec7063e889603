/*
 * Renders the benefitsGenericEmptyState custom node. It unwraps the node's properties, actions and
 * config key, parses the widget attributes into BenefitsEmptyStateProps, and draws the empty state
 * from the props' UI model. The actions must be of the custom type to pass the guard, yet none of
 * them are used. Parse failures are logged and leave the node blank.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.benefits.data.benefitsemptystate.BenefitsEmptyStateProps
import life.league.benefits.presentation.component.benefitsemptystate.BenefitsEmptyState
import life.league.benefits.presentation.component.benefitsemptystate.toUiModel
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class BenefitsEmptyStateMasonryRenderer : MasonryEngineRenderer {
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
        // A node of any other shape returns before parsing and produces no UI and no log entry.
        if (customProperties == null || customActions == null || configKey == null) return
        val masonryInfo = MasonryExtractInfo(customProperties, customActions, configKey)

        val properties = masonryInfo.properties
        val widgetData = properties.widgetData
        val jsonParser =
            MasonryCustomWidgetDataParser<BenefitsEmptyStateProps>()
        val props =
            try {
                // A parsing exception is caught and becomes a null result, which the check below
                // turns into an empty render.
                jsonParser.parse(BenefitsEmptyStateProps::class.java, widgetData.attributes)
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

        // The props are first mapped by toUiModel, and BenefitsEmptyState is called as an
        // extension on that model, receiving only the modifier.
        props.toUiModel().BenefitsEmptyState(
            modifier = modifier,
        )
    }

    companion object {
        /**
         * Returns whatever controller.register returns, and "benefitsGenericEmptyState" is the
         * exact type string this renderer answers to.
         */
        fun register(controller: MasonryEngineRendererController) =
            controller.register(
                "benefits",
                "benefitsGenericEmptyState",
                BenefitsEmptyStateMasonryRenderer(),
            )
    }
}
