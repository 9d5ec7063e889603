/*
 * Holds the one required relationship_type string for the add-dependent form and converts it to
 * and from a Bundle or a SavedStateHandle under that same key. Both read paths throw
 * IllegalArgumentException when the key is missing or its value is null, so any instance they
 * return holds a non-null string.
 */
package life.league.wallet.dependents.dependentforms.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddDependentFormFragmentArgs(
  val relationshipType: String
) : NavArgs {
  /**
   * Writes the key that fromBundle reads back, so a round trip yields an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("relationship_type", this.relationshipType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["relationship_type"] = this.relationshipType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDependentFormFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(AddDependentFormFragmentArgs::class.java.classLoader)
      val __relationshipType : String?
      if (bundle.containsKey("relationship_type")) {
        __relationshipType = bundle.getString("relationship_type")
        if (__relationshipType == null) {
          throw IllegalArgumentException("Argument \"relationship_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationship_type\" is missing and does not have an android:defaultValue")
      }
      return AddDependentFormFragmentArgs(__relationshipType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDependentFormFragmentArgs {
      // Applies the same missing-key and null checks as fromBundle, reading from the handle
      // instead of a bundle.
      val __relationshipType : String?
      if (savedStateHandle.contains("relationship_type")) {
        __relationshipType = savedStateHandle["relationship_type"]
        if (__relationshipType == null) {
          throw IllegalArgumentException("Argument \"relationship_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationship_type\" is missing and does not have an android:defaultValue")
      }
      return AddDependentFormFragmentArgs(__relationshipType)
    }
  }
}
