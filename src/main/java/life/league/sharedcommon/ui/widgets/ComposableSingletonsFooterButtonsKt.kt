/*
 * Holds two composable lambdas that draw FooterButtons with literal button labels and click
 * handlers that do nothing.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFooterButtonsKt {
  internal val lambda1: @Composable () -> Unit = {
    FooterButtons(
      primaryButtonText = "Primary button",
      onPrimaryButtonClick = {},
      secondaryButtonText = "Second button",
      onSecondaryButtonClick = {},
    )
  }

  /**
   * Omits the secondary text and handler, so FooterButtons falls back to its own defaults for
   * both.
   */
  internal val lambda2: @Composable () -> Unit = {
    FooterButtons(
      primaryButtonText = "Primary button",
      onPrimaryButtonClick = {},
    )
  }
}
