/*
 * Holds the two navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys inviteLink and isModalScreen. Both read paths throw IllegalArgumentException when
 * either key is missing or the invite link is null, so toBundle followed by fromBundle gives back
 * an equal value.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamInviteFriendsFragmentArgs(
  val inviteLink: String,
  val isModalScreen: Boolean,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inviteLink", this.inviteLink)
    result.putBoolean("isModalScreen", this.isModalScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("inviteLink", this.inviteLink)
    result.set("isModalScreen", this.isModalScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamInviteFriendsFragmentArgs {
      // This is set before any read so the bundle unparcels its values with this class's loader.
      bundle.setClassLoader(TeamInviteFriendsFragmentArgs::class.java.classLoader)
      val __inviteLink : String?
      if (bundle.containsKey("inviteLink")) {
        __inviteLink = bundle.getString("inviteLink")
        // getString returns null for a stored null and for a value of another type, so both cases
        // fail here instead of reaching the non-null field.
        if (__inviteLink == null) {
          throw IllegalArgumentException("Argument \"inviteLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteLink\" is missing and does not have an android:defaultValue")
      }
      val __isModalScreen : Boolean
      if (bundle.containsKey("isModalScreen")) {
        // The key check above is needed because getBoolean would quietly return false for a
        // missing key.
        __isModalScreen = bundle.getBoolean("isModalScreen")
      } else {
        throw IllegalArgumentException("Required argument \"isModalScreen\" is missing and does not have an android:defaultValue")
      }
      return TeamInviteFriendsFragmentArgs(__inviteLink, __isModalScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamInviteFriendsFragmentArgs {
      val __inviteLink : String?
      if (savedStateHandle.contains("inviteLink")) {
        __inviteLink = savedStateHandle["inviteLink"]
        if (__inviteLink == null) {
          throw IllegalArgumentException("Argument \"inviteLink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteLink\" is missing and does not have an android:defaultValue")
      }
      val __isModalScreen : Boolean?
      if (savedStateHandle.contains("isModalScreen")) {
        __isModalScreen = savedStateHandle["isModalScreen"]
        // Unlike a Bundle boolean, the handle can hold null under this key, so null is rejected
        // explicitly.
        if (__isModalScreen == null) {
          throw IllegalArgumentException("Argument \"isModalScreen\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isModalScreen\" is missing and does not have an android:defaultValue")
      }
      return TeamInviteFriendsFragmentArgs(__inviteLink, __isModalScreen)
    }
  }
}
