/*
 * Emits nothing; ChallengeLandingLambda10 uses it as the share-your-experience slot.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable

@Composable
fun ChallengeLandingLambda7() {
}
