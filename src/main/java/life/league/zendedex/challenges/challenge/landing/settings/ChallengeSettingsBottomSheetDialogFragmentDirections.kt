/*
 * Builds the navigation requests for two destinations: confirming that the user leaves a
 * challenge, and the privacy settings screen. Callers use the companion factories, which wrap
 * their arguments in immutable data classes. The navigation controller then reads actionId to pick
 * the destination and arguments to get a Bundle whose string keys the destination reads back. The
 * outer class cannot be instantiated and only groups these types.
 */
package life.league.zendedex.challenges.challenge.landing.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge.Type

class ChallengeSettingsBottomSheetDialogFragmentDirections private constructor() {
  /**
   * All four strings may be null and are written as given, and challengeType falls back to SOLO
   * when omitted.
   */
  public data class LeaveChallengeConfirmation(
    public val challengeId: String?,
    public val userChallengeId: String?,
    public val challengeTitle: String?,
    public val challengeStatus: String?,
    public val challengeType: Type = Type.SOLO,
  ) : NavDirections {
    public override val actionId: Int = R.id.leave_challenge_confirmation

    public override val arguments: Bundle
      get() {
        // A new Bundle is filled on each read, and because every property is a val, repeated reads
        // give equal contents.
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("userChallengeId", this.userChallengeId)
        result.putString("challengeTitle", this.challengeTitle)
        result.putString("challengeStatus", this.challengeStatus)
        // The check at run time picks the Bundle method that can carry Type. If Type implements
        // neither interface, no challengeType entry is written and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("challengeType", this.challengeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("challengeType", this.challengeType as Serializable)
        }
        return result
      }
  }

  public data class PrivacySettingsScreen(
    public val userChallengeId: String,
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.privacy_settings_screen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userChallengeId", this.userChallengeId)
        // Unlike the Type case above, a model that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException here, when arguments is read rather than at construction.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java))
            {
          result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers depend only on actionId and arguments, not on
     * the concrete class.
     */
    public fun leaveChallengeConfirmation(
      challengeId: String?,
      userChallengeId: String?,
      challengeTitle: String?,
      challengeStatus: String?,
      challengeType: Type = Type.SOLO,
    ): NavDirections = LeaveChallengeConfirmation(challengeId, userChallengeId, challengeTitle,
        challengeStatus, challengeType)

    public fun privacySettingsScreen(userChallengeId: String,
        challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        PrivacySettingsScreen(userChallengeId, challengeDetailsNavModel)
  }
}
