/*
 * Carries a title and two boolean flags between navigation destinations. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "is_phone_set", "is_requesting_change" and
 * "title". Each from-method defaults a missing flag to false and throws IllegalArgumentException
 * when title is absent or null. Each pair uses the same keys, so values written by a to-method
 * come back unchanged from its matching from-method.
 */
package life.league.authentication.core

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * title is the only property without a default, so it is the one argument both readers require.
 */
data class AuthNavGraphArgs(
    val title: String, val isPhoneSet: Boolean = false,
    val isRequestingChange: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_phone_set", this.isPhoneSet)
        result.putBoolean("is_requesting_change", this.isRequestingChange)
        result.putString("title", this.title)
        return result
    }

    /**
     * Builds a new handle holding the three values under the same keys that fromSavedStateHandle
     * reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["is_phone_set"] = this.isPhoneSet
        result["is_requesting_change"] = this.isRequestingChange
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthNavGraphArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AuthNavGraphArgs::class.java.classLoader
            val __is_phone_set: Boolean
            // containsKey chooses the value: an absent flag becomes false, which matches the
            // constructor default.
            if (bundle.containsKey("is_phone_set")) {
                __is_phone_set = bundle.getBoolean("is_phone_set")
            } else {
                __is_phone_set = false
            }
            val __is_requesting_change: Boolean
            if (bundle.containsKey("is_requesting_change")) {
                __is_requesting_change = bundle.getBoolean("is_requesting_change")
            } else {
                __is_requesting_change = false
            }
            if (bundle.containsKey("title")) {
                val __title: String?
                __title = bundle.getString("title")
                // A title key that holds null is rejected just like a missing key, so the result
                // never has a null title.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    return AuthNavGraphArgs(__title, __is_phone_set, __is_requesting_change)
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthNavGraphArgs {
            val __is_phone_set: Boolean
            if (savedStateHandle.contains("is_phone_set")) {
                // Unlike fromBundle, a flag key that is present with a null value throws here
                // instead of becoming false.
                __is_phone_set = savedStateHandle["is_phone_set"] ?: throw IllegalArgumentException("Argument \"is_phone_set\" of type boolean does not support null values")
            } else {
                __is_phone_set = false
            }
            val __is_requesting_change: Boolean
            if (savedStateHandle.contains("is_requesting_change")) {
                __is_requesting_change =
                    savedStateHandle["is_requesting_change"] ?: throw IllegalArgumentException("Argument \"is_requesting_change\" of type boolean does not support null values")
            } else {
                __is_requesting_change = false
            }
            // For example, a handle with only title "Login" yields AuthNavGraphArgs("Login",
            // false, false), and a handle without a title key throws.
            if (savedStateHandle.contains("title")) {
                val __title: String?
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                } else {
                    return AuthNavGraphArgs(__title, __is_phone_set, __is_requesting_change)
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
