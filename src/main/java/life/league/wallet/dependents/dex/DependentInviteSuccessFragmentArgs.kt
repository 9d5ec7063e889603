/*
 * Holds the single required argument of the invite success screen, the email, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "email". Both readers reject a missing key
 * or a null value with IllegalArgumentException, so a built instance always has a non-null email.
 * The fragment's navArgs() reads it through fromBundle.
 */
package life.league.wallet.dependents.dex

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DependentInviteSuccessFragmentArgs(
    val email: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["email"] = this.email
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DependentInviteSuccessFragmentArgs {
            // The class loader is set before reading so that values in the bundle are unparceled
            // with this class's loader.
            bundle.classLoader = DependentInviteSuccessFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return DependentInviteSuccessFragmentArgs(__email
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DependentInviteSuccessFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // The key can be present with a null value, so presence and null are checked
                // separately, and each case fails with its own message.
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return DependentInviteSuccessFragmentArgs(__email
            )
        }
    }
}
