/*
 * Holds the dialog's single optional popup argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "popup".
 */
package life.league.health.profile.dialog

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default is the four-character string "null", not a null reference. Only an explicit null
 * stored under the key gives a real null.
 */
data class HealthProfileDialogArgs(
  val popup: String? = "null"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("popup", this.popup)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("popup", this.popup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthProfileDialogArgs {
      bundle.classLoader = HealthProfileDialogArgs::class.java.classLoader
      val __popup : String?
      if (bundle.containsKey("popup")) {
        __popup = bundle.getString("popup")
      } else {
        __popup = "null"
      }
      return HealthProfileDialogArgs(__popup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthProfileDialogArgs {
      val __popup : String?
      if (savedStateHandle.contains("popup")) {
        __popup = savedStateHandle["popup"]
      } else {
        __popup = "null"
      }
      return HealthProfileDialogArgs(__popup)
    }
  }
}
