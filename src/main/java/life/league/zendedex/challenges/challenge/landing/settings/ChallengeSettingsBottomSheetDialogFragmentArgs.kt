/*
 * Carries the single required argument of the settings bottom sheet and converts it to and from a
 * Bundle or a SavedStateHandle under the key "challengeSettingsNavArgs". Writing stores the value
 * as Parcelable first, then as Serializable, based on the declared argument class, and reading
 * accepts either kind. Any other class throws UnsupportedOperationException. Reading also rejects
 * a missing key or a null value with IllegalArgumentException, so every instance built here holds
 * a non-null argument.
 */
package life.league.zendedex.challenges.challenge.landing.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChallengeSettingsBottomSheetDialogFragmentArgs(
    val challengeSettingsNavArgs: ChallengeSettingsNavArgs,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the runtime value, so every call takes the same
    // branch. A class that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.putParcelable("challengeSettingsNavArgs", this.challengeSettingsNavArgs as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.putSerializable("challengeSettingsNavArgs", this.challengeSettingsNavArgs as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read back
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.set("challengeSettingsNavArgs", this.challengeSettingsNavArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.set("challengeSettingsNavArgs", this.challengeSettingsNavArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeSettingsBottomSheetDialogFragmentArgs {
      // Sets this class's loader on the bundle so that custom Parcelable or Serializable argument
      // classes can be unmarshalled when the value is read.
      bundle.setClassLoader(ChallengeSettingsBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __challengeSettingsNavArgs : ChallengeSettingsNavArgs?
      if (bundle.containsKey("challengeSettingsNavArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
          // The nullable cast lets a stored null pass through to the explicit check below instead
          // of failing here.
          __challengeSettingsNavArgs = bundle.get("challengeSettingsNavArgs") as ChallengeSettingsNavArgs?
        } else {
          throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeSettingsNavArgs == null) {
          throw IllegalArgumentException("Argument \"challengeSettingsNavArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key always fails because the argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"challengeSettingsNavArgs\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSettingsBottomSheetDialogFragmentArgs(__challengeSettingsNavArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSettingsBottomSheetDialogFragmentArgs {
      val __challengeSettingsNavArgs : ChallengeSettingsNavArgs?
      if (savedStateHandle.contains("challengeSettingsNavArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
          // Follows the same null and missing-key rules as fromBundle, so both sources fail the
          // same way on bad input.
          __challengeSettingsNavArgs = savedStateHandle.get<ChallengeSettingsNavArgs?>("challengeSettingsNavArgs")
        } else {
          throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeSettingsNavArgs == null) {
          throw IllegalArgumentException("Argument \"challengeSettingsNavArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeSettingsNavArgs\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSettingsBottomSheetDialogFragmentArgs(__challengeSettingsNavArgs)
    }
  }
}
