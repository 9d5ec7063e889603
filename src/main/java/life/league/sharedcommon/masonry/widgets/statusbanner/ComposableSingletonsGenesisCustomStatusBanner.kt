/*
 * Holds one shared composable lambda that draws a fixed paragraph through GenesisText.
 */
package life.league.sharedcommon.masonry.widgets.statusbanner

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText

internal object ComposableSingletonsGenesisCustomStatusBannerKt {
  /**
   * Built once with the object, so every caller reuses this same lambda instance.
   */
  val lambda1: @Composable () -> Unit = {
    GenesisText("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.")
  }
}
