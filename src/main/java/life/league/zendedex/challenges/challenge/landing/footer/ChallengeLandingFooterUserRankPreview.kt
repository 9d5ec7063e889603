/*
 * Previews the footer in its user-rank state by handing it one leaderboard entry wrapped in
 * Loaded. Every field of that entry is a fixed sample value, so the preview is the same on every
 * render.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel

@Composable
@Preview
private fun ChallengeLandingFooterUserRankPreview() {
    // The sample entry sits at position 3 with V2-style points of 20 labelled minutes. It belongs
    // to an individual leaderboard, is not the current user, and has an empty id and image URL, so
    // only the name and acronym identify it.
    ChallengeLandingFooterScreen(
        uiState = ChallengeLandingFooterUiState.UserRank(
            userRank = Loaded(
                LeaderboardEntryUiModel(
                    id = "",
                    position = 3,
                    points = ChallengePointsSystem.V2(
                        value = 20,
                        metricName = "minutes"
                    ),
                    name = "Preview User Name",
                    isCurrentUser = false,
                    imageUrl = "",
                    leaderboardType = LeaderboardType.INDIVIDUAL,
                    acronym = "AB"
                )
            )
        ),
        onSignUpClicked = {}
    )
}
