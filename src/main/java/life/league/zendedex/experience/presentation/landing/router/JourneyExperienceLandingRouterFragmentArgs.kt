/*
 * Holds the landing router's single navigation argument, a tab index that defaults to 0, and
 * converts it to and from a Bundle or a SavedStateHandle. Both directions use the same "tabIndex"
 * key, so a value written by toBundle or toSavedStateHandle is read back by the matching
 * from-method unchanged.
 */
package life.league.zendedex.experience.presentation.landing.router

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class JourneyExperienceLandingRouterFragmentArgs(
    val tabIndex: Int = 0
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt(KEY_TAB_INDEX, tabIndex)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(KEY_TAB_INDEX, tabIndex)
    }

    companion object {
        private const val KEY_TAB_INDEX = "tabIndex"

        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyExperienceLandingRouterFragmentArgs {
            bundle.setClassLoader(JourneyExperienceLandingRouterFragmentArgs::class.java.classLoader)
            // A bundle without the key yields tab 0, the same as the constructor default.
            return JourneyExperienceLandingRouterFragmentArgs(
                tabIndex = if (bundle.containsKey(KEY_TAB_INDEX)) {
                    bundle.getInt(KEY_TAB_INDEX)
                } else {
                    0
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): JourneyExperienceLandingRouterFragmentArgs {
            return JourneyExperienceLandingRouterFragmentArgs(
                tabIndex = if (savedStateHandle.contains(KEY_TAB_INDEX)) {
                    savedStateHandle.get<Int>(KEY_TAB_INDEX)
                        ?: throw IllegalArgumentException("Argument \"$KEY_TAB_INDEX\" of type integer does not support null values")
                } else {
                    0
                }
            )
        }
    }
}
