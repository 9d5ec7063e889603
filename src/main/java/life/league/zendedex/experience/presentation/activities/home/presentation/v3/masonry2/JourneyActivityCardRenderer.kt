/*
 * Draws a masonry node as an ActivityCardView. Render first reads the node's custom renderer
 * properties, custom actions and config key. It parses the widget attributes into
 * JourneyActivityCardProps, turns them into a UI model, and looks up the "onClick" action. The
 * card is left out of the composition whenever any step in that chain yields null. Taps go through
 * the controller's action controller, and register maps one default-configured instance to the
 * "default" namespace and "activityCard" type.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.core.util.Log
import life.league.zendedex.experience.presentation.activities.home.presentation.v3.ActivityCardView
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class JourneyActivityCardRenderer(
    private val overrideBottomPadding: @Composable () -> Dp = { GenesisTheme.spacing.one },
    private val customPointsContent: (@Composable (Int) -> Unit)? = null
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Derive UI model + click action once per node. The UI model is null if parsing fails.
        val (uiModel, clickAction) = remember(node) {
            // Because this sits inside remember(node), the pair is built again only when a
            // different node object is passed in, and .value unwraps it.
            derivedStateOf {
                val properties = node.properties as? MasonryCustomRendererProperties
                val actions = node.actions as? MasonryCustomActions
                val configKey = node.configKey
                // If either cast fails or configKey is null, extractInfo is null. Both data and
                // action then become null, so nothing is drawn.
                val extractInfo = if (properties != null && actions != null && configKey != null) {
                    MasonryExtractInfo(properties, actions, configKey)
                } else {
                    null
                }
                val data = extractInfo?.properties?.widgetData?.let { widgetData ->
                    val parser: MasonryJsonParser<JourneyActivityCardProps> = MasonryCustomWidgetDataParser()
                    // A parse exception is logged together with the raw attributes and becomes
                    // null, so a malformed widget is skipped instead of failing composition.
                    try {
                        parser.parse(JourneyActivityCardProps::class.java, widgetData.attributes)
                    } catch (e: Exception) {
                        Log.e(
                            "MasonryCustomWidgetData",
                            "Custom widget ${widgetData.customWidgetType} cannot be parsed",
                            null,
                            true,
                            mapOf("attributes" to widgetData.attributes.toString())
                        )
                        null
                    } as JourneyActivityCardProps?
                }
                // Only the "onClick" entry is used. If it is absent, clickAction is null and the
                // tap handler below does nothing.
                val action = extractInfo?.actions?.actions?.get("onClick")
                data?.toHealthActivityCardUiModel() to action
            }
        }.value

        // Nothing is composed when no UI model could be built. The padding lambda is therefore
        // only called for cards that actually render.
        val uiModelNonNull = uiModel ?: return
        // Called during composition. Unless a caller overrides it, this reads
        // GenesisTheme.spacing.one.
        val paddingValues = overrideBottomPadding()

        ActivityCardView(
            activityCardUiModel = uiModelNonNull,
            bottomPadding = paddingValues,
            modifier = modifier,
            onClick = remember(clickAction, controller, node) {
                {
                    // createActionHandler may return null for an action the controller cannot
                    // handle, and the safe call then skips the invoke.
                    clickAction?.let {
                        controller.actionController.createActionHandler(
                            action = it,
                            node = node
                        )?.invoke()
                    }
                }
            },
            content = customPointsContent
        )
    }

    companion object {
        /**
         * Every node of this namespace and type shares this one instance, which has no custom
         * points content.
         */
        internal fun register(rendererMap: MasonryEngineRendererMap) {
            rendererMap.register(
                namespace = "default",
                type = "activityCard",
                renderer = JourneyActivityCardRenderer()
            )
        }
    }
}
