/*
 * Holds the three values the team-created destination requires and converts them to and from a
 * Bundle or a SavedStateHandle under the keys team, avatarFilePath and challengeDetailsNavModel.
 * toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, so the keys in
 * each pair must stay identical. Team and ChallengeDetailsNavModel are stored as Parcelable when
 * their class implements it, else as Serializable, and any other class makes every conversion
 * throw UnsupportedOperationException. Reading rejects a missing key or a stored null with
 * IllegalArgumentException, so each property of a returned instance is non-null.
 */
package life.league.zendedex.challenges.challenge.team.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

/**
 * No property has a default, which is why both readers below throw when a key is absent instead of
 * filling one in.
 */
public data class TeamCreatedFragmentArgs(
  public val team: Team,
  public val avatarFilePath: String,
  public val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
  /**
   * Lists the properties in constructor order, each rendered by its own toString, so the output
   * includes the full avatar path.
   */
  override fun toString(): String = StringBuilder("TeamCreatedFragmentArgs(")
      .append("team=").append(team)
      .append(", avatarFilePath=").append(avatarFilePath)
      .append(", challengeDetailsNavModel=").append(challengeDetailsNavModel)
      .append(')')
      .toString()

  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the declared class, not the runtime object, so the branch is the same for
    // every instance; Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
      result.putParcelable("team", this.team as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
      result.putSerializable("team", this.team as Serializable)
    } else {
      throw UnsupportedOperationException(Team::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("avatarFilePath", this.avatarFilePath)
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

  /**
   * Uses the same keys and type tests as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
      result.set("team", this.team as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
      result.set("team", this.team as Serializable)
    } else {
      throw UnsupportedOperationException(Team::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("avatarFilePath", this.avatarFilePath)
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TeamCreatedFragmentArgs {
      // Set before any read so that Parcelable values whose classes live in this module's class
      // loader can be rebuilt when the bundle is unparcelled.
      bundle.setClassLoader(TeamCreatedFragmentArgs::class.java.classLoader)
      val __team : Team?
      if (bundle.containsKey("team")) {
        // Either interface is accepted because bundle.get returns whatever form was stored; the
        // cast that follows throws ClassCastException if the key holds an unrelated type.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          __team = bundle.get("team") as Team?
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true for a key explicitly set to null, so a present but null value needs
        // this separate check and gets a different message from a missing key.
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      val __avatarFilePath : String?
      if (bundle.containsKey("avatarFilePath")) {
        // getString returns null both for a stored null and for a value of another type under this
        // key, so either case ends in the exception below.
        __avatarFilePath = bundle.getString("avatarFilePath")
        if (__avatarFilePath == null) {
          throw IllegalArgumentException("Argument \"avatarFilePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"avatarFilePath\" is missing and does not have an android:defaultValue")
      }
      // The nav model goes through the same containsKey, type test, cast and null check sequence
      // as team, in the same key order as the constructor.
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as
              ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three checks pass; the nullable locals are smart-cast to non-null
      // here.
      return TeamCreatedFragmentArgs(__team, __avatarFilePath, __challengeDetailsNavModel)
    }

    @JvmStatic
    public
        /**
         * Applies fromBundle's rules step by step to a SavedStateHandle; contains counts a key set
         * to null as present, so the null checks below still matter.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamCreatedFragmentArgs {
      val __team : Team?
      if (savedStateHandle.contains("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          __team = savedStateHandle["team"]
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      val __avatarFilePath : String?
      if (savedStateHandle.contains("avatarFilePath")) {
        __avatarFilePath = savedStateHandle["avatarFilePath"]
        if (__avatarFilePath == null) {
          throw IllegalArgumentException("Argument \"avatarFilePath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"avatarFilePath\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel = savedStateHandle["challengeDetailsNavModel"]
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      // Returns a new instance; reading leaves the handle's entries unchanged.
      return TeamCreatedFragmentArgs(__team, __avatarFilePath, __challengeDetailsNavModel)
    }
  }
}
