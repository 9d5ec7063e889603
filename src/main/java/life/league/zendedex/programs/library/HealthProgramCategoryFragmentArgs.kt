/*
 * Holds the two optional arguments of the health program category screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "categoryId" and "healthProgramsCarousel".
 * The to-methods write those keys and the companion's from-methods read the same keys back, so a
 * key string changed on one side must be changed on the other. The carousel is stored as
 * Parcelable or as Serializable, chosen at runtime by which interface HealthProgramsCarousel
 * implements. When a key is missing on read, the field becomes null.
 */
package life.league.zendedex.programs.library

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.programs.models.HealthProgramsCarousel

data class HealthProgramCategoryFragmentArgs(
  val categoryId: String? = null,
  val healthProgramsCarousel: HealthProgramsCarousel? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("categoryId", this.categoryId)
    // Parcelable is tested first, so a carousel class that implements both interfaces is stored
    // with putParcelable. If it implements neither, no carousel entry is written, and reading the
    // Bundle back gives null.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      __result.putParcelable("healthProgramsCarousel", this.healthProgramsCarousel as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      __result.putSerializable("healthProgramsCarousel", this.healthProgramsCarousel as
          Serializable?)
    }
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["categoryId"] = this.categoryId
    // The order of checks matches toBundle. A null carousel is still stored under its key, and
    // reading it back gives null.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      __result["healthProgramsCarousel"] = this.healthProgramsCarousel as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      __result["healthProgramsCarousel"] = this.healthProgramsCarousel as Serializable?
    }
    return __result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): HealthProgramCategoryFragmentArgs {
      // Sets the class loader so that app classes such as HealthProgramsCarousel can be
      // unparcelled when the value is read.
      bundle.classLoader = HealthProgramCategoryFragmentArgs::class.java.classLoader
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __healthProgramsCarousel : HealthProgramsCarousel?
      if (bundle.containsKey("healthProgramsCarousel")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
          // Uses the untyped Bundle.get, which is why DEPRECATION is suppressed. The cast turns a
          // stored null into a null field.
          __healthProgramsCarousel = bundle.get("healthProgramsCarousel") as HealthProgramsCarousel?
        } else {
          // This is reached only when the key is present and the class implements neither
          // interface. A missing key takes the else branch and gives null instead of throwing.
          throw UnsupportedOperationException(HealthProgramsCarousel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgramsCarousel = null
      }
      return HealthProgramCategoryFragmentArgs(__categoryId, __healthProgramsCarousel)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthProgramCategoryFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // A key that is present but holds null gives null, the same as a missing key.
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      val __healthProgramsCarousel : HealthProgramsCarousel?
      if (savedStateHandle.contains("healthProgramsCarousel")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
          __healthProgramsCarousel = savedStateHandle["healthProgramsCarousel"]
        } else {
          throw UnsupportedOperationException(HealthProgramsCarousel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgramsCarousel = null
      }
      return HealthProgramCategoryFragmentArgs(__categoryId, __healthProgramsCarousel)
    }
  }
}
