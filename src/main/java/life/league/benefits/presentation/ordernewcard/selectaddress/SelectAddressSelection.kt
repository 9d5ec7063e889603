/*
 * Models the chosen delivery address: either the new-address option, or the default address with
 * its value.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress

sealed interface SelectAddressSelection {
    object NewAddress : SelectAddressSelection
    data class MainAddress(val orderNewCardAddress: OrderNewCardAddress) : SelectAddressSelection
}
