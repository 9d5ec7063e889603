/*
 * Carries one navigation argument, dataPointsString, and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. Both readers fall back to an empty string when the key is
 * absent. Both throw when the key is present with a null value.
 */
package life.league.devices.devicesconnection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DevicesConnectionFragmentArgs(
    public val dataPointsString: String = "",
) : NavArgs {
    /**
     * Writes under the exact key that fromBundle reads, so a round trip keeps the value.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dataPointsString", this.dataPointsString)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dataPointsString", this.dataPointsString)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DevicesConnectionFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(DevicesConnectionFragmentArgs::class.java.classLoader)
            val __dataPointsString : String?
            if (bundle.containsKey("dataPointsString")) {
                __dataPointsString = bundle.getString("dataPointsString")
                if (__dataPointsString == null) {
                    throw IllegalArgumentException("Argument \"dataPointsString\" is marked as non-null but was passed a null value.")
                }
            } else {
                __dataPointsString = ""
            }
            return DevicesConnectionFragmentArgs(__dataPointsString)
        }

        /**
         * Follows the same absent-default and null-rejection rules as fromBundle, for restored
         * saved state.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DevicesConnectionFragmentArgs {
            val __dataPointsString : String?
            if (savedStateHandle.contains("dataPointsString")) {
                __dataPointsString = savedStateHandle["dataPointsString"]
                if (__dataPointsString == null) {
                    throw IllegalArgumentException("Argument \"dataPointsString\" is marked as non-null but was passed a null value")
                }
            } else {
                __dataPointsString = ""
            }
            return DevicesConnectionFragmentArgs(__dataPointsString)
        }
    }
}
