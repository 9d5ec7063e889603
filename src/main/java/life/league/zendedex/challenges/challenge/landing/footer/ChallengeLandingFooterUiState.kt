package life.league.zendedex.challenges.challenge.landing.footer

import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.models.WearablesData
import life.league.zendedex.challenges.utils.FormatDateContext
import java.util.Date

/**
 * Exactly one footer variant is shown at a time, and because the interface is sealed, a `when`
 * over it must handle every case. ChallengeCompleted and ChallengeEnded take a nullable
 * completedDate, so their rendering must still work without a date. FormatDateContext travels with
 * the date to set its zone and locale.
 */
sealed interface ChallengeLandingFooterUiState {
    /** Distinct 'state' displaying user's leaderboard position and accumulated score */
    data class UserRank(
        val userRank: State<LeaderboardEntryUiModel>
    ) : ChallengeLandingFooterUiState

    /**
     * Distinct 'state' displaying a CTA that enables users to join a challenge.
     * */
    data class SignUpButton(
        val wearablesData: WearablesData
    ) : ChallengeLandingFooterUiState

    /**
     * Distinct 'state' that displays when the user misses the signup period for a particular
     * upcoming challenge.
     */
    data object SignUpPeriodPassed : ChallengeLandingFooterUiState

    /**
     * Distinct 'state' that displays when the user has reached the target for a particular
     * active challenge.
     */
    data class ChallengeCompleted(
        val completedDate: Date?,
        val formatDateContext: FormatDateContext
    ) : ChallengeLandingFooterUiState

    /**
     * Distinct 'state' that displays when a particular challenge has ended.
     */
    data class ChallengeEnded(
        val completedDate: Date?,
        val formatDateContext: FormatDateContext
    ) : ChallengeLandingFooterUiState

    /** Distinct 'state' representing an empty footer */
    data object Empty : ChallengeLandingFooterUiState
}
