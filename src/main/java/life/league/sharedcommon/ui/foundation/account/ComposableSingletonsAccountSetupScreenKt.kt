/*
 * Holds two fixed composable lambdas that render AccountSetupScreenContent with sample state and
 * no-op callbacks. The first pairs two unchecked form flags with an Invalid validation state and a
 * supplied intention image. The second sets only the second form flag and keeps default validation
 * and drawables.
 */
package life.league.sharedcommon.ui.foundation.account

import androidx.compose.runtime.Composable
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkFoundationDrawables
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupFormData
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupState
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.FormValidationState

internal object ComposableSingletonsAccountSetupScreenKt {
  /**
   * Renders the failing case: both flags false and validation Invalid with a message.
   */
  val lambda1: @Composable () -> Unit = {
    AccountSetupScreenContent(
      state = AccountSetupState(
        formData = AccountSetupFormData(false, false),
        formValidationState = FormValidationState.Invalid("error"),
      ),
      assetDrawables = HighmarkFoundationDrawables(intentionScreenImage = R.drawable.il_high_five),
      onEvent = {},
      onBackClick = {},
      onSkipClick = {},
      onCheckedChange = {},
    )
  }

  /**
   * Only the second flag is set; all other state uses its defaults.
   */
  val lambda2: @Composable () -> Unit = {
    AccountSetupScreenContent(
      state = AccountSetupState(
        formData = AccountSetupFormData(false, true),
      ),
      assetDrawables = HighmarkFoundationDrawables(),
      onEvent = {},
      onBackClick = {},
      onSkipClick = {},
      onCheckedChange = {},
    )
  }
}
