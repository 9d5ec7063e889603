/*
 * Holds two reusable composable lambdas that render LoginScreen with the biometrics-login-expired
 * string, a new HighmarkCommonDrawables and no-op click handlers, differing only in the first
 * boolean argument.
 */
package life.league.sharedcommon.ui.foundation.login

import androidx.compose.runtime.Composable
import life.league.sharedcommon.ResourceIds
import life.league.sharedcommon.application.HighmarkCommonDrawables

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsLoginScreenKt {
  /**
   * Passes true as the first argument.
   */
  val lambda1: @Composable (() -> Unit) = {
      LoginScreen(
          true,
          ResourceIds.string.highmark_login_biometrics_login_expired,
          HighmarkCommonDrawables(),
          {},
          onSecondaryClick = { },
      )
  }

  /**
   * Same as lambda1 except the first argument is false.
   */
  val lambda2: @Composable (() -> Unit) = {
      LoginScreen(
          false,
          ResourceIds.string.highmark_login_biometrics_login_expired,
          HighmarkCommonDrawables(),
          {},
          onSecondaryClick = { },
      )
  }
}
