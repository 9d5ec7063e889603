/*
 * Carries the one required Team argument for the team settings sheet and converts it to and from a
 * Bundle or a SavedStateHandle under the key "team". The two to-methods store the Team as
 * Parcelable when its class allows it, otherwise as Serializable, and throw if it is neither. The
 * two from-methods check that the key exists, read the value back and reject null, so toBundle
 * followed by fromBundle returns an equal object.
 */
package life.league.zendedex.challenges.challenge.team.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.challenge.usecase.models.Team

@StabilityInferred(parameters = 0)
data class TeamSettingsBottomSheetDialogFragmentArgs(
  val team: Team
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the Team class, not this instance, so every call takes the same branch,
    // and Parcelable wins if Team implements both interfaces.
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

  /**
   * Mirrors toBundle but fills a SavedStateHandle, which lets a ViewModel-side caller rebuild the
   * args through fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    return result
  }

  override fun toString(): String {
    return "TeamSettingsBottomSheetDialogFragmentArgs(" +
        "team=$team" +
        ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TeamSettingsBottomSheetDialogFragmentArgs {
      // The class loader is set before any read so that the stored Team class can be resolved when
      // the bundle's contents are unpacked.
      bundle.classLoader = TeamSettingsBottomSheetDialogFragmentArgs::class.java.classLoader
      val __team : Team?
      if (bundle.containsKey("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          // One cast covers both storage forms because Bundle.get returns whatever object was put
          // under the key.
          __team = bundle.get("team") as Team?
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null and a key that is absent both throw
        // IllegalArgumentException, with different messages so the two cases can be told apart.
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      return TeamSettingsBottomSheetDialogFragmentArgs(__team)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TeamSettingsBottomSheetDialogFragmentArgs {
      val __team : Team?
      if (savedStateHandle.contains("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          // Reads back the value placed under the same "team" key that toSavedStateHandle uses.
          __team = savedStateHandle.get<Team?>("team")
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
      return TeamSettingsBottomSheetDialogFragmentArgs(__team)
    }
  }
}
