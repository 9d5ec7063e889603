/*
 * Renders a Masonry node as a PDF button. It reads the node's custom renderer properties and
 * config key, parses the widget attributes into a WellnessPlanPdfButton, and hands its text and a
 * click handler to PdfButton. A click sends a "DEEPLINK" action carrying the parsed URL, keyed by
 * the node's config key, through the controller's action controller. If the properties are another
 * type, the key is null, or parsing throws, nothing is drawn.
 */
package life.league.sharedcommon.masonry.widgets.pwppdfbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class PwpPlanPdfButtonRenderer : MasonryEngineRenderer {
  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier
  ) {
    val properties = node.properties as? MasonryCustomRendererProperties
    val configKey = node.configKey
    // Both the cast and the key must succeed; otherwise the elvis returns from Render before
    // anything is composed.
    val unwrapInfo = if (properties != null && configKey != null) {
      MasonryUnwrapInfo(properties, configKey)
    } else {
      null
    } ?: return
    val widgetData = unwrapInfo.properties.widgetData
    val parser: MasonryJsonParser<WellnessPlanPdfButton> = MasonryCustomWidgetDataParser()
    // Attributes that cannot be parsed are logged and the widget is not shown
    val data: WellnessPlanPdfButton = try {
      parser.parse(WellnessPlanPdfButton::class.java, widgetData.attributes)
    } catch (e: Exception) {
      Log.e(
        "MasonryCustomWidgetData",
        "Custom widget $widgetData cannot be parsed",
        null,
        true,
        mapOf("attributes" to widgetData.attributes)
      )
      // Yielding null lets the elvis below end Render, so a parse failure draws nothing rather
      // than throwing during composition.
      null
    } ?: return
    PdfButton(
      data.text,
      handleDeeplink = { handleDeeplink(controller, unwrapInfo.configKey, data.url) }
    )
  }

  /**
   * Returns the action controller's result for the dispatch, which PdfButton's click lambda
   * ignores.
   */
  private fun handleDeeplink(
    controller: MasonryEngineController,
    configKey: String,
    url: String
  ): Boolean = controller.actionController.invoke(
    configKey,
    "DEEPLINK",
    MasonryDeeplinkAction.Payload(url)
  )
}
