/*
 * Models the fields of an address entry form; each subtype fixes its label string resource and
 * maximum length, and most take an error flag from the caller.
 */
package life.league.wallet.ordernewcard.newaddress.presentation.model

import androidx.annotation.StringRes
import life.league.core.model.user.States
import life.league.wallet.R as WalletResources

/**
 * hasError is open so the data subclasses can override it as a constructor property, which makes
 * it part of their equals, hashCode and copy.
 */
sealed class AddressInput(
    @StringRes val labelText: Int,
    val maxLength: Int,
    open val hasError: Boolean
) {
    data class AddressLine1(
        override val hasError: Boolean,
    ) : AddressInput(
        labelText = WalletResources.string.wallet_address_line_one_label,
        maxLength = 55,
        hasError = hasError,
    )

    /**
     * A singleton whose error flag is always false, so this line is never marked invalid.
     */
    object AddressLine2 : AddressInput(
        labelText = WalletResources.string.wallet_address_line_two_label,
        maxLength = 55,
        hasError = false,
    )

    data class City(
        override val hasError: Boolean,
    ) : AddressInput(
        labelText = WalletResources.string.wallet_city_label,
        maxLength = 30,
        hasError = hasError,
    )

    /**
     * Unlike the other fields, this one also carries a list of States alongside its two-character
     * cap.
     */
    data class State(
        override val hasError: Boolean,
        val usaStates: List<States>,
    ) : AddressInput(
        labelText = WalletResources.string.wallet_state_label,
        maxLength = 2,
        hasError = hasError,
    )

    data class ZipCode(
        override val hasError: Boolean,
    ) : AddressInput(
        labelText = WalletResources.string.wallet_zip_code_label,
        maxLength = 5,
        hasError = hasError,
    )
}
