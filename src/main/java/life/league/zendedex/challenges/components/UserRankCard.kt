/*
 * Shows the current user's leaderboard row inside a Surface and picks what to draw from the
 * observable state of that user's entry. A loaded entry draws a LeaderboardRow, and the loading
 * state draws a fixed-height placeholder block. Failed and uninitialized states draw nothing,
 * which leaves the outer Surface empty.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel

@Composable
fun UserRankCard(
    userLeaderboardEntryState: State<LeaderboardEntryUiModel?>,
    modifier: Modifier = Modifier
) {

    Surface(modifier = modifier) {
        val state = userLeaderboardEntryState
        when (state) {
            is Loaded -> {
                // The leaderboard's rank state holds a nullable entry; a loaded null draws no row.
                state.invoke()?.let { entry ->
                    LeaderboardRow(
                        entry = entry,
                        contentHorizontalPadding = GenesisTheme.spacing.oneAndHalf
                    )
                }
            }
            is Loading -> {
                // While the entry loads, a blank full-width block, 90 dp tall and in the subdued
                // highlight colour, stands in for the row.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(90.dp),
                    color = GenesisTheme.colors.highlight.backgroundSubdued
                ) {}
            }
            is Failed, is Uninitialized -> Unit
        }
    }
}
