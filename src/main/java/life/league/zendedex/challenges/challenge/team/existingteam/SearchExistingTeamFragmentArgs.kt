/*
 * Carries the one required ChallengeDetailsNavModel argument for the search-existing-team screen
 * and converts it to and from a Bundle or a SavedStateHandle under the key
 * "challengeDetailsNavModel". Each writer checks at runtime which interface the model class
 * implements, tries Parcelable first, and stores the value with the matching call. Each reader
 * runs the same check and then casts what is stored. Both factories throw IllegalArgumentException
 * when the key is missing or holds null, and all four conversions throw
 * UnsupportedOperationException when the class implements neither interface.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

data class SearchExistingTeamFragmentArgs(
  val challengeDetailsNavModel: ChallengeDetailsNavModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      // The check is made on the declared class, not the instance, so this branch fails the same
      // way for every value.
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchExistingTeamFragmentArgs {
      // The Bundle needs this class loader to rebuild the app's own Parcelable types when it
      // unparcels them.
      bundle.setClassLoader(SearchExistingTeamFragmentArgs::class.java.classLoader)
      val `__challengeDetailsNavModel`: ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // The cast is made without a type check, so a value of a different type under this key
          // fails with ClassCastException here.
          `__challengeDetailsNavModel` =
              bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails with its own message, separate from a missing
        // key.
        if (`__challengeDetailsNavModel` == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key always fails.
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return SearchExistingTeamFragmentArgs(`__challengeDetailsNavModel`)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchExistingTeamFragmentArgs {
      val `__challengeDetailsNavModel`: ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // The nullable type argument lets a stored null reach the null check below instead of
          // failing in the read.
          `__challengeDetailsNavModel` =
              savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`__challengeDetailsNavModel` == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return SearchExistingTeamFragmentArgs(`__challengeDetailsNavModel`)
    }
  }
}
