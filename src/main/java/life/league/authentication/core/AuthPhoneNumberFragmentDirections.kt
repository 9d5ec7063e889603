/*
 * Builds the navigation action from the phone-number screen to verification. The companion factory
 * wraps three optional values in a NavDirections whose action id and argument bundle are
 * recomputed on every read.
 */
package life.league.authentication.core

import android.os.Bundle
import androidx.navigation.NavDirections

class AuthPhoneNumberFragmentDirections private constructor() {

    data class NavigateToVerification(
        val isRequestingChange: Boolean = false,
        val countryCode: String? = null,
        val phoneNumber: String? = null
    ) : NavDirections {

        override val actionId: Int get() = R.id.navigate_to_verification

        /**
         * Each read builds a fresh Bundle, and a null country code or phone number is stored as a
         * null entry under its key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("is_requesting_change", isRequestingChange)
            putString("country_code", countryCode)
            putString("phone_number", phoneNumber)
        }
    }

    companion object {
        /**
         * Called with no arguments, this gives isRequestingChange false and no number.
         */
        fun navigateToVerification(
            isRequestingChange: Boolean = false,
            countryCode: String? = null,
            phoneNumber: String? = null
        ): NavDirections = NavigateToVerification(isRequestingChange, countryCode, phoneNumber)
    }
}
