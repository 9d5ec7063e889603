/*
 * Builds the navigation actions that lead away from the team landing screen. Each companion
 * factory returns one of the nested data classes, which pairs a fixed destination action id with a
 * Bundle of arguments. The Bundle is rebuilt every time arguments is read, so instances hold no
 * shared or mutable state. Custom-typed values go into the Bundle as Parcelable or Serializable,
 * chosen by a runtime class check. A type that is neither makes the arguments getter throw, and
 * that happens on reading arguments, not at construction.
 */
package life.league.zendedex.challenges.challenge.team

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.usecase.models.Team

@StabilityInferred(parameters = 1)
public  class TeamLandingFragmentDirections private constructor() {
  public companion object {
    public fun teamJoinedSuccess(team: Team): NavDirections = TeamJoinedSuccess(team)

    public fun showTeamJoinError(
      teamName: String,
      joinTeamError: String,
      challengeId: String?,
    ): NavDirections = ShowTeamJoinError(teamName, joinTeamError, challengeId)

    public fun teamHighlightReactions(feedReactionId: String): NavDirections =
        TeamHighlightReactions(feedReactionId)

    public fun teamInviteFriendsBottomSheetDialogFragment(inviteLink: String, isModalScreen: Boolean):
        NavDirections = TeamInviteFriendsBottomSheetDialogFragment(inviteLink, isModalScreen)

    public fun teamSettingsBottomSheetDialogFragment(team: Team): NavDirections =
        TeamSettingsBottomSheetDialogFragment(team)

    /**
     * When teamId and showUserRank are omitted, they default to an empty string and false. The
     * data class repeats these defaults, so building Leaderboard directly gives the same values.
     */
    public fun leaderboard(
      challengeDetailsNavModel: ChallengeDetailsNavModel,
      leaderboardType: LeaderboardType,
      teamId: String = "",
      showUserRank: Boolean = false,
    ): NavDirections = Leaderboard(challengeDetailsNavModel, leaderboardType, teamId, showUserRank)
  }

  public data class TeamJoinedSuccess(
    val team: Team,
  ) : NavDirections {
    public override val actionId: Int = R.id.teamJoinedSuccess

    /**
     * The cast is checked only at runtime, so the warning is suppressed. The branch taken ensures
     * the cast matches the type's real supertype.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
          result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
          result.putSerializable("team", this.team as Serializable)
        } else {
          // Reached only if Team is neither Parcelable nor Serializable. The exception surfaces
          // when the navigator reads arguments, not when teamJoinedSuccess is called.
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ShowTeamJoinError(
    val teamName: String,
    val joinTeamError: String,
    val challengeId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.showTeamJoinError

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("teamName", this.teamName)
        result.putString("joinTeamError", this.joinTeamError)
        // A null challengeId is still written, so the receiving side sees the key present with a
        // null value rather than absent.
        result.putString("challengeId", this.challengeId)
        return result
      }
  }

  public data class TeamHighlightReactions(
    val feedReactionId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.teamHighlightReactions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedReactionId", this.feedReactionId)
        return result
      }
  }

  public data class TeamInviteFriendsBottomSheetDialogFragment(
    val inviteLink: String,
    val isModalScreen: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.teamInviteFriendsBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inviteLink", this.inviteLink)
        // The flag is always written, so a false value travels explicitly rather than being left
        // to a reader's default.
        result.putBoolean("isModalScreen", this.isModalScreen)
        return result
      }
  }

  public data class TeamSettingsBottomSheetDialogFragment(
    val team: Team,
  ) : NavDirections {
    public override val actionId: Int = R.id.teamSettingsBottomSheetDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same key and branch order as TeamJoinedSuccess. Only the action id
        // differs, so both destinations read the team under "team".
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

  public data class Leaderboard(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
    val leaderboardType: LeaderboardType,
    val teamId: String = "",
    val showUserRank: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.leaderboard

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // challengeDetailsNavModel is checked and written first. If its type fails both checks,
        // the getter throws before teamId, showUserRank or leaderboardType are written.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          result.putParcelable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java))
            {
          result.putSerializable("challengeDetailsNavModel",
              this.challengeDetailsNavModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // teamId is written as given, including the empty default, so the key is always present.
        result.putString("teamId", this.teamId)
        result.putBoolean("showUserRank", this.showUserRank)
        // Any Java enum passes the Serializable branch because Enum implements Serializable. That
        // is why the error message lists Enum as acceptable.
        if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
          result.putParcelable("leaderboardType", this.leaderboardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
          result.putSerializable("leaderboardType", this.leaderboardType as Serializable)
        } else {
          throw UnsupportedOperationException(LeaderboardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned Bundle is a new object on each read, so changing it does not affect later
        // reads of arguments.
        return result
      }
  }
}
