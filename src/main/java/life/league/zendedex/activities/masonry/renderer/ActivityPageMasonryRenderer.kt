/*
 * Renders a masonry node as a padded, top-aligned column that draws each item of the node's
 * "components" section through MasonryEngineNode. It draws anything only when the node carries
 * MasonryCustomRendererProperties and a config key.
 */
package life.league.zendedex.activities.masonry.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class ActivityPageMasonryRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // The unwrap info is built only when the cast succeeds and configKey is non-null.
        // Otherwise the elvis return leaves Render with nothing drawn.
        val unwrapInfo = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return

        Column(
            modifier = modifier
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If the "components" section or its items list is null, the column is left empty and
            // no error is raised.
            unwrapInfo.properties.sections["components"]?.items?.forEach {
                MasonryEngineNode(it)
            }
        }
    }
}
