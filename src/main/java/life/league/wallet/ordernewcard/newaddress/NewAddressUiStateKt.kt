/*
 * Converts the nullable screen input into the order model's address.
 */
@file:JvmName("NewAddressUiStateKt")

package life.league.wallet.ordernewcard.newaddress

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress

fun NewAddressInput.toOrderNewCardAddress(): OrderNewCardAddress {
    return OrderNewCardAddress(
        addressLine1 ?: "",
        addressLine2 ?: "",
        city ?: "",
        state ?: "",
        zipCode ?: ""
    )
}
