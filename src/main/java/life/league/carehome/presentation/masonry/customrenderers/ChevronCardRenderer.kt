package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.row.ActionRowDefaults
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryXSCardActions
import life.league.home.engine.node.properties.MasonryXSCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class ChevronCardRenderer(
    private val contentPadding: @Composable () -> PaddingValues = { ActionRowDefaults.contentPadding() },
    private val textPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            horizontal = GenesisTheme.spacing.one
        )
    }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val nodeProperties = node.properties as? MasonryXSCardRendererProperties
        val nodeActions = node.actions as? MasonryXSCardActions
        val configKey = node.configKey
        // All three must be present and of the expected types; if any cast fails or configKey is
        // null, extractInfo is null and the node renders nothing.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        extractInfo?.let { (properties, actions) ->
            val actionRegistered: Boolean = controller.actionController.isActionRegistered(
                actions.onClick.namespace,
                actions.onClick.type
            )
            ChevronCardRendererContent(
                data = properties.data,
                modifier = modifier,
                onClick = if (actionRegistered) ({
                    // The card's own action is dispatched first, then the analytics event, both on
                    // the same click.
                    controller.actionController(actions.onClick.namespace, actions.onClick.type, actions.onClick.payload)
                    controller.actionController(
                        namespace = "default",
                        type = "ANALYTICS",
                        payload = actions.onClick.analytics
                    )
                }) else null,
                contentPadding = contentPadding(),
                textPadding = textPadding()
            )
        }
    }

    companion object {

        fun register(
            rendererMap: MasonryEngineRendererMap,
            namespace: String,
            contentPadding: @Composable () -> PaddingValues = { ActionRowDefaults.contentPadding() },
            textPadding: @Composable () -> PaddingValues = {
                PaddingValues(
                    horizontal = GenesisTheme.spacing.one
                )
            }
        ) {
            // Nodes are matched by the given namespace plus the fixed type "extraSmallCard".
            rendererMap.register(namespace, "extraSmallCard", ChevronCardRenderer(contentPadding, textPadding))
        }
    }
}
