package life.league.home.engine.node.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The base composable in charge of rendering a [MasonryEngineNode] containing [MasonryEngineNodeProperties] for an Image config
 */
class MasonryImageRenderer : MasonryEngineRenderer {

  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier
  ) {
    // Only render when the node carries image properties, image actions and a config key
    val nodeProperties = node.properties as? MasonryImageRendererProperties
    val nodeActions = node.actions as? MasonryImageActions
    val configKey = node.configKey
    val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
      MasonryExtractInfo(nodeProperties, nodeActions, configKey)
    } else {
      null
    }
    // Any missing piece means nothing is drawn for this node. There is no placeholder, and the
    // node takes no space.
    if (info == null) return

    val properties = info.component1()

    // A null caption and an empty caption both take the plain image path, so a blank caption row
    // is never shown.
    if (properties.caption.isNullOrEmpty()) {
      Image(properties, modifier)
    } else {
      ImageWithCaption(properties, modifier)
    }
  }
}
