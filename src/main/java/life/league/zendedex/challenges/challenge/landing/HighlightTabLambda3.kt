/*
 * Emits a half-height vertical spacer; the receiver limits calls to lazy list item content.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.HalfVerticalSpacer

@Composable
fun LazyItemScope.HighlightTabLambda3() {
    HalfVerticalSpacer()
}
