/*
 * Renders an extra-small visual card node through DisplayExtraSmallVisualCard, following the same
 * unwrap steps as the two-up renderer. It draws nothing if the properties are not the extra-small
 * card type, the config key is null or no legacy screen analytics are found.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.home.engine.node.properties.MasonryXSCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.engine.node.properties.parent.trackItemClicked
import life.league.home.main.usecases.widgets.DisplayExtraSmallVisualCard
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryXSCardRenderer : MasonryEngineRenderer {
  @Composable
  override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
    val properties = node.properties as? MasonryXSCardRendererProperties
    val configKey = node.configKey
    val info = when {
      properties != null && configKey != null -> MasonryUnwrapInfo(properties, configKey)
      else -> null
    } ?: return
    val analyticsData = node.legacyScreenAnalytics() ?: return

    DisplayExtraSmallVisualCard().DisplayWidget(
      modifier,
      info.properties.data,
      info.properties.fireAnalyticsEvents,
      analyticsData,
      null,
      {
        controller.actionController.invoke(
          info.configKey,
          "DEEPLINK",
          MasonryDeeplinkAction.Payload(
            it
          )
        )
        // Tracking runs after the deeplink action is invoked and only when the properties carry
        // parent info; it reuses the same analytics data given to the widget.
        info.properties.parentInfo?.trackItemClicked(analyticsData)
      }
    )
  }
}
