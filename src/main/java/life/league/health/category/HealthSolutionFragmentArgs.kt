/*
 * Holds this screen's two navigation arguments, a category slug and a colour id, and converts them
 * to and from a Bundle or a SavedStateHandle under the same two keys. A missing key falls back to
 * the constructor default, an empty slug or -1. A key that is present but holds null throws
 * IllegalArgumentException instead. Because both conversions write both keys, each pair of methods
 * rebuilds an equal instance.
 */
package life.league.health.category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HealthSolutionFragmentArgs(
  public val healthSolutionCategoryUrlSlug: String = "",
  public val colorResourceId: Int = -1
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are written even when they hold defaults, so fromBundle reads them back instead of
    // taking its fallback branch.
    result.putString("health_solution_category_url_slug", this.healthSolutionCategoryUrlSlug)
    result.putInt("color_resource_id", this.colorResourceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("health_solution_category_url_slug", this.healthSolutionCategoryUrlSlug)
    result.set("color_resource_id", this.colorResourceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthSolutionFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = HealthSolutionFragmentArgs::class.java.classLoader
      val __healthSolutionCategoryUrlSlug : String
      if (bundle.containsKey("health_solution_category_url_slug")) {
        __healthSolutionCategoryUrlSlug = bundle.getString("health_solution_category_url_slug") ?:
            throw IllegalArgumentException("Argument \"health_solution_category_url_slug\" is marked as non-null but was passed a null value.")
      } else {
        __healthSolutionCategoryUrlSlug = ""
      }
      val __colorResourceId : Int
      if (bundle.containsKey("color_resource_id")) {
        // If this key holds a value that is not an Int, Bundle.getInt returns 0, not -1.
        __colorResourceId = bundle.getInt("color_resource_id")
      } else {
        __colorResourceId = -1
      }
      return HealthSolutionFragmentArgs(__healthSolutionCategoryUrlSlug, __colorResourceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthSolutionFragmentArgs {
      val __healthSolutionCategoryUrlSlug : String?
      if (savedStateHandle.contains("health_solution_category_url_slug")) {
        // A key saved with a null value throws here, while an absent key takes the default.
        __healthSolutionCategoryUrlSlug = savedStateHandle["health_solution_category_url_slug"]
        if (__healthSolutionCategoryUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_solution_category_url_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __healthSolutionCategoryUrlSlug = ""
      }
      val __colorResourceId : Int?
      if (savedStateHandle.contains("color_resource_id")) {
        // Read as a nullable Int so a stored null can be caught; only an absent key yields -1.
        __colorResourceId = savedStateHandle["color_resource_id"]
        if (__colorResourceId == null) {
          throw IllegalArgumentException("Argument \"color_resource_id\" of type integer does not support null values")
        }
      } else {
        __colorResourceId = -1
      }
      return HealthSolutionFragmentArgs(__healthSolutionCategoryUrlSlug, __colorResourceId)
    }
  }
}
