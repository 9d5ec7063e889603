/*
 * Holds the single required "team" argument for the leave-team sheet and converts it to and from a
 * Bundle or a SavedStateHandle. Every conversion first checks at runtime whether Team implements
 * Parcelable or Serializable and uses the matching storage call. If it implements neither, it
 * throws UnsupportedOperationException. Reading throws IllegalArgumentException when the key is
 * missing or holds null, so a successfully built instance always carries a team.
 */
package life.league.zendedex.challenges.challenge.leaveteam

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.challenge.usecase.models.Team

data class LeaveTeamConfirmationBottomSheetDialogFragmentArgs(
  val team: Team
) : NavArgs {
  /**
   * The cast is checked by the isAssignableFrom test just before it, so it only runs when it can
   * succeed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Team implementing both interfaces is stored as Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle):
        LeaveTeamConfirmationBottomSheetDialogFragmentArgs {
      // Setting this class loader lets a parcelled Team be unmarshalled with the app's classes
      // when the bundle is read.
      bundle.setClassLoader(LeaveTeamConfirmationBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __team : Team?
      if (bundle.containsKey("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          // The untyped get result is cast to Team?, so a value of another type under "team" fails
          // here with ClassCastException.
          __team = bundle.get("team") as Team?
          if (__team == null) {
            throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default value, so a bundle without "team" always fails, for example an empty
        // Bundle.
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      return LeaveTeamConfirmationBottomSheetDialogFragmentArgs(__team)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LeaveTeamConfirmationBottomSheetDialogFragmentArgs {
      val __team : Team?
      if (savedStateHandle.contains("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          __team = savedStateHandle.get<Team?>("team")
          if (__team == null) {
            throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      // Reached only after the null check above, so the non-null constructor parameter is
      // satisfied.
      return LeaveTeamConfirmationBottomSheetDialogFragmentArgs(__team)
    }
  }
}
