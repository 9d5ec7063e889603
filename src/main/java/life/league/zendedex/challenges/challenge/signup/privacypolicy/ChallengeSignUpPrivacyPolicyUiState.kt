/*
 * Holds the privacy-policy screen's checkbox state, whether its error is shown, and which
 * string-array resource describes data usage.
 */
package life.league.zendedex.challenges.challenge.signup.privacypolicy

import androidx.annotation.ArrayRes
import life.league.zendedex.R

data class ChallengeSignUpPrivacyPolicyUiState(
  val checkboxChecked: Boolean,
  val showCheckboxError: Boolean,
  @ArrayRes val dataUsageStringArray: Int
) {
  companion object {
    /**
     * The screen starts unchecked, with no error and the group-challenge data-usage text.
     */
    val DEFAULT = ChallengeSignUpPrivacyPolicyUiState(
      checkboxChecked = false,
      showCheckboxError = false,
      dataUsageStringArray = R.array.challenge_sign_up_data_usage_group_challenge
    )
  }
}
