/*
 * Holds two boolean navigation arguments for the day pager fragment and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "isEntryPoint" and "showAppBar". Each read turns a
 * missing key into false, which matches the constructor defaults, so an empty Bundle or handle
 * gives both flags false.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ZendeDexDayPagerFragmentArgs(
  public val isEntryPoint: Boolean = false,
  public val showAppBar: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEntryPoint", this.isEntryPoint)
    result.putBoolean("showAppBar", this.showAppBar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEntryPoint", this.isEntryPoint)
    result.set("showAppBar", this.showAppBar)
    return result
  }

  public companion object {
    @kotlin.jvm.JvmStatic
    public fun fromBundle(bundle: Bundle): ZendeDexDayPagerFragmentArgs {
      // Sets this class's loader on the bundle before any key is read from it.
      bundle.setClassLoader(ZendeDexDayPagerFragmentArgs::class.java.classLoader)
      val __isEntryPoint : Boolean
      // getBoolean is called only for a key that is present; an absent key falls back to false.
      if (bundle.containsKey("isEntryPoint")) {
        __isEntryPoint = bundle.getBoolean("isEntryPoint")
      } else {
        __isEntryPoint = false
      }
      val __showAppBar : Boolean
      if (bundle.containsKey("showAppBar")) {
        __showAppBar = bundle.getBoolean("showAppBar")
      } else {
        __showAppBar = false
      }
      return ZendeDexDayPagerFragmentArgs(__isEntryPoint, __showAppBar)
    }

    @kotlin.jvm.JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZendeDexDayPagerFragmentArgs {
      // This is nullable because a handle lookup can return null; a key that is present but holds
      // null throws IllegalArgumentException instead of defaulting, unlike the Bundle path.
      val __isEntryPoint : Boolean?
      if (savedStateHandle.contains("isEntryPoint")) {
        __isEntryPoint = savedStateHandle["isEntryPoint"]
        if (__isEntryPoint == null) {
          throw IllegalArgumentException("Argument \"isEntryPoint\" of type boolean does not support null values")
        }
      } else {
        __isEntryPoint = false
      }
      val __showAppBar : Boolean?
      if (savedStateHandle.contains("showAppBar")) {
        __showAppBar = savedStateHandle["showAppBar"]
        if (__showAppBar == null) {
          throw IllegalArgumentException("Argument \"showAppBar\" of type boolean does not support null values")
        }
      } else {
        __showAppBar = false
      }
      return ZendeDexDayPagerFragmentArgs(__isEntryPoint, __showAppBar)
    }
  }
}
