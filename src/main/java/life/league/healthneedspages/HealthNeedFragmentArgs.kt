/*
 * Holds the three navigation arguments for a health-need screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both formats use the same three string keys. The two writers store
 * every field, present or default. The two readers rebuild an instance, falling back to the
 * constructor defaults ("" and -1) when a key is absent. They throw IllegalArgumentException when
 * a key is present but holds null. Because this is a data class, writing with toBundle and reading
 * back with fromBundle gives an instance equal to the original.
 */
package life.league.healthneedspages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HealthNeedFragmentArgs(
  public val healthCategoryUrlSlug: String = "",
  public val healthNeedUrlSlug: String = "",
  public val colorResourceId: Int = -1,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones the readers look up; renaming one on only one side
    // makes that argument silently fall back to its default.
    result.putString("health_category_url_slug", this.healthCategoryUrlSlug)
    result.putString("health_need_url_slug", this.healthNeedUrlSlug)
    result.putInt("color_resource_id", this.colorResourceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["health_category_url_slug"] = this.healthCategoryUrlSlug
    result["health_need_url_slug"] = this.healthNeedUrlSlug
    result["color_resource_id"] = this.colorResourceId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthNeedFragmentArgs {
      // The bundle's class loader is set to this class's before any value is read from it.
      bundle.setClassLoader(HealthNeedFragmentArgs::class.java.classLoader)
      val __healthCategoryUrlSlug : String
      if (bundle.containsKey("health_category_url_slug")) {
        // An absent key gives "" in the else branch, but a key that is present with a null value
        // is rejected rather than defaulted.
        __healthCategoryUrlSlug = bundle.getString("health_category_url_slug") ?:
            throw IllegalArgumentException("Argument \"health_category_url_slug\" is marked as non-null but was passed a null value.")
      } else {
        __healthCategoryUrlSlug = ""
      }
      val __healthNeedUrlSlug : String
      if (bundle.containsKey("health_need_url_slug")) {
        __healthNeedUrlSlug = bundle.getString("health_need_url_slug") ?:
            throw IllegalArgumentException("Argument \"health_need_url_slug\" is marked as non-null but was passed a null value.")
      } else {
        __healthNeedUrlSlug = ""
      }
      val __colorResourceId : Int
      if (bundle.containsKey("color_resource_id")) {
        // Bundle.getInt returns 0, not -1, when the key exists but holds a value that is not an
        // Int.
        __colorResourceId = bundle.getInt("color_resource_id")
      } else {
        __colorResourceId = -1
      }
      return HealthNeedFragmentArgs(__healthCategoryUrlSlug, __healthNeedUrlSlug,
          __colorResourceId)
    }

    /**
     * Unlike fromBundle, this reads the Int as nullable, so a stored null color_resource_id throws
     * instead of becoming a number.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthNeedFragmentArgs {
      // Declared nullable so the value read from the handle can be null-checked before it is
      // passed to the non-null constructor parameter.
      val __healthCategoryUrlSlug : String?
      if (savedStateHandle.contains("health_category_url_slug")) {
        __healthCategoryUrlSlug = savedStateHandle["health_category_url_slug"]
        if (__healthCategoryUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_category_url_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __healthCategoryUrlSlug = ""
      }
      val __healthNeedUrlSlug : String?
      if (savedStateHandle.contains("health_need_url_slug")) {
        __healthNeedUrlSlug = savedStateHandle["health_need_url_slug"]
        if (__healthNeedUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_need_url_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __healthNeedUrlSlug = ""
      }
      val __colorResourceId : Int?
      if (savedStateHandle.contains("color_resource_id")) {
        __colorResourceId = savedStateHandle["color_resource_id"]
        if (__colorResourceId == null) {
          throw IllegalArgumentException("Argument \"color_resource_id\" of type integer does not support null values")
        }
      } else {
        __colorResourceId = -1
      }
      return HealthNeedFragmentArgs(__healthCategoryUrlSlug, __healthNeedUrlSlug, __colorResourceId)
    }
  }
}
