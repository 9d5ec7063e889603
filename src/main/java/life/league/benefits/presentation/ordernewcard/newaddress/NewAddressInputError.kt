/*
 * Represents validation errors for address input fields: each subclass pairs a fixed
 * required-field message resource with flags for a missing required value and for invalid
 * characters, and all variants share one invalid-character message.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import life.league.benefits.BenefitsResources

/**
 * Subclasses override the flags with their own constructor properties. A flag a subclass does not
 * override, such as AddressLine2Error's required flag, keeps the constant passed here.
 */
sealed class NewAddressInputError(
    @StringRes val requiredFieldErrorMessage: Int,
    open val requiredFieldError: Boolean,
    open val hasInvalidChars: Boolean,
) {
  /**
   * This is not a constructor property, so Parcelize does not write it. It is set again from the
   * resource each time an error is constructed, including when one is unparceled.
   */
  @StringRes val invalidCharErrorMessage: Int = BenefitsResources.string.benefits_invalid_char_error

  @Parcelize
  data class AddressLine1Error(
      override val requiredFieldError: Boolean = false,
      override val hasInvalidChars: Boolean = false,
  ) : Parcelable, NewAddressInputError(BenefitsResources.string.benefits_address_line_one_error, requiredFieldError, hasInvalidChars)

  @Parcelize
  data class AddressLine2Error(
      // Not required.
      override val hasInvalidChars: Boolean = false
  ) : Parcelable, NewAddressInputError(BenefitsResources.string.benefits_address_line_one_error, false, hasInvalidChars)

  @Parcelize
  data class CityError(
      override val requiredFieldError: Boolean = false,
      override val hasInvalidChars: Boolean = false
  ) : Parcelable, NewAddressInputError(BenefitsResources.string.benefits_city_error, requiredFieldError, hasInvalidChars)

  /**
   * Passing false here means a StateError never reports invalid characters.
   */
  @Parcelize
  data class StateError(
      override val requiredFieldError: Boolean = false,
      // No invalid character check.
  ) : Parcelable, NewAddressInputError(BenefitsResources.string.benefits_state_error, requiredFieldError, false)

  @Parcelize
  data class ZipCodeError(
      override val requiredFieldError: Boolean = false,
      // No invalid character check.
  ) : Parcelable, NewAddressInputError(BenefitsResources.string.benefits_zip_code_error, requiredFieldError, false)
}
