/*
 * Keeps one composable lambda in an internal object that draws the Dialog widget with the sign-out
 * dialog's string resources for title, message and both buttons.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.runtime.Composable
import life.league.sharedcommon.R

internal object ComposableSingletonsDialogKt {
  /**
   * Both click handlers are empty, so tapping either dialog button does nothing and the dialog is
   * never dismissed from here.
   */
  internal val lambda1: @Composable () -> Unit = {
    Dialog(
      title = R.string.highmark_settings_sign_out_dialog_title,
      text = R.string.highmark_settings_sign_out_dialog_message,
      firstButtonText = R.string.highmark_settings_sign_out_dialog_dismiss_button,
      secondButtonText = R.string.highmark_settings_sign_out_dialog_action_button,
      onFirstButtonClick = {},
      onSecondButtonClick = {},
    )
  }
}
