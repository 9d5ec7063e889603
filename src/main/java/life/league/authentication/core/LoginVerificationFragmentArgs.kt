/*
 * Holds the three arguments of a login verification screen as one immutable value and converts it
 * to and from a Bundle or a SavedStateHandle. Both formats use the same three string keys, so each
 * to/from pair round-trips only while the keys stay identical in all four methods. A missing key
 * falls back to the constructor default: false for the flag, null for the strings.
 */
package life.league.authentication.core

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginVerificationFragmentArgs(

    val isRequestingChange: Boolean = false,
    val countryCode: String? = null,
    val phoneNumber: String? = null
) : NavArgs {

    /**
     * All three keys are always written, null strings included, so fromBundle finds every key
     * present and reads a null string back as null.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            this.putBoolean("is_requesting_change", this@LoginVerificationFragmentArgs.isRequestingChange)
            this.putString("country_code", this@LoginVerificationFragmentArgs.countryCode)
            this.putString("phone_number", this@LoginVerificationFragmentArgs.phoneNumber)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        androidx.lifecycle.SavedStateHandle().apply {
            this["is_requesting_change"] = this@LoginVerificationFragmentArgs.isRequestingChange
            this["country_code"] = this@LoginVerificationFragmentArgs.countryCode
            this["phone_number"] = this@LoginVerificationFragmentArgs.phoneNumber
        }

    /**
     * Gives the same shape as the data-class default, e.g.
     * LoginVerificationFragmentArgs(isRequestingChange=false, countryCode=null, phoneNumber=null)
     * for a default instance.
     */
    override fun toString(): String {
        return "LoginVerificationFragmentArgs(isRequestingChange=" +
            "$isRequestingChange" + ", countryCode=" + countryCode +
            ", phoneNumber=" + phoneNumber + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginVerificationFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(LoginVerificationFragmentArgs::class.java.classLoader)
            val __result =
                LoginVerificationFragmentArgs(
                    bundle.containsKey("is_requesting_change").let {
                        // An absent key yields false, the same as the constructor default, so
                        // fromBundle(Bundle()) equals LoginVerificationFragmentArgs().
                        if (it) {
                            bundle.getBoolean("is_requesting_change")
                        } else {
                            false
                        }
                    },
                    bundle.containsKey("country_code").let {
                        if (it) {
                            bundle.getString("country_code")
                        } else {
                            null
                        }
                    },
                    bundle.containsKey("phone_number").let {
                        if (it) {
                            bundle.getString("phone_number")
                        } else {
                            null
                        }
                    }
                )
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginVerificationFragmentArgs {
            val __result =
                LoginVerificationFragmentArgs(
                    if (savedStateHandle.contains("is_requesting_change")) {
                        // Unlike the Bundle path, a flag key that is present but holds null is
                        // rejected here with IllegalArgumentException rather than mapped to false.
                        savedStateHandle.get<Boolean>("is_requesting_change") ?: throw
                            IllegalArgumentException("Argument \"is_requesting_change\" of type boolean does not support null values")
                    } else {
                        false
                    },
                    if (savedStateHandle.contains("country_code")) {
                        // A present key holding null and an absent key both give null, so the two
                        // cases cannot be told apart afterwards.
                        savedStateHandle.get<String?>("country_code")
                    } else {
                        null
                    },
                    if (savedStateHandle.contains("phone_number")) {
                        savedStateHandle.get<String?>("phone_number")
                    } else {
                        null
                    }
                )
            return __result
        }
    }
}
