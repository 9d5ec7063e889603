/*
 * Carries the three arguments of the dimensions screen: the selected topic id, the topic array and
 * the health-profile flag. It converts them to and from a Bundle or a SavedStateHandle. Both
 * writers and both readers use the same keys, with the array stored under topics_array rather than
 * its property name, so renaming a key means changing all four. The readers require every key to
 * be present and throw IllegalArgumentException when one is missing or holds null, so callers must
 * supply all three.
 */
package life.league.health.profile.dimensions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.health.model.profile.Topic

data class DimensionsOfHealthFragmentArgs(
  val topicId: String,
  val topicsArray: Array<Topic>,
  val hasHealthProfile: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("topicId", this.topicId)
    // Written under topics_array, the key both readers look up, not under the property name.
    result.putParcelableArray("topics_array", this.topicsArray)
    result.putBoolean("hasHealthProfile", this.hasHealthProfile)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("topicId", this.topicId)
    // Stored as the Topic array, which fromSavedStateHandle reads back as Array<Parcelable> and
    // casts element by element.
    result.set("topics_array", this.topicsArray)
    result.set("hasHealthProfile", this.hasHealthProfile)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DimensionsOfHealthFragmentArgs {
      // Sets the class loader so the Topic parcelables in the array can be unmarshalled with this
      // class's loader.
      bundle.setClassLoader(DimensionsOfHealthFragmentArgs::class.java.classLoader)
      val __topicId : String?
      if (bundle.containsKey("topicId")) {
        __topicId = bundle.getString("topicId")
        // A key that is present but holds null is rejected as well, so the key check alone does
        // not guarantee a value.
        if (__topicId == null) {
          throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
      }
      val __topicsArray : Array<Topic>?
      if (bundle.containsKey("topics_array")) {
        // getParcelableArray gives Array<Parcelable>, so each element is cast to Topic; an element
        // of another type throws ClassCastException rather than IllegalArgumentException.
        __topicsArray = bundle.getParcelableArray("topics_array")?.map { it as Topic }?.toTypedArray()
        if (__topicsArray == null) {
          throw IllegalArgumentException("Argument \"topics_array\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topics_array\" is missing and does not have an android:defaultValue")
      }
      val __hasHealthProfile : Boolean
      if (bundle.containsKey("hasHealthProfile")) {
        // getBoolean returns a primitive that cannot be null, so only the key's presence is
        // checked here, unlike the SavedStateHandle path.
        __hasHealthProfile = bundle.getBoolean("hasHealthProfile")
      } else {
        throw IllegalArgumentException("Required argument \"hasHealthProfile\" is missing and does not have an android:defaultValue")
      }
      return DimensionsOfHealthFragmentArgs(__topicId, __topicsArray, __hasHealthProfile)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DimensionsOfHealthFragmentArgs {
      val __topicId : String?
      if (savedStateHandle.contains("topicId")) {
        __topicId = savedStateHandle["topicId"]
        if (__topicId == null) {
          throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
      }
      val __topicsArray : Array<Topic>?
      if (savedStateHandle.contains("topics_array")) {
        // Reads the value as Array<Parcelable> and casts each entry to Topic, matching how the
        // array is written by both toBundle and toSavedStateHandle.
        __topicsArray = savedStateHandle.get<Array<Parcelable>>("topics_array")?.map { it as Topic }?.toTypedArray()
        if (__topicsArray == null) {
          throw IllegalArgumentException("Argument \"topics_array\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topics_array\" is missing and does not have an android:defaultValue")
      }
      val __hasHealthProfile : Boolean?
      if (savedStateHandle.contains("hasHealthProfile")) {
        // The value comes back as a nullable Boolean here, so a stored null is possible and is
        // rejected because the property is non-null.
        __hasHealthProfile = savedStateHandle["hasHealthProfile"]
        if (__hasHealthProfile == null) {
          throw IllegalArgumentException("Argument \"hasHealthProfile\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hasHealthProfile\" is missing and does not have an android:defaultValue")
      }
      return DimensionsOfHealthFragmentArgs(__topicId, __topicsArray, __hasHealthProfile)
    }
  }
}
