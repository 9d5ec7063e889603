/*
 * Declares a composable with an empty body, so calling it emits no UI.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable

@Composable
fun ChallengeLandingLambda3() {
}
