/*
 * Holds two composable lambdas that draw HighmarkErrorScreen, each passing a newly built
 * HighmarkCommonDrawables.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables

internal object ComposableSingletonsHighmarkErrorScreenKt {
  internal val lambda1: @Composable () -> Unit = {
    HighmarkErrorScreen(
      highmarkCommonDrawables = HighmarkCommonDrawables(),
    )
  }

  /**
   * Adds an empty buttonAction and the error screen button string, while lambda1 leaves both to
   * HighmarkErrorScreen's defaults.
   */
  internal val lambda2: @Composable () -> Unit = {
    HighmarkErrorScreen(
      highmarkCommonDrawables = HighmarkCommonDrawables(),
      buttonAction = {},
      buttonResId = R.string.highmark_error_screen_button,
    )
  }
}
