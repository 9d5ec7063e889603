/*
 * Holds whether the leave and privacy options are shown, and DEFAULT is the starting state with
 * both hidden.
 */
package life.league.zendedex.challenges.challenge.landing.settings

data class ChallengeSettingsUiState(
  val showLeaveChallenge: Boolean,
  val showPrivacySettings: Boolean
) {

  companion object {
    val DEFAULT = ChallengeSettingsUiState(
      showLeaveChallenge = false,
      showPrivacySettings = false
    )
  }

}
