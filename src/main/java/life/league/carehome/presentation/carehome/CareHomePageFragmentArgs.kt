/*
 * Carries the optional tabSelection argument for the care home page and converts it to and from a
 * Bundle or SavedStateHandle under the same "tabSelection" key, so every direction must keep that
 * key string in step.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CareHomePageFragmentArgs(
  val tabSelection: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tabSelection", this.tabSelection)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tabSelection", this.tabSelection)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CareHomePageFragmentArgs {
      bundle.setClassLoader(CareHomePageFragmentArgs::class.java.classLoader)
      val __tabSelection : String?
      if (bundle.containsKey("tabSelection")) {
        __tabSelection = bundle.getString("tabSelection")
      } else {
        __tabSelection = null
      }
      return CareHomePageFragmentArgs(__tabSelection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CareHomePageFragmentArgs {
      val __tabSelection : String?
      if (savedStateHandle.contains("tabSelection")) {
        __tabSelection = savedStateHandle["tabSelection"]
      } else {
        __tabSelection = null
      }
      return CareHomePageFragmentArgs(__tabSelection)
    }
  }
}
