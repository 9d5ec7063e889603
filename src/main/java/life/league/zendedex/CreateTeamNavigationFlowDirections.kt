package life.league.zendedex

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

@StabilityInferred(parameters = 1)
public class CreateTeamNavigationFlowDirections private constructor() {
  public data class CreateTeamSelectAvatar(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    override public val actionId: Int = R.id.create_team_select_avatar

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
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

    override fun toString(): String = buildString {
      append("CreateTeamSelectAvatar")
      append("(")
      append(buildString {
      append("challengeDetailsNavModel=")
      append(challengeDetailsNavModel)
      }
      )
      append(")")
    }
  }

  public data class TeamCreated(
    public val team: Team,
    public val avatarFilePath: String,
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    override public val actionId: Int = R.id.team_created

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Team is handled before avatarFilePath and the model. If Team supports neither form, the
        // exception names Team and nothing after it is stored.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The path is stored as a plain string, without any check that the file exists.
        result.putString("avatarFilePath", this.avatarFilePath)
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

    /**
     * Output reads "TeamCreated(team=..., avatarFilePath=..., challengeDetailsNavModel=...)", with
     * each value's toString in place of the dots.
     */
    override fun toString(): String = buildString {
      append("TeamCreated")
      append("(")
      append(buildString {
      append("team=")
      append(team)
      append(", ")
      append("avatarFilePath=")
      append(avatarFilePath)
      append(", ")
      append("challengeDetailsNavModel=")
      append(challengeDetailsNavModel)
      }
      )
      append(")")
    }
  }

  public data class TeamDetails(
    public val challengeId: String,
    public val teamId: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.team_details

    /**
     * Both ids are Strings, so they need no type test. An empty id is passed through unchanged.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("teamId", this.teamId)
        return result
      }

    override fun toString(): String = buildString {
      append("TeamDetails")
      append("(")
      append(buildString {
      append("challengeId=")
      append(challengeId)
      append(", ")
      append("teamId=")
      append(teamId)
      }
      )
      append(")")
    }
  }

  public companion object {
    /**
     * The factories return NavDirections rather than the concrete class, so callers see only
     * actionId and arguments.
     */
    public fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections = CreateTeamSelectAvatar(challengeDetailsNavModel)

    public fun teamCreated(
      team: Team,
      avatarFilePath: String,
      challengeDetailsNavModel: ChallengeDetailsNavModel,
    ): NavDirections = TeamCreated(team, avatarFilePath, challengeDetailsNavModel)

    public fun teamDetails(challengeId: String, teamId: String): NavDirections =
        TeamDetails(challengeId, teamId)
  }
}
