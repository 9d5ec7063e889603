/*
 * Draws a custom header widget inside the Masonry engine. Render first checks that the node
 * carries custom properties, actions and a config key. It then parses the widget attributes into a
 * PersonalizedHeaderResponse and maps that to a UI model. It passes the model to
 * PersonalizedHeaderView along with a tap handler that sends the avatar deeplink through the
 * controller. If any step yields null, the composable returns early and nothing is drawn for the
 * node.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.zendedex.landing.presentation.components.personalizedHeader.PersonalizedHeaderView
import life.league.zendedex.landing.presentation.components.personalizedHeader.toUiModel
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class PersonalizedHeaderRenderer private constructor() : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Only render when the node carries custom properties, actions and a config key
        val nodeProperties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions
        val configKey = node.configKey
        val info = if (nodeProperties != null && actions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, actions, configKey)
        } else {
            null
        }
        // Returning from a composable here emits no UI, so a node missing any of the three parts
        // stays empty rather than failing.
        val (properties) = info ?: return

        // Keyed on widgetData, so attributes are parsed again only when that data changes, not on
        // every recomposition.
        val response = remember(properties.widgetData) {
            val widgetData = properties.widgetData
            val parser = MasonryCustomWidgetDataParser<PersonalizedHeaderResponse>()
            try {
                parser.parse(PersonalizedHeaderResponse::class.java, widgetData.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $widgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes),
                )
                // A parse failure is logged with the raw attributes and becomes null, which makes
                // the next step return without drawing.
                null
            }
        }

        // The UI model is rebuilt only when the parsed response changes; a null response ends
        // rendering here.
        val uiModel = remember(response) {
            response?.toUiModel()
        } ?: return

        val deeplink = response?.avatar?.deeplink
        // Remembering the lambda keyed on deeplink and controller hands PersonalizedHeaderView the
        // same instance across recompositions until one of them changes.
        val onAvatarTap = remember(deeplink, controller) {
            {
                // A null, empty or whitespace-only deeplink makes the tap a no-op, so avatars
                // without a link do nothing when pressed.
                if (!deeplink.isNullOrBlank()) {
                    controller.actionController.invoke(
                        "default",
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(deeplink),
                    )
                }
            }
        }

        PersonalizedHeaderView(
            uiModel,
            modifier,
            onAvatarTap,
        )
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to create the renderer; it is stored
         * in the map under these two keys.
         */
        fun register(rendererMap: MasonryEngineRendererMap) {
            rendererMap.register(
                "health_journey",
                "personalizedHeaderContent",
                PersonalizedHeaderRenderer(),
            )
        }
    }
}
