/*
 * Emits a single design-system divider with its default styling and no modifier.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.divider.GenesisDivider

@Composable
fun ChallengeLandingLambda4() {
    GenesisDivider()
}
