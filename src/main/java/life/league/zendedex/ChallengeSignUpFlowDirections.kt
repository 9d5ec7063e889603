package life.league.zendedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

public class ChallengeSignUpFlowDirections private constructor() {
  /**
   * Arrays use identity hashCode and toString, so both are overridden here to use the array
   * contents.
   */
  public data class ConnectDevice(
    public val dataPoints: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.connect_device

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle keys must match the argument names declared for the destination.
        result.putStringArray("dataPoints", this.dataPoints)
        return result
      }

    public override fun hashCode(): Int = Arrays.hashCode(dataPoints)

    public override fun toString(): String =
        "ConnectDevice(dataPoints=${dataPoints.contentToString()})"
  }

  public data class SearchOrCreateTeam(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel
  ) : NavDirections {
    public override val actionId: Int = R.id.search_or_create_team

    @Suppress("unchecked_cast")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks putParcelable or putSerializable by checking the type at runtime. If the type
        // implements neither, building the arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ShowPrivacyPolicy(
    public val dataPoints: Array<String>?,
    public val challengeType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.showPrivacyPolicy

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null dataPoints is stored as a null string array under the key.
        result.putStringArray("dataPoints", this.dataPoints)
        result.putString("challengeType", this.challengeType)
        return result
      }

    public override fun hashCode(): Int {
      // A null array contributes 0. When dataPoints is null, the result is 31 * 0 +
      // challengeType.hashCode().
      var result = dataPoints?.contentHashCode() ?: 0
      result = 31 * result + challengeType.hashCode()
      return result
    }

    public override fun toString(): String =
        "ShowPrivacyPolicy(dataPoints=${dataPoints.contentToString()}, challengeType=${challengeType})"
  }

  public companion object {
    public fun connectDevice(dataPoints: Array<String>): NavDirections =
        ConnectDevice(dataPoints)

    public fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections = SearchOrCreateTeam(challengeDetailsNavModel)

    public fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
        ShowPrivacyPolicy(dataPoints, challengeType)

    /**
     * These actions carry no arguments, so the Bundle is empty.
     */
    public fun completeSignup(): NavDirections =
        ActionOnlyNavDirections(R.id.complete_signup)

    public fun finishSignup(): NavDirections =
        ActionOnlyNavDirections(R.id.finish_signup)
  }
}
