/*
 * Describes each field of a mailing-address form as a sealed set of input kinds. Each kind fixes
 * its label string resource and maximum character count, and all but AddressLine2 take an error
 * flag from the caller.
 */
package life.league.benefits.presentation.ordernewcard.model

import androidx.annotation.StringRes
import life.league.benefits.R
import life.league.core.model.user.States

/**
 * hasError is open so the data subclasses can override it with their constructor value, which
 * makes it part of their equality.
 */
sealed class AddressInput(
    @StringRes val labelText: Int,
    val maxLength: Int,
    open val hasError: Boolean,
) {

    data class AddressLine1(override val hasError: Boolean) :
        AddressInput(
            labelText = R.string.benefits_address_line_one_label,
            hasError = hasError,
            maxLength = 55
        )

    /**
     * As an object with hasError fixed to false, the second address line can never be shown as an
     * error.
     */
    object AddressLine2 :
        AddressInput(
            labelText = R.string.benefits_address_line_two_label,
            hasError = false,
            maxLength = 55
        )

    data class City(override val hasError: Boolean) :
        AddressInput(
            labelText = R.string.benefits_city_label,
            hasError = hasError,
            maxLength = 30
        )

    data class ZipCode(override val hasError: Boolean) :
        AddressInput(
            labelText = R.string.benefits_zip_code_label,
            hasError = hasError,
            maxLength = 5
        )

    /**
     * Carries the selectable States list alongside the error flag, so two State inputs are equal
     * only if both match; input is capped at two characters.
     */
    data class State(
        override val hasError: Boolean,
        val usaStates: List<States>,
    ) : AddressInput(
        labelText = R.string.benefits_state_label,
        hasError = hasError,
        maxLength = 2
    )
}
