/*
 * Draws a legacy section header node through DisplaySectionHeader. It draws only when the node
 * holds MasonrySectionHeaderRendererProperties, has a config key and yields screen analytics;
 * otherwise it draws nothing. The content padding comes from a composable lambda that defaults to
 * theme spacing at start and top. That padding is passed through replaceIfNeeded on the incoming
 * modifier before the widget is shown.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.legacy.MasonrySectionHeaderRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.extensions.replaceIfNeeded
import life.league.home.main.usecases.widgets.DisplaySectionHeader
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The padding provider is a composable lambda so it can read GenesisTheme spacing; it is invoked
 * again on every Render call.
 */
class MasonrySectionHeaderRenderer(
   private val overrideContentPadding: @Composable () -> PaddingValues = {
      PaddingValues(start = GenesisTheme.spacing.oneAndHalf, top = GenesisTheme.spacing.oneAndHalf)
   }
) : MasonryEngineRenderer {

   @Composable
   override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
      val nodeProperties = node.properties
      val configKey = node.configKey
      // Both checks must pass. A node with another properties type or a null configKey gives null
      // info, and the return below skips drawing.
      val info = if (nodeProperties is MasonrySectionHeaderRendererProperties && configKey != null) {
         MasonryUnwrapInfo(properties = nodeProperties, configKey = configKey)
      } else {
         null
      }
      if (info == null) return

      // Missing analytics also ends rendering silently, before any padding or widget work.
      val analytics = node.legacyScreenAnalytics() ?: return
      val overriddenModifier = modifier.replaceIfNeeded(overrideContentPadding.invoke())

      // The header passes a null dismiss callback and a no-op click callback, so it offers no
      // dismissal and taps do nothing here.
      DisplaySectionHeader().DisplayWidget(
         overriddenModifier,
         info.properties.data,
         info.properties.fireAnalyticsEvents,
         analytics,
         null,
         { }
      )
   }
}
