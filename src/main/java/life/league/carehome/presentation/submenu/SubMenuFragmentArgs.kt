/*
 * Holds the sub-menu screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "quickActionId" and "title". quickActionId is required, and
 * title defaults to empty. Both readers throw IllegalArgumentException when quickActionId is
 * missing or either key holds null, and they fill in an empty title when that key is absent.
 */
package life.league.carehome.presentation.submenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubMenuFragmentArgs(
  val quickActionId: String,
  val title: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("quickActionId", this.quickActionId)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // These use the same keys as toBundle, so fromSavedStateHandle reads them back the same way.
    val result = SavedStateHandle()
    result.set("quickActionId", this.quickActionId)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubMenuFragmentArgs {
      // The class loader is set before any value is read, so the bundle unmarshals with this
      // class's loader.
      bundle.setClassLoader(SubMenuFragmentArgs::class.java.classLoader)
      val __quickActionId : String?
      if (bundle.containsKey("quickActionId")) {
        __quickActionId = bundle.getString("quickActionId")
        if (__quickActionId == null) {
          throw IllegalArgumentException("Argument \"quickActionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quickActionId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      return SubMenuFragmentArgs(__quickActionId, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubMenuFragmentArgs {
      val __quickActionId : String?
      if (savedStateHandle.contains("quickActionId")) {
        __quickActionId = savedStateHandle["quickActionId"]
        if (__quickActionId == null) {
          throw IllegalArgumentException("Argument \"quickActionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quickActionId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      return SubMenuFragmentArgs(__quickActionId, __title)
    }
  }
}
