/*
 * Holds four string navigation arguments for a screen and converts them to and from a Bundle and a
 * SavedStateHandle. The two writers and the two readers use the same four keys, so writing an
 * instance and reading it back gives an equal instance. Both readers treat a missing key as the
 * empty-string default. A key that is present but holds null makes them throw
 * IllegalArgumentException instead.
 */
package life.league.home.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to "", so an instance built with no arguments matches what either reader
 * returns for an empty source.
 */
public data class MasonryWebSocketScreenFragmentArgs(
  public val containerId: String = "",
  public val analyticsScreenName: String = "",
  public val analyticsProductArea: String = "",
  public val title: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Three keys are snake_case and differ from their property names, while "containerId" keeps
    // its camelCase name; fromBundle and fromSavedStateHandle must read exactly these strings.
    result.putString("containerId", this.containerId)
    result.putString("analytics_screen_name", this.analyticsScreenName)
    result.putString("analytics_product_area", this.analyticsProductArea)
    result.putString("title", this.title)
    return result
  }

  /**
   * Builds a new handle holding the same four keys as toBundle, which fromSavedStateHandle reads
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("containerId", this.containerId)
    result.set("analytics_screen_name", this.analyticsScreenName)
    result.set("analytics_product_area", this.analyticsProductArea)
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MasonryWebSocketScreenFragmentArgs {
      // Sets this class's class loader on the bundle before any value is read from it.
      bundle.classLoader = MasonryWebSocketScreenFragmentArgs::class.java.classLoader
      val _containerId : String
      // containsKey separates an absent key from one stored as null. An empty Bundle yields all
      // four fields as "". A Bundle where "containerId" was put as null throws before the later
      // keys are read.
      if (bundle.containsKey("containerId")) {
        _containerId = bundle.getString("containerId") ?:
            throw IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.")
      } else {
        _containerId = ""
      }
      val _analyticsScreenName : String
      if (bundle.containsKey("analytics_screen_name")) {
        _analyticsScreenName = bundle.getString("analytics_screen_name") ?:
            throw IllegalArgumentException("Argument \"analytics_screen_name\" is marked as non-null but was passed a null value.")
      } else {
        _analyticsScreenName = ""
      }
      val _analyticsProductArea : String
      if (bundle.containsKey("analytics_product_area")) {
        _analyticsProductArea = bundle.getString("analytics_product_area") ?:
            throw IllegalArgumentException("Argument \"analytics_product_area\" is marked as non-null but was passed a null value.")
      } else {
        _analyticsProductArea = ""
      }
      val _title : String
      if (bundle.containsKey("title")) {
        _title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        _title = ""
      }
      // Arguments are passed by position, so their order must match the constructor.
      return MasonryWebSocketScreenFragmentArgs(_containerId, _analyticsScreenName,
          _analyticsProductArea, _title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MasonryWebSocketScreenFragmentArgs {
      val _containerId : String
      // Applies the same rule as fromBundle: an absent key gives "", and a key present with a null
      // value throws.
      if (savedStateHandle.contains("containerId")) {
        _containerId = savedStateHandle["containerId"] ?:
            throw IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value")
      } else {
        _containerId = ""
      }
      val _analyticsScreenName : String
      if (savedStateHandle.contains("analytics_screen_name")) {
        _analyticsScreenName = savedStateHandle["analytics_screen_name"] ?:
            throw IllegalArgumentException("Argument \"analytics_screen_name\" is marked as non-null but was passed a null value")
      } else {
        _analyticsScreenName = ""
      }
      val _analyticsProductArea : String
      if (savedStateHandle.contains("analytics_product_area")) {
        _analyticsProductArea = savedStateHandle["analytics_product_area"] ?:
            throw IllegalArgumentException("Argument \"analytics_product_area\" is marked as non-null but was passed a null value")
      } else {
        _analyticsProductArea = ""
      }
      val _title : String
      if (savedStateHandle.contains("title")) {
        _title = savedStateHandle["title"] ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
      } else {
        _title = ""
      }
      return MasonryWebSocketScreenFragmentArgs(_containerId, _analyticsScreenName,
          _analyticsProductArea, _title)
    }
  }
}
