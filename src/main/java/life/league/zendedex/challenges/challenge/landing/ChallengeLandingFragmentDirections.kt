/*
 * Describes six navigation actions away from the challenge landing screen. Each is a data class
 * that pairs a destination action id from ZendeDexResources with the arguments that destination
 * receives. Callers get one through the companion factory functions, which return the plain
 * NavDirections type. NavController.navigate accepts that type and reads both its actionId and
 * arguments. Each read of arguments builds a new Bundle keyed by the property names, and
 * object-typed arguments go in as Parcelable or Serializable, chosen by a runtime type check.
 */
package life.league.zendedex.challenges.challenge.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.landing.settings.ChallengeSettingsNavArgs
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType

@StabilityInferred(parameters = 1)
class ChallengeLandingFragmentDirections private constructor() {
  /**
   * Carries everything the sign-up flow needs. userChallengeId and dataPoints may be null, and a
   * null is still written to the Bundle under its key.
   */
  public data class ChallengeSignUpFlow(
    public val challengeId: String,
    public val userChallengeId: String?,
    public val isTeamEnabled: Boolean,
    public val dataPoints: Array<String>?,
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
    public val challengeType: String,
  ) : NavDirections {
    /**
     * NavController resolves this action id to the sign-up destination.
     */
    override val actionId: Int get() = ZendeDexResources.id.challenge_sign_up_flow

    /**
     * This is a getter, so every read builds and fills a fresh Bundle, and changes a receiver
     * makes to one Bundle never reach this object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("challengeId", this.challengeId)
      result.putString("userChallengeId", this.userChallengeId)
      result.putBoolean("isTeamEnabled", this.isTeamEnabled)
      result.putStringArray("dataPoints", this.dataPoints)
      // The check tests the declared type, not the instance, so every ChallengeDetailsNavModel
      // takes the same branch. Parcelable wins when a type implements both.
      if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
        result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java))
          {
        result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
            Serializable)
      } else {
        // This branch runs only when the type is neither Parcelable nor Serializable. The failure
        // then surfaces on each read of arguments, not at construction. Any enum passes the
        // Serializable test, since Java enums implement Serializable.
        throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("challengeType", this.challengeType)
      return result
    }

    /**
     * Folds each property in with multiplier 31, in declaration order. For example, a running
     * result of 2 and a next hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
      var result = challengeId.hashCode()
      result = 31 * result + (userChallengeId?.hashCode() ?: 0)
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      result = 31 * result + isTeamEnabled.hashCode()
      // Arrays.hashCode hashes the element contents, so two arrays holding the same strings give
      // the same value. A null array counts as 0.
      result = 31 * result + (dataPoints?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + challengeDetailsNavModel.hashCode()
      result = 31 * result + challengeType.hashCode()
      return result
    }

    /**
     * Arrays.toString lists the elements, or prints null for a null array, instead of the array's
     * identity.
     */
    override fun toString(): String =
        "ChallengeSignUpFlow(challengeId=$challengeId, userChallengeId=$userChallengeId, isTeamEnabled=$isTeamEnabled, dataPoints=${Arrays.toString(dataPoints)}, challengeDetailsNavModel=$challengeDetailsNavModel, challengeType=$challengeType)"
  }

  /**
   * Takes the challenge and the team to open. Both are required and written as plain strings.
   */
  public data class TeamLandingScreen(
    public val challengeId: String,
    public val teamId: String,
  ) : NavDirections {
    override val actionId: Int get() = ZendeDexResources.id.team_landing_screen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("challengeId", this.challengeId)
      result.putString("teamId", this.teamId)
      return result
    }

    /**
     * For example, challengeId "a" (hash 97) and teamId "b" (hash 98) give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
      var result = challengeId.hashCode()
      result = 31 * result + teamId.hashCode()
      return result
    }

    override fun toString(): String = "TeamLandingScreen(challengeId=$challengeId, teamId=$teamId)"
  }

  /**
   * Wraps one settings argument object, stored under the key challengeSettingsNavArgs.
   */
  public data class ChallengeLandingSettings(
    public val challengeSettingsNavArgs: ChallengeSettingsNavArgs,
  ) : NavDirections {
    override val actionId: Int get() = ZendeDexResources.id.challenge_landing_settings

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
        result.putParcelable("challengeSettingsNavArgs", this.challengeSettingsNavArgs as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java))
          {
        result.putSerializable("challengeSettingsNavArgs", this.challengeSettingsNavArgs as
            Serializable)
      } else {
        // Same rule as the other wrapped types: the exception is raised when arguments is read.
        throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun hashCode(): Int = challengeSettingsNavArgs.hashCode()

    override fun toString(): String =
        "ChallengeLandingSettings(challengeSettingsNavArgs=$challengeSettingsNavArgs)"
  }

  /**
   * Sends only the challenge details to the create-or-join-team destination.
   */
  public data class CreateOrJoinTeam(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  ) : NavDirections {
    override val actionId: Int get() = ZendeDexResources.id.create_or_join_team

    override val arguments: Bundle get() {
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

    override fun hashCode(): Int = challengeDetailsNavModel.hashCode()

    override fun toString(): String =
        "CreateOrJoinTeam(challengeDetailsNavModel=$challengeDetailsNavModel)"
  }

  /**
   * teamId and showUserRank default to an empty string and false when omitted, and both are
   * written to the Bundle either way.
   */
  public data class Leaderboard(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
    public val leaderboardType: LeaderboardType,
    public val teamId: String = "",
    public val showUserRank: Boolean = false,
  ) : NavDirections {
    override val actionId: Int get() = ZendeDexResources.id.leaderboard

    override val arguments: Bundle get() {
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
      // These are written even when the caller kept the defaults, so the Bundle always holds both
      // keys.
      result.putString("teamId", this.teamId)
      result.putBoolean("showUserRank", this.showUserRank)
      // LeaderboardType gets its own type check, separate from the one for
      // challengeDetailsNavModel, so either check can throw on its own.
      if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
        result.putParcelable("leaderboardType", this.leaderboardType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
        result.putSerializable("leaderboardType", this.leaderboardType as Serializable)
      } else {
        throw UnsupportedOperationException(LeaderboardType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Combines the four properties the same way as the sign-up hash. No null handling is needed
     * because none of them is nullable.
     */
    override fun hashCode(): Int {
      var result = challengeDetailsNavModel.hashCode()
      result = 31 * result + leaderboardType.hashCode()
      result = 31 * result + teamId.hashCode()
      result = 31 * result + showUserRank.hashCode()
      return result
    }

    override fun toString(): String =
        "Leaderboard(challengeDetailsNavModel=$challengeDetailsNavModel, leaderboardType=$leaderboardType, teamId=$teamId, showUserRank=$showUserRank)"
  }

  /**
   * Carries only the reaction id for the highlight reactions destination.
   */
  public data class ChallengeHighlightReactions(
    public val feedReactionId: String,
  ) : NavDirections {
    override val actionId: Int get() = ZendeDexResources.id.challenge_highlight_reactions

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("feedReactionId", this.feedReactionId)
      return result
    }

    override fun hashCode(): Int = feedReactionId.hashCode()

    override fun toString(): String =
        "ChallengeHighlightReactions(feedReactionId=$feedReactionId)"
  }

  /**
   * These functions are the way to obtain directions, since the outer class has a private
   * constructor and is never instantiated here.
   */
  public companion object {
    public fun challengeSignUpFlow(
      challengeId: String,
      userChallengeId: String?,
      isTeamEnabled: Boolean,
      dataPoints: Array<String>?,
      challengeDetailsNavModel: ChallengeDetailsNavModel,
      challengeType: String,
    ): NavDirections = ChallengeSignUpFlow(challengeId, userChallengeId, isTeamEnabled, dataPoints,
        challengeDetailsNavModel, challengeType)

    public fun teamLandingScreen(challengeId: String, teamId: String): NavDirections =
        TeamLandingScreen(challengeId, teamId)

    public fun challengeLandingSettings(challengeSettingsNavArgs: ChallengeSettingsNavArgs):
        NavDirections = ChallengeLandingSettings(challengeSettingsNavArgs)

    public fun createOrJoinTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        CreateOrJoinTeam(challengeDetailsNavModel)

    /**
     * Mirrors the Leaderboard defaults, so a call with only two arguments gets an empty teamId and
     * showUserRank false.
     */
    public fun leaderboard(
      challengeDetailsNavModel: ChallengeDetailsNavModel,
      leaderboardType: LeaderboardType,
      teamId: String = "",
      showUserRank: Boolean = false,
    ): NavDirections = Leaderboard(challengeDetailsNavModel, leaderboardType, teamId, showUserRank)

    public fun challengeHighlightReactions(feedReactionId: String): NavDirections =
        ChallengeHighlightReactions(feedReactionId)
  }
}
