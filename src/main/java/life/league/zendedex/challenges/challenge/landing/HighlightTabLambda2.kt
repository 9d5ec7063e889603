/*
 * Shows the loading item from within a lazy list item scope.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.HighlightTabLambda2() {
    LoadingItem()
}
