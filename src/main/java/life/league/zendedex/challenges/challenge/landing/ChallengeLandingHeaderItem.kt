/*
 * Wraps composable header content as a lazy list item that renders it on invoke and ignores the
 * scope.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChallengeLandingHeaderItem(
  private val headerContent: @Composable() () -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    headerContent()
  }
}
