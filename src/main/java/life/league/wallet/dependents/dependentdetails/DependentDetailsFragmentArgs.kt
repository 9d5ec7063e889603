/*
 * Carries the four arguments of the dependent details screen and moves them to and from a Bundle
 * or a SavedStateHandle under fixed snake_case keys. toBundle and toSavedStateHandle write the
 * values, and fromBundle and fromSavedStateHandle read them back. The keys must match in both
 * directions, or a round trip fails. Every argument is required and has no default. A missing key
 * or a null value makes the readers throw IllegalArgumentException rather than return a partial
 * object.
 */
package life.league.wallet.dependents.dependentdetails

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class DependentDetailsFragmentArgs(
  /**
   * Id of dependent
   */
  val dependentId: String,
  /**
   * Relationship type of selected dependent
   */
  val relationshipType: String,
  /**
   * Name of dependent
   */
  val dependentName: String,
  /**
   * Whether dependent is editable
   */
  val canEditDependent: Boolean,
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The keys written here are the ones fromBundle looks up, so
   * renaming one on only one side breaks reading.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dependent_id", this.dependentId)
    result.putString("relationship_type", this.relationshipType)
    result.putString("dependent_name", this.dependentName)
    result.putBoolean("can_edit_dependent", this.canEditDependent)
    return result
  }

  /**
   * Uses the same four keys as toBundle, so a handle built here can be passed straight to
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dependent_id", this.dependentId)
    result.set("relationship_type", this.relationshipType)
    result.set("dependent_name", this.dependentName)
    result.set("can_edit_dependent", this.canEditDependent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DependentDetailsFragmentArgs {
      // Sets the class loader before any get call, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(DependentDetailsFragmentArgs::class.java.classLoader)
      val __dependentId : String?
      if (bundle.containsKey("dependent_id")) {
        __dependentId = bundle.getString("dependent_id")
        if (__dependentId == null) {
          throw IllegalArgumentException("Argument \"dependent_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dependent_id\" is missing and does not have an android:defaultValue")
      }
      val __relationshipType : String?
      if (bundle.containsKey("relationship_type")) {
        __relationshipType = bundle.getString("relationship_type")
        if (__relationshipType == null) {
          throw IllegalArgumentException("Argument \"relationship_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationship_type\" is missing and does not have an android:defaultValue")
      }
      val __dependentName : String?
      if (bundle.containsKey("dependent_name")) {
        __dependentName = bundle.getString("dependent_name")
        if (__dependentName == null) {
          throw IllegalArgumentException("Argument \"dependent_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dependent_name\" is missing and does not have an android:defaultValue")
      }
      val __canEditDependent : Boolean
      // getBoolean cannot return null, so only presence is checked. A value of another type under
      // this key reads as false instead of throwing.
      if (bundle.containsKey("can_edit_dependent")) {
        __canEditDependent = bundle.getBoolean("can_edit_dependent")
      } else {
        throw IllegalArgumentException("Required argument \"can_edit_dependent\" is missing and does not have an android:defaultValue")
      }
      // The constructor order is id, relationship type, name and edit flag, which differs from the
      // order the directions factory takes its strings in.
      return DependentDetailsFragmentArgs(__dependentId, __relationshipType, __dependentName, __canEditDependent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DependentDetailsFragmentArgs {
      val __dependentId : String?
      if (savedStateHandle.contains("dependent_id")) {
        __dependentId = savedStateHandle["dependent_id"]
        if (__dependentId == null) {
          throw IllegalArgumentException("Argument \"dependent_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dependent_id\" is missing and does not have an android:defaultValue")
      }
      val __relationshipType : String?
      if (savedStateHandle.contains("relationship_type")) {
        __relationshipType = savedStateHandle["relationship_type"]
        if (__relationshipType == null) {
          throw IllegalArgumentException("Argument \"relationship_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationship_type\" is missing and does not have an android:defaultValue")
      }
      val __dependentName : String?
      if (savedStateHandle.contains("dependent_name")) {
        __dependentName = savedStateHandle["dependent_name"]
        if (__dependentName == null) {
          throw IllegalArgumentException("Argument \"dependent_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dependent_name\" is missing and does not have an android:defaultValue")
      }
      // The handle returns a boxed Boolean, so unlike the Bundle path a stored null is possible
      // here and is rejected explicitly.
      val __canEditDependent : Boolean?
      if (savedStateHandle.contains("can_edit_dependent")) {
        __canEditDependent = savedStateHandle["can_edit_dependent"]
        if (__canEditDependent == null) {
          throw IllegalArgumentException("Argument \"can_edit_dependent\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"can_edit_dependent\" is missing and does not have an android:defaultValue")
      }
      return DependentDetailsFragmentArgs(__dependentId, __relationshipType, __dependentName, __canEditDependent)
    }
  }
}
