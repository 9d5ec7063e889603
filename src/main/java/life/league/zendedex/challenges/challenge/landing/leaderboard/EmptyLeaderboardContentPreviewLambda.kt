/*
 * Renders EmptyLeaderboardContent alone, using the same oneAndHalf horizontal and two vertical
 * theme padding that ChallengeLandingEmptyLeaderboardLambda uses.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme

@Composable
fun EmptyLeaderboardContentPreviewLambda() {
    EmptyLeaderboardContent(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two
        )
    )
}
