package life.league.home.engine.node.gdsprogressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryGDSProgressBarRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Render only when the node has progress bar properties and a config key
        val properties = node.properties as? MasonryGDSProgressBarRendererProperties
        val configKey = node.configKey
        // Nothing is drawn, and no error is raised, when the properties are not progress bar
        // properties or the config key is null.
        val unwrappedMasonryEngineNode = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return
        // The test tag comes from the node's locatorId and is applied only when one is provided.
        GDSProgressBar(
            properties = unwrappedMasonryEngineNode.properties,
            modifier = modifier.setTestTagIdIfProvided(tag = node.locatorId),
        )
    }
}
