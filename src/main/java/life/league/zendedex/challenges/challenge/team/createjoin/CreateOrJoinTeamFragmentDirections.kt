/*
 * Defines the two navigation actions that leave the create-or-join screen. Each action pairs an
 * action id, R.id.create_team or R.id.join_team, with the ChallengeDetailsNavModel packed into a
 * Bundle under the key "challengeDetailsNavModel". The companion's createTeam and joinTeam
 * factories are the entry points and return these actions as plain NavDirections. The private
 * constructor keeps the outer class itself from being instantiated, so it serves only as a
 * namespace. Any destination that reads the model must use that exact key string.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

public class CreateOrJoinTeamFragmentDirections private constructor() {
  public data class CreateTeam(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.create_team

    /**
     * arguments is a getter, so each access builds a new Bundle, and the type check runs at that
     * point, throwing UnsupportedOperationException if the model class is neither Parcelable nor
     * Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Parcelable)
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

    public override fun toString(): String = buildString {
      append("CreateTeam")
      append("(")
      append("challengeDetailsNavModel=")
      append(challengeDetailsNavModel)
      append(")")
    }
  }

  public data class JoinTeam(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    /**
     * JoinTeam differs from CreateTeam only in this action id; its argument packing is identical.
     */
    public override val actionId: Int = R.id.join_team

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
              Parcelable)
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

    public override fun toString(): String = buildString {
      append("JoinTeam")
      append("(")
      append("challengeDetailsNavModel=")
      append(challengeDetailsNavModel)
      append(")")
    }
  }

  public companion object {
    /**
     * Returning NavDirections rather than CreateTeam means callers see only the action id and
     * arguments, not the concrete class.
     */
    public fun createTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        CreateTeam(challengeDetailsNavModel)

    public fun joinTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        JoinTeam(challengeDetailsNavModel)
  }
}
