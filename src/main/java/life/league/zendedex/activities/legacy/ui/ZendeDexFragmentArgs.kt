/*
 * Holds a single integer tab index passed as a navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "tabIndex". The to- and from- methods use the same
 * key, so a round trip keeps the value, and reading from a source without the key falls back to 0.
 */
package life.league.zendedex.activities.legacy.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ZendeDexFragmentArgs(val tabIndex: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tabIndex", this.tabIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tabIndex", this.tabIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZendeDexFragmentArgs {
            bundle.setClassLoader(ZendeDexFragmentArgs::class.java.classLoader)
            val __tabIndex : Int
            // An absent key yields 0, matching the constructor default, so fromBundle(Bundle())
            // returns tabIndex 0.
            if (bundle.containsKey("tabIndex")) {
                __tabIndex = bundle.getInt("tabIndex")
            } else {
                __tabIndex = 0
            }
            return ZendeDexFragmentArgs(__tabIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ZendeDexFragmentArgs {
            val __tabIndex : Int?
            if (savedStateHandle.contains("tabIndex")) {
                __tabIndex = savedStateHandle["tabIndex"]
                // A key that is present but holds null is rejected instead of defaulting to 0, so
                // only a missing key gets the default.
                if (__tabIndex == null) {
                    throw IllegalArgumentException("Argument \"tabIndex\" of type integer does not support null values")
                }
            } else {
                __tabIndex = 0
            }
            return ZendeDexFragmentArgs(__tabIndex)
        }
    }
}
