package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import life.league.sharedcommon.R

internal object ComposableSingletonsHighmarkImageMessageKt {
  /**
   * Fills every text with placeholder strings; both button handlers are empty.
   */
  internal val lambda1: @Composable () -> Unit = {
    HighmarkImageMessage(
      imageId = R.drawable.ic_notification,
      title = "Title",
      message = "Description",
      buttonPrimaryTitle = "Primary button",
      onPrimaryButtonClick = { },

      buttonSecondaryTitle = "Second button",
      onSecondaryButtonClick = { },
    )
  }
}
