/*
 * Models per-field validation errors for a new address form as a sealed hierarchy. Each subclass
 * carries flags for a missing required value and for invalid characters, along with string
 * resources for its messages. Instances are Parcelable data classes that compare by their flags.
 */
package life.league.wallet.ordernewcard.newaddress

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import life.league.wallet.R

/**
 * Subclasses pass their own flag values up, so the base and overriding properties report the same
 * values.
 */
sealed class NewAddressInputError(@StringRes val requiredFieldErrorMessage: Int, open val requiredFieldError: Boolean, open val hasInvalidChars: Boolean) {

    /**
     * Every field shares this one invalid-character message.
     */
    @StringRes
    val invalidCharErrorMessage = R.string.wallet_invalid_char_error

    @Parcelize
    data class AddressLine1Error(override val requiredFieldError: Boolean = false, override val hasInvalidChars: Boolean = false) : NewAddressInputError(R.string.wallet_address_line_one_error, requiredFieldError, hasInvalidChars), Parcelable

    /**
     * The required flag is always passed as false here.
     */
    @Parcelize
    data class AddressLine2Error(override val hasInvalidChars: Boolean = false) : NewAddressInputError(R.string.wallet_address_line_one_error, false, hasInvalidChars), Parcelable

    @Parcelize
    data class CityError(override val requiredFieldError: Boolean = false, override val hasInvalidChars: Boolean = false) : NewAddressInputError(R.string.wallet_city_error, requiredFieldError, hasInvalidChars), Parcelable

    /**
     * Invalid characters are always passed as false here; only the required check applies.
     */
    @Parcelize
    data class StateError(override val requiredFieldError: Boolean = false) : NewAddressInputError(R.string.wallet_state_error, requiredFieldError, false), Parcelable

    /**
     * Like StateError, this error can only flag a missing value.
     */
    @Parcelize
    data class ZipCodeError(override val requiredFieldError: Boolean = false) : NewAddressInputError(R.string.wallet_zip_code_error, requiredFieldError, false), Parcelable
}
