/*
 * Renders a video node as a GenesisVideo player, but only when the node's properties, actions and
 * config key are all present and of the expected types; otherwise it draws nothing. Player
 * callbacks go to a MasonryVideoAnalytics built from the node's video actions and the controller's
 * action controller.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.genesis.core.alpha.component.video.GenesisVideo
import life.league.home.engine.node.actions.MasonryVideoActions
import life.league.home.engine.node.properties.MasonryVideoRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryVideoRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Render only when the node carries video properties, video actions and a config key
        val nodeProperties = node.properties as? MasonryVideoRendererProperties
        val nodeActions = node.actions as? MasonryVideoActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // The properties and actions taken apart here feed the player and its analytics; the
        // config key only takes part in the null check above.
        info?.let { (properties, actions) ->
            val viewModel = remember {
                MasonryVideoAnalytics(actions, controller.actionController)
            }
            GenesisVideo(
                url = properties.url,
                contentDescription = properties.altText.ifEmpty { null },
                analytics = viewModel,
                transcript = properties.transcript.ifEmpty { null }
            )
        }
    }
}
