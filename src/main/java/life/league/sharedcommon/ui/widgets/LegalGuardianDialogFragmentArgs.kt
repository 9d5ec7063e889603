/*
 * Holds the single required modalType string argument. It converts that argument to and from a
 * Bundle or a SavedStateHandle under the key "modalType". Both from-methods reject a missing key
 * or a null value with IllegalArgumentException, so an instance built through them always has a
 * real modalType.
 */
package life.league.sharedcommon.ui.widgets

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class LegalGuardianDialogFragmentArgs(
  val modalType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("modalType", this.modalType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["modalType"] = this.modalType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LegalGuardianDialogFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(LegalGuardianDialogFragmentArgs::class.java.classLoader)
      val __modalType : String?
      if (bundle.containsKey("modalType")) {
        __modalType = bundle.getString("modalType")
        if (__modalType == null) {
          throw IllegalArgumentException("Argument \"modalType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modalType\" is missing and does not have an android:defaultValue")
      }
      return LegalGuardianDialogFragmentArgs(__modalType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegalGuardianDialogFragmentArgs {
      // Does the same two checks as fromBundle, but reads from the handle's map instead.
      val __modalType : String?
      if (savedStateHandle.contains("modalType")) {
        __modalType = savedStateHandle["modalType"]
        if (__modalType == null) {
          throw IllegalArgumentException("Argument \"modalType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modalType\" is missing and does not have an android:defaultValue")
      }
      return LegalGuardianDialogFragmentArgs(__modalType)
    }
  }
}
