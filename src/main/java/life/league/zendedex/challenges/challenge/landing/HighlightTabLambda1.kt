/*
 * Callable only from lazy list item content, where it emits a half-height vertical spacer.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.HalfVerticalSpacer

@Composable
fun LazyItemScope.HighlightTabLambda1() {
    HalfVerticalSpacer()
}
