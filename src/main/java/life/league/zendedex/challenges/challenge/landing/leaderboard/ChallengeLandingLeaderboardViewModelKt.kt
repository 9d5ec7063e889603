package life.league.zendedex.challenges.challenge.landing.leaderboard

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel

/**
 * Only a Loaded state whose total strictly exceeds peekCount gives true. With peekCount 5, a
 * total of 6 shows the button and a total of 5 does not. Any other state gives false.
 */
internal fun showViewAllParticipantsButton(leaderboard: State<LeaderboardUiModel>, peekCount: Int): Boolean {
    if (leaderboard is Loaded) {
        return leaderboard.data.totalParticipantsCount > peekCount
    }
    return false
}
