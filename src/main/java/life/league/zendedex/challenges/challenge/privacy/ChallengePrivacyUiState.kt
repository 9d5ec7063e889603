/*
 * Screen state for the show-activity privacy toggle; DEFAULT starts with it on.
 */
package life.league.zendedex.challenges.challenge.privacy

data class ChallengePrivacyUiState(
    val showActivity: Boolean,
) {
    companion object {
        val DEFAULT = ChallengePrivacyUiState(
            showActivity = true,
        )
    }
}
