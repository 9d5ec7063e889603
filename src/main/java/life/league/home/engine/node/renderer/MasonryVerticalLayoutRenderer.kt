package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryVerticalLayoutActions
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.LocalMasonryScreenConfig
import life.league.home.extensions.toGenesisSpacing
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Spacing and padding are composable lambdas so theme values are read inside composition. Root and
 * nested layouts get separate item spacing defaults.
 */
public class MasonryVerticalLayoutRenderer(
  private val rootItemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
  private val rootContentPadding: @Composable () -> PaddingValues = {
    PaddingValues(
      start = GenesisTheme.spacing.oneAndHalf,
      end = GenesisTheme.spacing.oneAndHalf,
      bottom = GenesisTheme.spacing.oneAndHalf,
    )
  },
  private val nestedItemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
) : MasonryEngineRenderer {

  // Shared by both branches of Render so the provided and unprovided paths pass the same
  // arguments. The test tag is added here.
  @Composable
  private fun RenderLayout(
    node: MasonryEngineNode,
    itemsSpaceBy: Dp,
    rootContentPadding: PaddingValues,
    controller: MasonryEngineController,
    properties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    modifier: Modifier,
  ) = RendererVerticalLayout(
    isRoot = node.isRoot,
    itemsSpaceBy = itemsSpaceBy,
    rootContentPadding = rootContentPadding,
    controller = controller,
    properties = properties,
    actions = actions,
    nodeId = node,
    modifier = modifier.setTestTagIdIfProvided(node.locatorId),
  )

  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier,
  ) {
    // Render only when the node carries the expected properties, actions and a config key
    val nodeProperties = node.properties as? MasonryVerticalLayoutRendererProperties
    val nodeActions = node.actions as? MasonryVerticalLayoutActions
    val configKey = node.configKey
    val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
      MasonryExtractInfo(nodeProperties, nodeActions, configKey)
    } else {
      null
    }
    val (properties, actions) = info ?: return

    // Renders from the state stored for this node id, with the parsed properties passed as the
    // initial value. A null state renders nothing.
    val stateProperties = controller.stateController
      .getStateOrInitialize(
        nodeId = node.id,
        initialState = properties)?.value as MasonryVerticalLayoutRendererProperties? ?: return

    // The node's own spacing is mapped with the root or nested default, chosen by isRoot.
    val itemsSpaceBy = stateProperties.data.spacing.toGenesisSpacing(
      if (node.isRoot) rootItemsSpaceBy() else nestedItemsSpaceBy(),
    )
    val contentPadding = rootContentPadding()

    // Root layouts expose their content padding to descendants through the screen config
    val nodeScreenConfig = if (node.isRoot) {
      // copy keeps the rest of the inherited config and replaces only the content padding.
      LocalMasonryScreenConfig.current.copy(contentPadding = contentPadding.toMasonryContentPadding())
    } else {
      null
    }

    // Nested layouts add no provider, so they inherit whatever config is already provided, such as
    // an enclosing root's.
    if (nodeScreenConfig != null) {
      CompositionLocalProvider(
        LocalMasonryScreenConfig provides nodeScreenConfig,
      ) {
        RenderLayout(
          node = node,
          itemsSpaceBy = itemsSpaceBy,
          rootContentPadding = contentPadding,
          modifier = modifier,
          properties = stateProperties,
          actions = actions,
          controller = controller,
        )
      }
    } else {
      RenderLayout(
        node = node,
        itemsSpaceBy = itemsSpaceBy,
        rootContentPadding = contentPadding,
        modifier = modifier,
        properties = stateProperties,
        actions = actions,
        controller = controller,
      )
    }
  }
}
