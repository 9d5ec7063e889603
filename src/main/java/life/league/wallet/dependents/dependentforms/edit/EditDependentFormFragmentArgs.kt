/*
 * Holds the three string values that the edit dependent form screen needs, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "dependent_id", "dependent_name" and
 * "relationship_type". The writers and the readers in the companion must use identical key
 * strings, because the readers look up exactly those keys and reject any that are absent. Each
 * reader checks the arguments in declaration order, so the first one that is missing or null
 * decides which IllegalArgumentException is thrown.
 */
package life.league.wallet.dependents.dependentforms.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Type-safe navigation arguments for the edit dependent form screen.
 */
data class EditDependentFormFragmentArgs(
  val dependentId: String,
  val dependentName: String,
  val relationshipType: String,
) : NavArgs {
  /**
   * All three values are stored as strings. Renaming a key here without the matching change in
   * fromBundle makes fromBundle throw the "missing" error for that key.
   */
  public fun toBundle(): Bundle = Bundle().apply {
    putString("dependent_id", this@EditDependentFormFragmentArgs.dependentId)
    putString("dependent_name", this@EditDependentFormFragmentArgs.dependentName)
    putString("relationship_type", this@EditDependentFormFragmentArgs.relationshipType)
  }

  /**
   * Uses the same keys as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle without losing any field.
   */
  public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("dependent_id", this@EditDependentFormFragmentArgs.dependentId)
    set("dependent_name", this@EditDependentFormFragmentArgs.dependentName)
    set("relationship_type", this@EditDependentFormFragmentArgs.relationshipType)
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditDependentFormFragmentArgs {
      // Sets this class's loader on the Bundle before any read, so its contents are unparcelled
      // with the app's class loader.
      bundle.setClassLoader(EditDependentFormFragmentArgs::class.java.classLoader)
      val __dependentId : String?
      if (bundle.containsKey("dependent_id")) {
        __dependentId = bundle.getString("dependent_id")
        // containsKey is true for a key stored with a null value. For example,
        // putString("dependent_id", null) passes the check above and fails here, not in the else
        // branch.
        if (__dependentId == null) {
          throw IllegalArgumentException("Argument \"dependent_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dependent_id\" is missing and does not have an android:defaultValue")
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
      val __relationshipType : String?
      if (bundle.containsKey("relationship_type")) {
        __relationshipType = bundle.getString("relationship_type")
        if (__relationshipType == null) {
          throw IllegalArgumentException("Argument \"relationship_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationship_type\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three lookups found non-null strings, so the nullable locals can be
      // passed to the non-null constructor parameters.
      return EditDependentFormFragmentArgs(__dependentId, __dependentName, __relationshipType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditDependentFormFragmentArgs {
      val __dependentId : String?
      if (savedStateHandle.contains("dependent_id")) {
        // As in fromBundle, a key that is present with a null value is rejected separately from a
        // key that is absent.
        __dependentId = savedStateHandle["dependent_id"]
        if (__dependentId == null) {
          throw IllegalArgumentException("Argument \"dependent_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dependent_id\" is missing and does not have an android:defaultValue")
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
      val __relationshipType : String?
      if (savedStateHandle.contains("relationship_type")) {
        __relationshipType = savedStateHandle["relationship_type"]
        if (__relationshipType == null) {
          throw IllegalArgumentException("Argument \"relationship_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"relationship_type\" is missing and does not have an android:defaultValue")
      }
      // Every argument is required, and none has a fallback value, so this object is built only
      // from a fully populated handle.
      return EditDependentFormFragmentArgs(__dependentId, __dependentName, __relationshipType)
    }
  }
}
