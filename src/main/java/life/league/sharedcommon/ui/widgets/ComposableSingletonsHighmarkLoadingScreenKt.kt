/*
 * Holds one composable lambda that draws HighmarkLoadingScreen, building a new
 * HighmarkCommonDrawables each time it composes.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import life.league.sharedcommon.application.HighmarkCommonDrawables

internal object ComposableSingletonsHighmarkLoadingScreenKt {
  internal val lambda1: @Composable () -> Unit = {
    HighmarkLoadingScreen(
      highmarkCommonDrawables = HighmarkCommonDrawables(),
    )
  }
}
