/*
 * Holds the single optional isEntryPoint navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "isEntryPoint"; when the key is absent, either source yields
 * false.
 */
package life.league.zendedex.programs.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HealthProgramsProgressAchievementsFragmentArgs(
  val isEntryPoint: Boolean = false
) : NavArgs {
  /**
   * Always writes the key, so fromBundle reads this value back rather than the default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEntryPoint", this.isEntryPoint)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEntryPoint", this.isEntryPoint)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthProgramsProgressAchievementsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(HealthProgramsProgressAchievementsFragmentArgs::class.java.classLoader)
      val __isEntryPoint : Boolean
      if (bundle.containsKey("isEntryPoint")) {
        __isEntryPoint = bundle.getBoolean("isEntryPoint")
      } else {
        __isEntryPoint = false
      }
      return HealthProgramsProgressAchievementsFragmentArgs(__isEntryPoint)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthProgramsProgressAchievementsFragmentArgs {
      // Nullable because the handle can hold null under a present key; that case throws
      // IllegalArgumentException, while a missing key falls back to false.
      val __isEntryPoint : Boolean?
      if (savedStateHandle.contains("isEntryPoint")) {
        __isEntryPoint = savedStateHandle["isEntryPoint"]
        if (__isEntryPoint == null) {
          throw IllegalArgumentException("Argument \"isEntryPoint\" of type boolean does not support null values")
        }
      } else {
        __isEntryPoint = false
      }
      return HealthProgramsProgressAchievementsFragmentArgs(__isEntryPoint)
    }
  }
}
