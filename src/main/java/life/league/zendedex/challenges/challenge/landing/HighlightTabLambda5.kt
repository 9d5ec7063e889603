/*
 * Emits the same half-height spacer as the other spacer functions, callable only inside a lazy
 * list item.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.HalfVerticalSpacer

@Composable
fun LazyItemScope.HighlightTabLambda5() {
    HalfVerticalSpacer()
}
