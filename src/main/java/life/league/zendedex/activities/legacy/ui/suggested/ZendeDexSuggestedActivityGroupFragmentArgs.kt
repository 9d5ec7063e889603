/*
 * Carries one required groupId string into a fragment and converts it to and from the Bundle and
 * SavedStateHandle forms that the navigation library passes around. The writers store the value
 * under the key "groupId", and the two factories read that same key back, so both sides must keep
 * the key identical for a round trip to work. Both readers reject an absent key or a stored null
 * with IllegalArgumentException, so a value object never exists without an id.
 */
package life.league.zendedex.activities.legacy.ui.suggested

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ZendeDexSuggestedActivityGroupFragmentArgs(
  val groupId: String,
) : NavArgs {
  /**
   * Returns a new Bundle holding only groupId, the form fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupId", this.groupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZendeDexSuggestedActivityGroupFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(ZendeDexSuggestedActivityGroupFragmentArgs::class.java.classLoader)
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return ZendeDexSuggestedActivityGroupFragmentArgs(__groupId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ZendeDexSuggestedActivityGroupFragmentArgs {
      val __groupId : String?
      if (savedStateHandle.contains("groupId")) {
        // The indexed read returns null for a stored null, which the next check turns into an
        // exception.
        __groupId = savedStateHandle["groupId"]
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return ZendeDexSuggestedActivityGroupFragmentArgs(__groupId)
    }
  }
}
