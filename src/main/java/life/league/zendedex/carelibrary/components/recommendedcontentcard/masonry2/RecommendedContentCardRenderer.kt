/*
 * Renders the recommended content card for a Masonry engine node. Render gathers the node's custom
 * properties, actions and config key, parses the widget attributes into card props, maps them to a
 * UI model and picks the onClick action, caching the result per node. The card is drawn only when
 * parsing succeeds, and a click runs the action through the controller's action handler. The
 * companion's register must be called on a renderer map so that nodes of type
 * recommendedContentCard in the default namespace reach this renderer.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.zendedex.carelibrary.components.recommendedcontentcard.RecommendedContentCardView
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class RecommendedContentCardRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Keyed on node, so extraction and parsing are redone only when a different node instance
        // is passed in, not on every recomposition.
        val state = remember(node) {
            derivedStateOf {
                // Extract info
                val extractInfo = (node.properties as? MasonryCustomRendererProperties)?.let { properties ->
                    val actions = node.actions as? MasonryCustomActions
                    val configKey = node.configKey
                    // Extract info exists only when the properties are custom-renderer properties
                    // and both actions and config key are present; otherwise uiModel and action
                    // both end up null.
                    if (actions != null && configKey != null) {
                        MasonryExtractInfo(
                            properties = properties,
                            actions = actions,
                            configKey = configKey,
                        )
                    } else {
                        null
                    }
                }
                // Create view model
                val uiModel = extractInfo?.properties?.let { customWidgetData ->
                    customWidgetData.widgetData?.let { widgetData ->
                        val parser: MasonryJsonParser<RecommendedContentCardProps> = MasonryCustomWidgetDataParser<RecommendedContentCardProps>()
                        // A parse failure is logged with the raw attributes and yields null, so a
                        // malformed widget renders nothing instead of throwing out of composition.
                        try {
                            parser.parse(RecommendedContentCardProps::class.java, widgetData.attributes)
                        } catch (e: Exception) {
                            Log.e(
                                "MasonryCustomWidgetData",
                                "Custom widget $widgetData cannot be parsed",
                                null,
                                true,
                                mapOf("attributes" to widgetData.attributes),
                            )
                            null
                        }
                    }
                }?.toUiModel()
                // Create action
                val action = extractInfo?.let { extractInfo ->
                    val actions = extractInfo.actions
                    // Only the action stored under the onClick key is used; if that key is
                    // missing, action stays null and clicks do nothing.
                    actions?.actions?.get("onClick")
                }
                uiModel to action
            }
        }
        val (uiModel, action) = state.value
        // No card is emitted when the props could not be built, even if an action exists.
        if (uiModel != null) {
            RecommendedContentCardView(
                recommendedContentCardUiModel = uiModel,
                modifier = modifier,
                onClick = {
                    action?.let { action ->
                        controller.actionController.createActionHandler(action, node)?.invoke()
                    }
                },
            )
        }
    }

    companion object {
        fun register(rendererMap: MasonryEngineRendererMap) {
            rendererMap.register(
                namespace = "default",
                type = "recommendedContentCard",
                renderer = RecommendedContentCardRenderer(),
            )
        }
    }
}
