/*
 * Carries the About Me home fragment's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "view" and "showBackNavigationIcon". When a key is
 * absent, it falls back to the same defaults as the constructor, "overview" and true. When a key
 * is present but holds null, it is rejected with IllegalArgumentException.
 */
package life.league.aboutme.presentation.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutMeHomeFragmentArgs(
    public val view: String = "overview",
    public val showBackNavigationIcon: Boolean = true
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("view", this.view)
        result.putBoolean("showBackNavigationIcon", this.showBackNavigationIcon)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("view", this.view)
        result.set("showBackNavigationIcon", this.showBackNavigationIcon)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AboutMeHomeFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(AboutMeHomeFragmentArgs::class.java.classLoader)
            val __view : String
            if (bundle.containsKey("view")) {
                // An absent key and a null value are handled differently. With no "view" key the
                // result is "overview", but a "view" key mapped to null throws.
                __view = bundle.getString("view") ?: throw IllegalArgumentException("Argument \"view\" is marked as non-null but was passed a null value.")
            } else {
                __view = "overview"
            }
            val __showBackNavigationIcon : Boolean
            if (bundle.containsKey("showBackNavigationIcon")) {
                // Only containsKey decides between the stored value and the default true, so a
                // stored false is kept.
                __showBackNavigationIcon = bundle.getBoolean("showBackNavigationIcon")
            } else {
                __showBackNavigationIcon = true
            }
            return AboutMeHomeFragmentArgs(__view, __showBackNavigationIcon)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutMeHomeFragmentArgs {
            val __view : String?
            if (savedStateHandle.contains("view")) {
                __view = savedStateHandle["view"]
                if (__view == null) {
                    throw IllegalArgumentException("Argument \"view\" is marked as non-null but was passed a null value")
                }
            } else {
                __view = "overview"
            }
            val __showBackNavigationIcon : Boolean?
            if (savedStateHandle.contains("showBackNavigationIcon")) {
                __showBackNavigationIcon = savedStateHandle["showBackNavigationIcon"]
                // The Bundle path reads a primitive boolean, but this path reads a nullable
                // Boolean, so a stored null has to be rejected explicitly here.
                if (__showBackNavigationIcon == null) {
                    throw IllegalArgumentException("Argument \"showBackNavigationIcon\" of type boolean does not support null values")
                }
            } else {
                __showBackNavigationIcon = true
            }
            // After the null checks above, both values are smart-cast to non-null types for the
            // constructor.
            return AboutMeHomeFragmentArgs(__view, __showBackNavigationIcon)
        }
    }
}
