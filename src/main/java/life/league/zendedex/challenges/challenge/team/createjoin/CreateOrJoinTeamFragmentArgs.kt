/*
 * Holds the single required ChallengeDetailsNavModel argument for the create-or-join-team screen
 * and converts it to and from a Bundle or a SavedStateHandle under the key
 * "challengeDetailsNavModel". Writing checks the model's declared class at runtime, tries
 * Parcelable before Serializable, and throws UnsupportedOperationException if it is neither.
 * Reading applies the same type rule, and also requires that the key is present and that the
 * stored value is not null, throwing IllegalArgumentException otherwise. The writers and readers
 * rely on the same key string, so a value written by toBundle can be read back by fromBundle.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

public data class CreateOrJoinTeamFragmentArgs(
  public val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the declared class, not the runtime instance, so a model class
    // that implements both interfaces is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      // Reached only when the model class implements neither Parcelable nor Serializable, so no
      // Bundle is returned.
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Builds a new SavedStateHandle holding the model under the same key, using the same
   * Parcelable-first choice as toBundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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

  override fun toString(): String = buildString {
    append("CreateOrJoinTeamFragmentArgs(")
    append("challengeDetailsNavModel=")
    append(challengeDetailsNavModel)
    append(")")
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateOrJoinTeamFragmentArgs {
      // Points the bundle at this class's loader so the stored model class can be resolved when
      // get unpacks the value.
      bundle.classLoader = CreateOrJoinTeamFragmentArgs::class.java.classLoader
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // A key that is present but mapped to null passes containsKey, so the null check below
          // is what rejects it.
          __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as
              ChallengeDetailsNavModel?
          if (__challengeDetailsNavModel == null) {
            throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a missing key fails here instead of falling back to a
        // value.
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return CreateOrJoinTeamFragmentArgs(__challengeDetailsNavModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateOrJoinTeamFragmentArgs {
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // contains only tests for the key, so an explicit null stored under it is caught by the
          // check that follows.
          __challengeDetailsNavModel =
              savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
          if (__challengeDetailsNavModel == null) {
            throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return CreateOrJoinTeamFragmentArgs(__challengeDetailsNavModel)
    }
  }
}
