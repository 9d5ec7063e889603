/*
 * Maps typed new-address input onto the order's address model.
 */
@file:JvmName("NewAddressUiStateKt")

package life.league.benefits.presentation.ordernewcard.newaddress

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress

/**
 * Each null input field becomes an empty string, passed in constructor order.
 */
fun NewAddressInput.toOrderNewCardAddress() =
    OrderNewCardAddress(
        addressLine1.orEmpty(),
        addressLine2.orEmpty(),
        city.orEmpty(),
        state.orEmpty(),
        zipCode.orEmpty()
    )
