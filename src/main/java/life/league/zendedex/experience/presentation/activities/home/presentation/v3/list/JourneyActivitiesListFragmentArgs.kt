/*
 * Carries the list fragment's two navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle under the keys nodeId and version. Both readers follow the same rule. A
 * missing key falls back to an empty string, while a key present with a null value throws
 * IllegalArgumentException.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields default to an empty string, which matches the fallback used by fromBundle and
 * fromSavedStateHandle when a key is absent.
 */
data class JourneyActivitiesListFragmentArgs(
    val nodeId: String = "",
    val version: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        result.putString("version", this.version)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("nodeId", this.nodeId)
        result.set("version", this.version)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyActivitiesListFragmentArgs {
            bundle.setClassLoader(JourneyActivitiesListFragmentArgs::class.java.classLoader)
            val __nodeId: String
            if (bundle.containsKey("nodeId")) {
                // For example, a bundle that maps nodeId to null throws here, while a bundle with
                // no nodeId entry yields an empty nodeId.
                __nodeId = bundle.getString("nodeId") ?: throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
            } else {
                __nodeId = ""
            }
            val __version: String
            if (bundle.containsKey("version")) {
                __version = bundle.getString("version") ?: throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.")
            } else {
                __version = ""
            }
            return JourneyActivitiesListFragmentArgs(__nodeId, __version)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JourneyActivitiesListFragmentArgs {
            val __nodeId: String
            if (savedStateHandle.contains("nodeId")) {
                // Follows the same rule as fromBundle, using contains to check the handle's stored
                // keys.
                __nodeId = savedStateHandle["nodeId"] ?: throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
            } else {
                __nodeId = ""
            }
            val __version: String
            if (savedStateHandle.contains("version")) {
                __version = savedStateHandle["version"] ?: throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value")
            } else {
                __version = ""
            }
            return JourneyActivitiesListFragmentArgs(__nodeId, __version)
        }
    }
}
