/*
 * Builds the navigation actions that lead away from the team settings sheet. Each companion
 * factory wraps its arguments in a small data class that implements NavDirections, pairing a fixed
 * id with a Bundle that is built on demand. A caller hands the result to the navigation
 * controller, and the keys written here must match the names the target screens read back. The
 * private constructor leaves the companion functions as the only entry point.
 */
package life.league.zendedex.challenges.challenge.team.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

@StabilityInferred(parameters = 1)
public class TeamSettingsBottomSheetDialogFragmentDirections private constructor() {
  public companion object {
    public fun teamInviteFriendsBottomSheetDialogFragment(
      inviteLink: String,
      isModalScreen: Boolean,
    ): NavDirections = TeamInviteFriendsBottomSheetDialogFragment(
      inviteLink,
      isModalScreen
    )

    public fun challengePrivacySettingsFragment(
      userChallengeId: String,
      challengeDetailsNavModel: ChallengeDetailsNavModel,
    ): NavDirections = ChallengePrivacySettingsFragment(
      userChallengeId,
      challengeDetailsNavModel
    )

    /**
     * The Team is kept as is; it is converted to a Bundle entry only when arguments is read.
     */
    public fun leaveTeamBottomSheetDialogFragment(team: Team): NavDirections =
        LeaveTeamBottomSheetDialogFragment(team)
  }

  public data class TeamInviteFriendsBottomSheetDialogFragment(
    public val inviteLink: String,
    public val isModalScreen: Boolean,
  ) : NavDirections {
    /**
     * Set once when the object is built, so every instance targets the same id.
     */
    public override val actionId: Int =
        R.id.teamInviteFriendsBottomSheetDialogFragment

    /**
     * Rebuilt on each read, and the String and Boolean go in through typed puts because they need
     * no Parcelable or Serializable check.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inviteLink", this.inviteLink)
        result.putBoolean("isModalScreen", this.isModalScreen)
        return result
      }
  }

  public data class ChallengePrivacySettingsFragment(
    public val userChallengeId: String,
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.challengePrivacySettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("userChallengeId", this.userChallengeId)
        // The model is stored by whichever interface its class implements, Parcelable first. If it
        // implements neither, the throw happens when arguments is read, not when the factory is
        // called.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class LeaveTeamBottomSheetDialogFragment(
    public val team: Team,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.leaveTeamBottomSheetDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uses the same class-level choice and the same "team" key as
        // TeamSettingsBottomSheetDialogFragmentArgs.toBundle, so the Team is stored in one
        // consistent form.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
