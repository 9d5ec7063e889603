/*
 * Holds one composable lambda that draws HighmarkImageMessage with the notification drawable,
 * literal title, description and button labels, and two click handlers that do nothing.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import life.league.sharedcommon.R

internal object ComposableSingletonsHighmarkImageMessageKt {
  internal val lambda1: @Composable () -> Unit = {
    HighmarkImageMessage(
      imageResource = R.drawable.ic_notification,
      title = "Title",
      description = "Description",
      primaryButtonText = "Primary button",
      onPrimaryButtonClick = { },

      secondaryButtonText = "Second button",
      onSecondaryButtonClick = { },
    )
  }
}
