/*
 * Holds the single required cohortType string and converts it to and from a Bundle or a
 * SavedStateHandle under the key "cohortType". Both read paths throw IllegalArgumentException for
 * a missing key or a null value, so any built instance has a non-null string.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CaseManagementCohortModalFragmentArgs(
  val cohortType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same key that fromBundle reads, so a round trip through toBundle and fromBundle
    // gives back an equal instance.
    result.putString("cohortType", this.cohortType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same key that fromSavedStateHandle reads, so the two methods round-trip.
    result.set("cohortType", this.cohortType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaseManagementCohortModalFragmentArgs {
      // The class loader is set before any read from the bundle.
      bundle.setClassLoader(CaseManagementCohortModalFragmentArgs::class.java.classLoader)
      val __cohortType : String?
      if (bundle.containsKey("cohortType")) {
        __cohortType = bundle.getString("cohortType")
        if (__cohortType == null) {
          throw IllegalArgumentException("Argument \"cohortType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cohortType\" is missing and does not have an android:defaultValue")
      }
      return CaseManagementCohortModalFragmentArgs(__cohortType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CaseManagementCohortModalFragmentArgs {
      // Applies the same two checks as fromBundle but sets no class loader.
      val __cohortType : String?
      if (savedStateHandle.contains("cohortType")) {
        __cohortType = savedStateHandle["cohortType"]
        if (__cohortType == null) {
          throw IllegalArgumentException("Argument \"cohortType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cohortType\" is missing and does not have an android:defaultValue")
      }
      return CaseManagementCohortModalFragmentArgs(__cohortType)
    }
  }
}
