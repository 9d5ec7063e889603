/*
 * Holds the leaderboard screen state as one immutable value: the paged entries, the loading state
 * of the user's own rank, and display flags. DEFAULT is the starting value before anything loads.
 */
package life.league.zendedex.challenges.challenge.leaderboard

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.paging.PaginationData

data class ChallengeLeaderboardUiState(
    val challengeLeaderboardPaginationData: PaginationData<LeaderboardEntryUiModel>,
    val userLeaderboardRankState: State<LeaderboardEntryUiModel?>,
    val showUserRank: Boolean,
    val canRetry: Boolean,
    val showScreenLabel: Boolean
) {
    companion object {
        /**
         * Starts with empty pagination and an uninitialized rank, with the rank and the screen
         * label hidden and retry allowed.
         */
        val DEFAULT = ChallengeLeaderboardUiState(
            challengeLeaderboardPaginationData = PaginationData.default,
            userLeaderboardRankState = Uninitialized(),
            showUserRank = false,
            canRetry = true,
            showScreenLabel = false
        )
    }
}
