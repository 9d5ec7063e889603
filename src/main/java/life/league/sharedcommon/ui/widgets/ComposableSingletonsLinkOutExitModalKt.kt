/*
 * Holds one composable lambda that draws LinkOutExitModal with the leave-or-exit warning
 * illustration, the modal strings resolved through stringResource, and empty click handlers.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.sharedcommon.R

internal object ComposableSingletonsLinkOutExitModalKt {
  /**
   * The title resource is resolved with one format argument, the literal passed after its id.
   */
  internal val lambda1: @Composable () -> Unit = {
    LinkOutExitModal(
      illustrationId = R.drawable.ic_leave_or_exit_warning,
      title = stringResource(
        R.string.highmark_dpp_modal_title,
        "YMCA",
      ),
      description = stringResource(R.string.highmark_dpp_modal_description),
      primaryButtonText = stringResource(R.string.highmark_dpp_modal_continue_button),
      onPrimaryButtonClick = {},
      secondButtonText = stringResource(R.string.highmark_dpp_modal_cancel_button),
      onSecondButtonClick = {},
    )
  }
}
