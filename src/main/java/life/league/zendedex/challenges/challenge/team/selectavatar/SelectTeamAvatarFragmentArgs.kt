/*
 * Carries the single challengeDetailsNavModel argument of the avatar-selection destination and
 * converts it to and from a Bundle or a SavedStateHandle, always under the key
 * "challengeDetailsNavModel". When writing, the model's declared class is checked at runtime:
 * Parcelable is tried first, then Serializable, and UnsupportedOperationException is thrown if it
 * is neither. When reading, the key must be present and its value non-null, or
 * IllegalArgumentException is thrown. Because both directions use the same key and branch order,
 * toBundle output passed to fromBundle gives back an equal model.
 */
package life.league.zendedex.challenges.challenge.team.selectavatar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

public data class SelectTeamAvatarFragmentArgs(
  public val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check uses the declared class, not the runtime instance, so every call takes the same
    // branch. A type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Serializable)
    } else {
      // This is reached only if the model type implements neither interface, and no Bundle is
      // returned.
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same key and branch order as toBundle, so fromSavedStateHandle can read the
   * result back.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectTeamAvatarFragmentArgs {
      // Setting the class loader before get lets the Bundle unparcel the model's class when it
      // reads the stored value.
      bundle.setClassLoader(SelectTeamAvatarFragmentArgs::class.java.classLoader)
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // A stored value of another type fails this cast with ClassCastException. A stored null
          // passes the cast and is rejected just below.
          __challengeDetailsNavModel =
              bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
          if (__challengeDetailsNavModel == null) {
            throw
                IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a key holding null both throw IllegalArgumentException, but with
        // different messages.
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return SelectTeamAvatarFragmentArgs(__challengeDetailsNavModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectTeamAvatarFragmentArgs {
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // No class loader step is taken here. A stored null comes back as null and is rejected
          // next.
          __challengeDetailsNavModel = savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
          if (__challengeDetailsNavModel == null) {
            throw
                IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return SelectTeamAvatarFragmentArgs(__challengeDetailsNavModel)
    }
  }
}
