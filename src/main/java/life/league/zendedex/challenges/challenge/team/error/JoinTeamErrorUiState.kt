/*
 * Carries the title and message string resources shown by the join-team error screen, each
 * formatted with the team name.
 */
package life.league.zendedex.challenges.challenge.team.error

import androidx.annotation.StringRes
import life.league.zendedex.R

data class JoinTeamErrorUiState(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    val teamName: String,
) {
    companion object {
        /**
         * Falls back to the unknown-error title and message when no specific error applies.
         */
        val DEFAULT = JoinTeamErrorUiState(
            titleResId = R.string.challenge_join_team_error_unknown_title,
            messageResId = R.string.challenge_join_team_error_unknown_message,
            teamName = "",
        )
    }
}
