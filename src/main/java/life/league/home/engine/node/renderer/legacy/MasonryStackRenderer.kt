/*
 * Renders a stack node as a StackWidget with a header, an HTML body, a footer button and child
 * nodes, and renders nothing when the node lacks stack properties or a config key. Both buttons
 * and any link tapped in the HTML body go to the engine's action controller as a DEEPLINK action
 * tagged with the node's config key. Child items are drawn in order inside the widget's content
 * slot.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryStackRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The lambda is composable so it can read GenesisTheme, and it is called at render time rather
 * than at construction.
 */
class MasonryStackRenderer(
  private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one }
) : MasonryEngineRenderer {
  @Composable
  override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
    val properties = node.properties as? MasonryStackRendererProperties
    val configKey = node.configKey
    // Either a wrong properties type or a null config key makes Render return before emitting any
    // UI.
    val info = when {
      properties != null && configKey != null -> MasonryUnwrapInfo(properties, configKey)
      else -> null
    } ?: return
    val displayData = info.properties.data
    val items = info.properties.items

    StackWidget(
      modifier = modifier,
      headerText = displayData.header,
      headerButtonText = displayData.headerButtonText,
      headerButtonOnClick = {
        controller.actionController.invoke(
          info.configKey,
          "DEEPLINK",
          MasonryDeeplinkAction.Payload(
            displayData.headerButtonDeeplink
          )
        )
      },
      bodyText = displayData.body,
      renderBodyTextAsHtml = true,
      footerButtonText = displayData.buttonText,
      onHtmlLinkClick = { link ->
        controller.actionController.invoke(
          info.configKey,
          "DEEPLINK",
          MasonryDeeplinkAction.Payload(link)
        )
      },
      footerButtonOnClick = {
        controller.actionController.invoke(
          info.configKey,
          "DEEPLINK",
          MasonryDeeplinkAction.Payload(
            displayData.buttonDeeplinkUrl
          )
        )
      },
      elevation = itemsSpaceBy(),
      content = {
        items.forEach {
          // Children get a fresh Modifier, so the modifier passed to this renderer applies only to
          // the outer widget.
          MasonryEngineNode(it, Modifier)
        }
      }
    )
  }
}
