/*
 * Carries two string resource ids, a title and a description, into a navigation destination and
 * converts them to and from a Bundle or a SavedStateHandle. Each writer stores the values under
 * the keys "title" and "description", and its matching reader looks up those same keys, so the key
 * names must stay the same across both pairs. Both readers throw IllegalArgumentException when a
 * key is absent, because neither argument has a default.
 */
package life.league.wallet.dependents.dependentforms

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DependentFormSuccessFragmentArgs(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int
) : NavArgs {
    /**
     * Builds a new Bundle on each call, and fromBundle can read the result back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("description", this.description)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["description"] = this.description
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DependentFormSuccessFragmentArgs {
            bundle.setClassLoader(DependentFormSuccessFragmentArgs::class.java.classLoader)
            val __title : Int
            // Bundle.getInt returns 0 for an absent key, so only containsKey tells a missing title
            // apart from one stored as 0.
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : Int
            if (bundle.containsKey("description")) {
                __description = bundle.getInt("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return DependentFormSuccessFragmentArgs(__title, __description)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DependentFormSuccessFragmentArgs {
            val __title : Int?
            if (savedStateHandle.contains("title")) {
                // A key that is present but holds null is rejected, not treated as missing.
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : Int?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return DependentFormSuccessFragmentArgs(__title, __description)
        }
    }
}
