/*
 * Holds the optional "type" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. Each reader yields null when the key is absent, so a round
 * trip keeps a null type as null.
 */
package life.league.zendedex.programs.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthProgramsGroupFragmentArgs(
    val type: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null type is still stored under the key, so fromBundle later finds the key and reads
        // null back.
        result.putString("type", type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthProgramsGroupFragmentArgs {
            // Sets the loader used when the bundle's contents are unparcelled.
            bundle.setClassLoader(HealthProgramsGroupFragmentArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return HealthProgramsGroupFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthProgramsGroupFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            return HealthProgramsGroupFragmentArgs(__type)
        }
    }
}
