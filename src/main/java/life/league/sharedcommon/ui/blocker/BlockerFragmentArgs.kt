/*
 * Holds the one required headerTitle argument for the blocker fragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "headerTitle". Both readers reject a missing key or
 * a null value with IllegalArgumentException, so any instance they build holds a non-null title.
 * The writers store the title under that same key, so a toBundle result reads back through
 * fromBundle unchanged.
 */
package life.league.sharedcommon.ui.blocker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BlockerFragmentArgs(
    val headerTitle: String
) : NavArgs {
    @Suppress("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        return result
    }

    @Suppress("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("headerTitle", this.headerTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(BlockerFragmentArgs::class.java.classLoader)
            val __headerTitle : String?
            if (bundle.containsKey("headerTitle")) {
                __headerTitle = bundle.getString("headerTitle")
                // A key that is present but holds null fails here, with a different message from
                // an absent key.
                if (__headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
            return BlockerFragmentArgs(__headerTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlockerFragmentArgs {
            val __headerTitle : String?
            if (savedStateHandle.contains("headerTitle")) {
                // As with the Bundle reader, a stored null is rejected separately from a missing
                // key.
                __headerTitle = savedStateHandle["headerTitle"]
                if (__headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
            return BlockerFragmentArgs(__headerTitle)
        }
    }
}
