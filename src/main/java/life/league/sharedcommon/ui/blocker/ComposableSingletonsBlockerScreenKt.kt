/*
 * Holds one stored composable lambda that shows BlockerScreen with "Get Care" and a lambda
 * returning true.
 */
package life.league.sharedcommon.ui.blocker

import androidx.compose.runtime.Composable

object ComposableSingletonsBlockerScreenKt {
  internal val  lambda1: @Composable () -> Unit = {
      BlockerScreen("Get Care",
      {
      true
      })
      }
}
