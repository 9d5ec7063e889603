/*
 * Snapshot of the sign-up flow's state; each tracking mode carries the string that is saved and
 * parsed back.
 */
package life.league.zendedex.challenges.challenge.signup

data class ChallengeSignUpData(
    val userChallengeId: String?,
    val challengeId: String?,
    val trackingMode: TrackingMode,
    val isTeamsEnabled: Boolean
) {
    enum class TrackingMode(val mode: String) {
        AUTOMATIC(mode = "automatic"),
        MANUAL(mode = "manual")
    }
}
