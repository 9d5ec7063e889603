/*
 * Draws a single text-action button for an engine node, or draws nothing when the node lacks the
 * expected property type, action type or config key. The node's properties supply the text, size,
 * indicator, leading icon and variant, which are mapped to design-system values. The button's
 * loading flag comes from the controller's loading state for this node. A click runs the node's
 * onClick action through the controller's action controller.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.actions.MasonryTextActionActions
import life.league.home.engine.node.properties.MasonryTextActionRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.toGenesisTextActionIndicator
import life.league.home.utils.mapTextActionSize
import life.league.home.utils.mapTextActionVariant
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.primitives.MasonryLoading

public class MasonryTextActionRenderer : MasonryEngineRenderer {
  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier,
  ) {
    // Render only when the node carries the expected properties, actions and a config key
    val nodeProperties = node.properties as? MasonryTextActionRendererProperties
    val nodeActions = node.actions as? MasonryTextActionActions
    val configKey = node.configKey
    // All three values must be present to build the info; if any one is missing, info is null.
    val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
      MasonryExtractInfo(nodeProperties, nodeActions, configKey)
    } else {
      null
    }
    // Only properties and actions are destructured here, and the config key is checked but not
    // used afterwards.
    val (properties, actions) = info ?: return

    // The loading state is collected per node id, so a running action on this node can show a
    // spinner without changing the node itself.
    val loading = MasonryLoading.collectState(controller = controller, nodeId = node.id)
    val modifierWithTestTag = modifier.setTestTagIdIfProvided(node.locatorId)

    // The click lambda is remembered and keyed on controller, actions and node, so it is rebuilt
    // only when one of them changes; if createActionHandler returns null, the click does nothing.
    GenesisTextAction(
      text = properties.text,
      modifier = modifierWithTestTag,
      size = mapTextActionSize(properties.size),
      indicator = properties.indicator.toGenesisTextActionIndicator(),
      leadingIcon = properties.icon.toGenesisIcon(),
      properties = GenesisTextActionProperties(
        variants = mapTextActionVariant(properties.variant),
        isLoading = loading.value.isLoading),
      onClick = remember(controller, actions, node) {
        { controller.actionController.createActionHandler(actions.onClick, node)?.invoke() }
      },
    )
  }
}
